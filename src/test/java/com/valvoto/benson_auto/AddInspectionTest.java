/*
 * Drives the admin Add Inspection screen end to end under Robolectric, checking the requests that
 * AppRun.server records. It covers the VIN lookup, scan results, and the ordered submit
 * validations up to the saved inspection showing in the list. Each test first reaches the screen
 * through openAdd, and tearDown stops the app afterwards. Server replies arrive asynchronously, so
 * steps call waitForServer or waitUntil before they assert.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.AddInspectionVehicle;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddInspectionTest {
    /**
     * The paths the VIN lookup and the models-by-make request are posted to, used to read the last
     * request each one received.
     */
    private static final String VIN_PATH = "/v/18/inspection/inspectionvin";
    private static final String MODELS_PATH = "/mobile/webservices/final.php";
    private Drawer_Admin activity;

    @After
    public void tearDown() throws Exception {
        // Stops the app after each test; the next test's openAdd starts it again.
        AppRun.stop();
    }

    /** Dashboard → list → its Add button; waits for the lookup the screen runs on opening. */
    private void openAdd() throws Exception {
        activity = AppRun.start();
        activity.findViewById(R.id.btnInspectionList).performClick();
        AppRun.idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Add is pressed only once the list has an adapter, that is, after it has finished
        // loading.
        AppRun.waitUntil(() -> rv.getAdapter() != null);
        activity.findViewById(R.id.btnAdd).performClick();
        assertTrue(AppRun.screen(activity) instanceof AddInspectionVehicle);
        // The year spinner is filled when the screen opens. Waiting for it and then for the server
        // lets the opening lookup answer; the first test checks that this lookup sent an empty
        // VIN.
        AppRun.waitUntil(() -> spinner(R.id.sp_year).getAdapter() != null);
        AppRun.waitForServer(activity);
        relayout();
    }

    /** A layout pass of the window at its own size (as the device does), e.g. for spinner callbacks. */
    private void relayout() {
        activity.getWindow().getDecorView().requestLayout();
        AppRun.idle();
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    private List<String> items(int id) {
        List<String> out = new ArrayList<>();
        Spinner spinner = spinner(id);
        // The adapter is checked on each pass, so a spinner without one yields an empty list
        // instead of failing. Items are read through toString, which for PlanVehcileModel is the
        // shown name.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            out.add(spinner.getAdapter().getItem(i).toString());
        }
        return out;
    }

    private void typeVinAndDone(String vin) {
        EditText et = activity.findViewById(R.id.etVinNo);
        et.setText(vin);
        // Simulates pressing Done on the keyboard, which the screen takes as the signal to look
        // the VIN up.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.waitForServer(activity);
    }

    private void pickMake(int position, String firstModel) {
        // setSelection alone does not run the screen's listener. The relayout before waiting lets
        // the make change request models, and the one after lays out the new model list.
        spinner(R.id.sp_make).setSelection(position);
        relayout();
        AppRun.waitUntil(() -> items(R.id.sp_model).contains(firstModel));
        relayout();
    }

    private void submitShows(String toast) {
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.idle();
        // Validation failures show only as toasts, so the last toast tells which check stopped the
        // submit.
        assertEquals(toast, AppRun.lastToast());
    }

    private void set(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void vinLookupFillsSpinnersAndPickingAMakeRefillsModels() throws Exception {
        openAdd();
        assertEquals("", AppRun.server.lastRequest(VIN_PATH).get("VIN"));
        assertEquals(Arrays.asList("Benson Ford Lincoln", "Benson Honda", "Benson Toyota"), items(R.id.sp_dealership));
        // The placeholder sits at position 0, so Ford is at 1, Honda at 2 and Toyota at 3.
        assertEquals(Arrays.asList("Vehicle Make", "Ford", "Honda", "Toyota"), items(R.id.sp_make));
        assertTrue(items(R.id.sp_model).isEmpty());
        List<String> years = items(R.id.sp_year);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), years.get(0));
        assertEquals("1990", years.get(years.size() - 1));

        typeVinAndDone("1HGCM82633A009999");
        assertEquals("1HGCM82633A009999", AppRun.server.lastRequest(VIN_PATH).get("VIN"));
        // The lookup reply fills the models directly while the make spinner stays on its
        // placeholder. No models request has gone out yet, since the placeholder asks for none.
        assertEquals(Arrays.asList("Civic", "Accord", "CR-V"), items(R.id.sp_model));
        assertEquals("Vehicle Make", spinner(R.id.sp_make).getSelectedItem().toString());
        assertNull("the placeholder asks for no models", AppRun.server.lastRequest(MODELS_PATH));

        // Position 3 is Toyota, and the request sends MakeID 3.
        pickMake(3, "Camry");
        assertEquals("3", AppRun.server.lastRequest(MODELS_PATH).get("MakeID"));
        assertEquals(Arrays.asList("Camry", "Corolla"), items(R.id.sp_model));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(AppRun.screen(activity) instanceof InspectionList);
    }

    @Test
    public void scanResultFillsVinAndLooksItUpAndCancelShowsCancelled() throws Exception {
        openAdd();
        activity.findViewById(R.id.btnVinScanner).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // Text after a comma goes, and an 18-character scan loses its first character.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "I1FTFW1E50NFA12345,LOT 7"));
        // The scan cuts at the comma, leaving 18 characters, then drops the first, so the field
        // holds the 17-character VIN.
        assertEquals("1FTFW1E50NFA12345", ((TextView) activity.findViewById(R.id.etVinNo)).getText().toString());
        AppRun.waitForServer(activity);
        assertEquals("1FTFW1E50NFA12345", AppRun.server.lastRequest(VIN_PATH).get("VIN"));
        assertEquals(Arrays.asList("Focus", "Fusion", "F-150"), items(R.id.sp_model));

        activity.findViewById(R.id.btnVinScanner).performClick();
        scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled", AppRun.lastToast());
    }

    @Test
    public void submitValidatesInOrderThenSavesAndListShowsTheNewInspection() throws Exception {
        openAdd();
        // The checks run in a fixed order: VIN, mileage, RO number, stock number, date,
        // eligibility, signature. Each step fills one field so that the next message appears.
        submitShows("Enter Vin No");
        typeVinAndDone("1HGCM82633A007777");
        // Position 2 is Honda, whose first model is Civic.
        pickMake(2, "Civic");
        submitShows("Enter Mileage");
        set(R.id.edtMILEAGE, "42000");
        submitShows("Enter Ro No");
        set(R.id.edtRoNo, "RO-77");
        submitShows("Enter Stock No");
        set(R.id.edtStockNo, "ST-77");
        submitShows("Select Date");

        activity.findViewById(R.id.iv_DatePicker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar max = Calendar.getInstance(), now = Calendar.getInstance();
        max.setTimeInMillis(picker.getDatePicker().getMaxDate());
        // The picker's maximum date is today, so a future inspection date cannot be chosen.
        assertEquals(now.get(Calendar.YEAR), max.get(Calendar.YEAR));
        assertEquals(now.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));
        // Months are zero-based, so 2 is shown as 3, and the day and month are not zero-padded.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("2024-3-5", ((TextView) activity.findViewById(R.id.tvDate)).getText().toString());
        submitShows("Check Eligible or InEligible");

        CheckBox inEligible = activity.findViewById(R.id.cbInEligible);
        // Checking Eligible after InEligible clears InEligible, so only one stays checked.
        inEligible.performClick();
        ((CheckBox) activity.findViewById(R.id.cbEligible)).performClick();
        assertFalse(inEligible.isChecked());
        submitShows("Please draw your signatures.");

        // The first child of drawing is the signature pad. A down, move, up sequence gives it a
        // drawn stroke.
        View pad = ((ViewGroup) activity.findViewById(R.id.drawing)).getChildAt(0);
        touch(pad, MotionEvent.ACTION_DOWN, 20, 30);
        touch(pad, MotionEvent.ACTION_MOVE, 80, 60);
        touch(pad, MotionEvent.ACTION_UP, 140, 40);
        set(R.id.etVinNo, "          ");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitForServer(activity);
        assertEquals("VIN is required", AppRun.lastToast());
        assertTrue(AppRun.screen(activity) instanceof AddInspectionVehicle);

        set(R.id.etVinNo, "1HGCM82633A007777");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitUntil(() -> AppRun.screen(activity) instanceof InspectionList);

        // The newest save is the last inspection the server holds. Its stored fields are then read
        // back by UserInspectionID.
        Map<String, String> saved = AppRun.server.inspections().get(AppRun.server.inspections().size() - 1);
        assertEquals("1HGCM82633A007777", saved.get("VIN"));
        Map<String, String> stored = AppRun.server.inspection(saved.get("UserInspectionID"));
        // MakeID 2 and ModelID 21 come from picking Honda and its first model. DealerID 1 is the
        // first dealership, which was left selected.
        assertEquals("2", stored.get("MakeID"));
        assertEquals("21", stored.get("ModelID"));
        assertEquals("1", stored.get("DealerID"));
        // Joining the fields with a bar checks them in one assertion: Eligible is 1, and the
        // unchecked Carfax box is stored empty, hence the trailing bar.
        assertEquals("42000|RO-77|ST-77|2024-3-5|1|", stored.get("Mileage") + "|" + stored.get("RoNumber") + "|"
                + stored.get("StockNumber") + "|" + stored.get("InspectionDate") + "|" + stored.get("Eligible") + "|" + stored.get("VehicleHistoryCarfax"));
        assertNotNull("signature image sent", AppRun.server.lastImage(saved.get("UserInspectionID")));

        RecyclerView rv = activity.findViewById(R.id.rv);
        // Waits until the list has as many rows as the server holds, so the new inspection is
        // included. AppRun.layout then lays the rows out so the last view holder exists.
        AppRun.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == AppRun.server.inspections().size());
        AppRun.layout(activity);
        View row = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView;
        assertEquals("1HGCM82633A007777", ((TextView) row.findViewById(R.id.tvVinNo)).getText().toString());
    }
}
