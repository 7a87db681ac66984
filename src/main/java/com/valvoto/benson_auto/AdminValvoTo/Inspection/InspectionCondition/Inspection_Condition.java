/*
 * Collects the condition answers and submits them. On submit, the spinner selections, text values,
 * inspection id and diagram bitmap go to the presenter in one call. The presenter drives the
 * loader, the server reply and the per-field error marks back through the view methods. A
 * successful reply opens the inspection list, while back (button or device key) reopens the
 * headings screen for the same id.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.ColoringView;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.Presenter.InspectionConditionPresenter;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.VehicleInspection;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.R;

import org.json.JSONObject;

/**
 * Finalizes an inspection: the condition spinners and text fields, plus the car diagram the user
 * colours where the car is damaged. The inspection id comes under the key
 * VehicleInspection.strUserInspectionID. The host activity must be a Drawer_Admin.
 */
public class Inspection_Condition extends Fragment implements View.OnClickListener, InspectionCondition_MVP_Contracts.InspectionView {
    // Same order as the model's request fields.
    private static final int[] SPINNER_IDS = {R.id.spFrontBumper, R.id.spRearBumper, R.id.spLeftFrontBumber,
            R.id.spRightFrontBumber, R.id.spLeftRearBumber, R.id.spRightRearBumper, R.id.spHood, R.id.spTruckHatch,
            R.id.spWheels, R.id.spWindshield, R.id.spBackGlass, R.id.spWindowGlass};
    /**
     * Order matters here too: error positions from the presenter index into this list, so 0 is the
     * visual inspection field and 10 is the notes field.
     */
    private static final int[] EDITTEXT_IDS = {R.id.etVisualInspection, R.id.etFade, R.id.etColorMatchof,
            R.id.etExcessScratches, R.id.etOverspray, R.id.etHailDamage, R.id.etAcidRain, R.id.etChecking1,
            R.id.etChecking2, R.id.etChecking3, R.id.etNotes};
    /**
     * Sized from the id lists, so the view arrays stay in step with them.
     */
    private final Spinner[] spinners = new Spinner[SPINNER_IDS.length];
    private final EditText[] editTexts = new EditText[EDITTEXT_IDS.length];
    private ColoringView coloringView;
    private InspectionCondition_MVP_Contracts.InspectionPresenter presenter_impl;
    private String strUserInspectionID;
    /**
     * Used to show and hide the shared loader.
     */
    IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection_condition, container, false);
        isAdmin = new IsAdmin(getActivity());
        presenter_impl = new InspectionConditionPresenter(this);
        // Arguments must be set; without them getArguments() returns null and this line throws.
        strUserInspectionID = getArguments().getString(VehicleInspection.strUserInspectionID);
        // Views are found in list order, so spinners[i] matches SPINNER_IDS[i].
        for (int i = 0; i < SPINNER_IDS.length; i++) spinners[i] = view.findViewById(SPINNER_IDS[i]);
        for (int i = 0; i < EDITTEXT_IDS.length; i++) editTexts[i] = view.findViewById(EDITTEXT_IDS[i]);
        coloringView = view.findViewById(R.id.coloringView);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused to receive key events, including back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key press is handled, so one press navigates once. Returning true also
                // stops the default back handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    backToInspection();
                    return true;
                }
                return false;
            }
        });
    }

    private void backToInspection() {
        // Rebuilds the headings screen with the same id under the same key.
        Bundle bundle = new Bundle();
        bundle.putString(VehicleInspection.strUserInspectionID, strUserInspectionID);
        VehicleInspection vehicleInspection = new VehicleInspection();
        vehicleInspection.setArguments(bundle);
        ((Drawer_Admin) getActivity()).getFragment(vehicleInspection, -1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                String[] strSpinner = new String[spinners.length];
                // Each spinner needs a selected item; that item's toString is what gets sent.
                for (int i = 0; i < spinners.length; i++) strSpinner[i] = spinners[i].getSelectedItem().toString();
                String[] strEdittext = new String[editTexts.length];
                for (int i = 0; i < editTexts.length; i++) strEdittext[i] = editTexts[i].getText().toString();
                // The diagram bitmap is passed as it is now, including the user's fills.
                presenter_impl.AddInspectionList(strSpinner, strEdittext, strUserInspectionID, coloringView.drawImage.getImage());
                break;
            case R.id.btnBack:
                backToInspection();
                break;
        }
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setSuccess(JSONObject jsonObject) {
        Toast.makeText(getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        // success is compared as text. optString gives "" when the key is missing, which keeps the
        // user on this screen after the message.
        if (jsonObject.optString("success").equals("1")) {
            ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);
        }
    }

    @Override
    public void setError() {

    }

    @Override
    public void showSpinnerError(String msg) {
        // Spinner errors go in a toast, since Spinner has no setError of its own.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showETEmptyError(int pos, String msg) {
        // Focus moves to the field so its error text is shown.
        editTexts[pos].setError(msg);
        editTexts[pos].requestFocus();
    }

    @Override
    public void removeErrorFromEt(int pos) {
        // Passing null clears the error mark.
        editTexts[pos].setError(null);
    }
}
