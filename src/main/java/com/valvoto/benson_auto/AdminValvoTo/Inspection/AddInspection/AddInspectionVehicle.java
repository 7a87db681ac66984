/*
 * Runs the admin screen for a new vehicle inspection. It collects the VIN (typed or scanned), the
 * dealership, make, model and year spinners, mileage, RO and stock numbers, a date, the
 * eligibility and CarFax boxes and a drawn signature. On first view creation it reads the
 * inspection ID, builds the presenter and requests a VIN lookup. The presenter answers through the
 * InspectionView callbacks, which fill the spinners, toggle the loader and report results.
 * Listeners store each choice in a string field, and submit packs these into one array for the
 * presenter. The inflated view is cached, so a returning view skips setup.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.Presenter.AddInspectionPresenter;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.VehicleInspection;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.DrawerStuff.Keyboard_Close;
import com.valvoto.benson_auto.Guest_Role.DrawingView.DrawingCustomView;
import com.valvoto.benson_auto.Guest_Role.Guest_UserInfo;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.R;
import com.valvoto.benson_auto.ResellContract.PlanVehcileModel;
import com.valvoto.benson_auto.Service_Plan.Vehicle_Stuff;
import com.valvoto.benson_auto.databinding.AddVehicleDetailBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddInspectionVehicle extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, CommonStuffInterface, AddInspection_MVP_Contracts.InspectionView {

    /**
     * Static, so every instance shares it; it is overwritten from the arguments on first view
     * creation and sent with each VIN lookup.
     */
    public static String strUserInspectionID;

    /**
     * Kept across onDestroyView; when it is already set, onCreateView returns it unchanged and
     * raises isView so onViewCreated does not add a second drawing view or listeners.
     */
    View view;
    AddVehicleDetailBinding binding;

    DrawingCustomView dv;
    boolean isView = false;

    /**
     * Only used to open the date picker on today's date.
     */
    private int currentDay, currentYear, currentMonth;
    /**
     * Stays empty until a date is picked, and submit refuses while it is empty.
     */
    private String strDate = "";

    private ArrayList<PlanVehcileModel> arrayListDealer, arrayListMake;
    private ArrayList<PlanVehcileModel> arrayListModel;
    private ArrayList<String> arrayListYear;
    private Spinner[] arrSpinner;

    /**
     * These hold the IDs or text chosen in the spinners and stay null until onItemSelected runs
     * for that spinner.
     */
    private String strMakeID;
    private AddInspection_MVP_Contracts.InspectionPresenter presenter_impl;
    private String strdataApi, strModel, strYearPLan, strDealer;

    private Bitmap bitmapDraw;
    /**
     * strEligible is "1" or "0" once a box has been checked; strCarFax stays null until the CarFax
     * box is first toggled.
     */
    private String strEligible, strCarFax;

    IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view == null) {
            binding = AddVehicleDetailBinding.inflate(inflater, container, false);
            view = binding.getRoot();

            isAdmin = new IsAdmin(getActivity());

            LogCalls_Debug.d("json", "AddInspection onCreateView");
        } else {
            isView = true;
        }

        return view;
    }

    /**
     * Must run before any callQRCodeApi call, since that dereferences presenter_impl; the lookup
     * here uses whatever VIN text the field holds at that moment.
     */
    private void initPresenter() {
        presenter_impl = new AddInspectionPresenter(this);

        callQRCodeApi();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only for a freshly inflated view; a reused view already has its drawing view,
        // presenter and listeners.
        if (!isView) {
            LogCalls_Debug.d("json", "AddInspection onViewCreated");

            // The signature is checked through the static DrawingCustomView.mBitmap, not through
            // this instance.
            dv = new DrawingCustomView(getActivity());
            binding.drawing.addView(dv);

            Bundle bundle = this.getArguments();
            if (bundle != null) {
                strUserInspectionID = bundle.getString(VehicleInspection.strUserInspectionID);
            }

            initPresenter();

            binding.etVinNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The Done key with a non-blank VIN closes the keyboard and repeats the
                    // lookup; returning false otherwise lets the editor handle the key itself.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (binding.etVinNo.getText().toString().trim().length() > 0) {
                            new Keyboard_Close(getActivity()).keyboard_Close_Down();

                            callQRCodeApi();
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
            });

            binding.btnVinScanner.setOnClickListener(this);
            binding.ivDatePicker.setOnClickListener(this);
            binding.btnBack.setOnClickListener(this);
            binding.btnSubmit.setOnClickListener(this);
            binding.cbEligible.setOnCheckedChangeListener(this);
            binding.cbInEligible.setOnCheckedChangeListener(this);
            binding.cbCarFax.setOnCheckedChangeListener(this);

            spinnerItemClick();
        }
    }

    private void spinnerItemClick() {
        // All four spinners share this fragment as listener, and onItemSelected tells them apart
        // by view ID.
        arrSpinner = new Spinner[]{binding.spDealership, binding.spMake, binding.spModel, binding.spYear};

        for (Spinner spinner : arrSpinner) {
            spinner.setOnItemSelectedListener(this);
        }
    }

    private void callQRCodeApi() {
        // Sends the VIN text untrimmed, even though the Done-key check trims it.
        presenter_impl.onVinScan(binding.etVinNo.getText().toString(), strUserInspectionID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused to receive key events; a back key-down
        // returns to the inspection list, and the check on ACTION_DOWN stops the key-up from
        // firing it a second time.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);

                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogCalls_Debug.d("json", "AddInspection onDestroyView");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnVinScanner:
                scanQRandBarCode();
                break;

            case R.id.iv_DatePicker:
                dateForDOB();
                break;

            case R.id.btnBack:
                ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);
                break;

            case R.id.btnSubmit:
                // The checks run in order and the first failure shows its toast; a VIN of 9
                // characters fails here, while one of 10 or more passes.
                if (binding.etVinNo.getText().toString().isEmpty() || binding.etVinNo.getText().toString().length() < 10) {
                    Toast.makeText(getActivity(), "Enter Vin No", Toast.LENGTH_SHORT).show();
                } else if (binding.edtMILEAGE.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Enter Mileage", Toast.LENGTH_SHORT).show();
                } else if (binding.edtRoNo.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Enter Ro No", Toast.LENGTH_SHORT).show();
                } else if (binding.edtStockNo.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Enter Stock No", Toast.LENGTH_SHORT).show();
                } else if (strDate.isEmpty()) {
                    Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_SHORT).show();
                } else if (!binding.cbEligible.isChecked() && !binding.cbInEligible.isChecked()) {
                    Toast.makeText(getActivity(), "Check Eligible or InEligible", Toast.LENGTH_SHORT).show();
                } else {
                    // The signature check reads the static bitmap before the drawing container is
                    // captured from its drawing cache.
                    if (Guest_UserInfo.isEmpty(DrawingCustomView.mBitmap)) {
                        Toast.makeText(getActivity(), "Please draw your signatures.", Toast.LENGTH_LONG).show();
                    } else {
                        binding.drawing.setDrawingCacheEnabled(true);
                        bitmapDraw = binding.drawing.getDrawingCache();

                        // The array order VIN, make ID, model, year, dealer, mileage, RO, stock,
                        // date, eligible flag, CarFax flag is what AddInspectionList receives by
                        // position.
                        String values[] = {binding.etVinNo.getText().toString(), strMakeID, strModel, strYearPLan, strDealer, binding.edtMILEAGE.getText().toString(), binding.edtRoNo.getText().toString(), binding.edtStockNo.getText().toString(), strDate, strEligible, strCarFax};
                        presenter_impl.AddInspectionList(values, bitmapDraw);
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking one eligibility box unchecks the other; that triggers this method again for the
        // other box, but its isChecked is false so strEligible keeps the new value. Unchecking a
        // box by hand leaves strEligible unchanged, and submit then relies on both isChecked
        // calls.
        switch (compoundButton.getId()) {
            case R.id.cbEligible:
                if (binding.cbEligible.isChecked()) {
                    binding.cbInEligible.setChecked(false);
                    strEligible = "1";
                }
                break;

            case R.id.cbInEligible:
                if (binding.cbInEligible.isChecked()) {
                    binding.cbEligible.setChecked(false);
                    strEligible = "0";
                }
                break;

            case R.id.cbCarFax:
                if (binding.cbCarFax.isChecked()) {
                    strCarFax = "1";
                } else {
                    strCarFax = "0";
                }

                break;
        }
    }

    private void dateForDOB() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        currentDay = c.get(Calendar.DAY_OF_MONTH);
        currentMonth = c.get(Calendar.MONTH);
        currentYear = c.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.AppCompatAlertDialogStyleSame,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1, and parts are not
                        // zero-padded, so month index 2 and day 5 give "...-3-5".
                        strDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        binding.tvDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                    }
                }, currentYear, currentMonth, currentDay);
        // Future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.getWindow().getAttributes().windowAnimations = R.style.CustomAnimations_slide;
        datePickerDialog.show();
    }

    private void scanQRandBarCode() {
        // The scan is started on the activity, and its result is parsed in onActivityResult.
        new IntentIntegrator(getActivity()).initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not scans, and those go to super;
        // a scan with null contents means the user cancelled.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(
                requestCode, resultCode, data);

        if (scanResult != null) {
            if (scanResult.getContents() == null) {
                Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG)
                        .show();
            } else {
                String strScannedString = scanResult.getContents();
                // Only the text before the first comma is kept, so "ABC,123" becomes "ABC".
                if (strScannedString.contains(",")) {
                    String scannedParts[] = strScannedString.split(",");
                    strScannedString = scannedParts[0];
                }

                // A value longer than 17 characters, the standard VIN length, loses its first
                // character, so 18 characters become 17; shorter values are kept as they are.
                if (strScannedString.length() > 17) {
                    strScannedString = strScannedString.substring(1);
                }

                binding.etVinNo.setText(strScannedString);

                // The filled VIN is looked up straight away, as with the Done key.
                callQRCodeApi();
                Log.d("json scanned", scanResult.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        if (scanResult != null) {
            System.out.print("Scanned: " + scanResult.getContents());
        }
    }

    private void drawSign() {
        if (Guest_UserInfo.isEmpty(DrawingCustomView.mBitmap)) {
            Toast.makeText(getActivity(), "Please draw your signatures.", Toast.LENGTH_LONG).show();
        } else {
            binding.drawing.setDrawingCacheEnabled(true);
            bitmapDraw = binding.drawing.getDrawingCache();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Dealer, make and model store the selected item's ID, and year stores the item's text.
        Spinner spinner = (Spinner) adapterView;

        switch (spinner.getId()) {
            case R.id.sp_dealership:
                strDealer = ((PlanVehcileModel) spinner.getSelectedItem()).getModelID();
                break;

            case R.id.sp_make:
                strMakeID = ((PlanVehcileModel) spinner.getSelectedItem()).getModelID();

                // "-00" is the placeholder that setSpinnerMake puts first, so selecting it does
                // not fetch models.
                if (!strMakeID.equals("-00")) {
                    Log.d("json", "strMake");
                    presenter_impl.onMake(strMakeID);
                }
                break;

            case R.id.sp_model:
                strModel = ((PlanVehcileModel) spinner.getSelectedItem()).getModelID();
                break;

            case R.id.sp_year:
                strYearPLan = (spinner.getSelectedItem().toString());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void commonStuffListener(String string) {

    }

    /**
     * The placeholder goes first, so the spinner starts on "Vehicle Make" with ID "-00" rather
     * than a real make. If the JSON fails part way, the list keeps the placeholder and the makes
     * parsed so far, and the adapter is still set.
     */
    private void setSpinnerMake(JSONObject jsonObject) {
        arrayListMake = new ArrayList<PlanVehcileModel>();
        PlanVehcileModel planVehcileModel = new PlanVehcileModel();
        planVehcileModel.setModel("Vehicle Make");
        planVehcileModel.setModelID("-00");

        arrayListMake.add(planVehcileModel);

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("Makes");

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                planVehcileModel = new PlanVehcileModel();
                planVehcileModel.setModel(jsonObject1.getString("Make"));
                planVehcileModel.setModelID(jsonObject1.getString("MakeID"));

                arrayListMake.add(planVehcileModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayAdapter<PlanVehcileModel> arrayAdapter = new ArrayAdapter<PlanVehcileModel>(getActivity(), android.R.layout.simple_spinner_item, arrayListMake);
        arrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        binding.spMake.setAdapter(arrayAdapter);
    }

    /**
     * Has no placeholder, so the first dealer is selected by default; a JSON error skips setting
     * the adapter and leaves the spinner as it was.
     */
    private void setSpinnerDelearShip(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("dealers");

            arrayListDealer = new ArrayList<PlanVehcileModel>();
            PlanVehcileModel planVehcileModel = new PlanVehcileModel();
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                planVehcileModel = new PlanVehcileModel();
                planVehcileModel.setModel(jsonObject1.getString("DealerTitle"));
                planVehcileModel.setModelID(jsonObject1.getString("DealerID"));

                arrayListDealer.add(planVehcileModel);
            }

            ArrayAdapter<PlanVehcileModel> arrayAdapter = new ArrayAdapter<PlanVehcileModel>(getActivity(), android.R.layout.simple_spinner_item, arrayListDealer);
            arrayAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            binding.spDealership.setAdapter(arrayAdapter);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills dealers, then makes, then models from the same response under "SpecifixModels", then
     * years. Dealer and make errors are caught inside their own methods, and any other exception
     * skips the remaining spinners.
     */
    private void setData_ListView(JSONObject jsonObject) {
        try {
            setSpinnerDelearShip(jsonObject);

            setSpinnerMake(jsonObject);

            // The model spinner receives the make list filled just above, so setSpinnerMake must
            // run first.
            arrayListModel = new Vehicle_Stuff(getActivity()).setSpinnerModel("SpecifixModels", arrayListMake, binding.spModel, jsonObject);

            arrayListYear = new Vehicle_Stuff(getActivity()).setSpinnerYear(arrayListYear, binding.spYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] imgConvert_ToBase64() {
        byte[] data = null;
        try {
            binding.drawing.setDrawingCacheEnabled(true);
            bitmapDraw = binding.drawing.getDrawingCache();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmapDraw.compress(Bitmap.CompressFormat.PNG, 90, baos);
            data = baos.toByteArray();
        } catch (
                NullPointerException e) {
            Log.d("App crasehd", "bitmap Null schedule appoint");
        }

        return data;
    }

    @Override
    public void showProgressBar() {
        // The loader is shown or hidden through IsAdmin, which is built in onCreateView.
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setSuccess(JSONObject responseData) {
        try {
            // Shows the response's "message" field; if it is missing, the exception is only logged
            // and no toast appears.
            Toast.makeText(getActivity(), responseData.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void setError() {

    }

    @Override
    public void navigateToNextScreen(JSONObject responseData) {
        ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);
    }

    @Override
    public void setData(JSONObject responseData) {
        setData_ListView(responseData);
    }

    @Override
    public void setModelData(JSONObject responseData) {
        // Models for a chosen make are read under the "Models" key, unlike the "SpecifixModels"
        // key read in setData_ListView.
        arrayListModel = new Vehicle_Stuff(getActivity()).setSpinnerModel("Models", arrayListMake, binding.spModel, responseData);
    }
}
