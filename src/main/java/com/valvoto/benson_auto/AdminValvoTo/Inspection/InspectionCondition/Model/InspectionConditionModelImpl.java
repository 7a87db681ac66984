/*
 * Validates the inspection-condition form and submits it. The two check methods scan arrays of
 * spinner and text values. Each reports the first gap to the CheckDataListner given at
 * construction and returns false, so the caller can stop before calling onAddInspection.
 * onAddInspection maps each array slot to a fixed request key and adds the user's role and id from
 * preferences. It then posts the map with one bitmap as a multipart request, and the outcome goes
 * to the listener passed in.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.Model;

import android.graphics.Bitmap;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.InspectionCondition_MVP_Contracts;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

public class InspectionConditionModelImpl implements InspectionCondition_MVP_Contracts.InspectionModel {
    WebServices_Impl webServices;
    /**
     * Base address; onAddInspection appends the endpoint path to it.
     */
    public static final String URL = "https://valvoto.example/v/18";
    /**
     * Receives the validation callbacks; the presenter passes itself in here.
     */
    private final InspectionCondition_MVP_Contracts.CheckDataListner checkDataListner;

    public InspectionConditionModelImpl(InspectionCondition_MVP_Contracts.CheckDataListner checkDataListner) {
        this.checkDataListner = checkDataListner;
        webServices = new WebServices_Impl();
    }

    @Override
    public Boolean checkEmptySpinner(String[] spinnerValues) {
        // Stops at the first blank or "Choose..." value and calls emptySpinner once, whatever that
        // value's index is; an empty array returns true without any callback.
        for (int i = 0; i < spinnerValues.length; i++) {
            LogCalls_Debug.d("json", "checkEmptySpinner " + spinnerValues[i]);
            if (spinnerValues[i].isEmpty() || spinnerValues[i].equals("Choose...")) {
                checkDataListner.emptySpinner();
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean checkEmptyString(String[] editTextValues) {

        // Each filled field before the first blank has its error cleared through dataExistData,
        // and fields after the blank are left untouched. For example, ["a", "", "b"] gives
        // dataExistData(0), then emptyEditText(1), then returns false.
        for (int i = 0; i < editTextValues.length; i++) {
            if (editTextValues[i].isEmpty()) {
                checkDataListner.emptyEditText(i);
                return false;
            } else
                checkDataListner.dataExistData(i);
        }
        return true;

    }

    @Override
    public void onAddInspection(String[] strSpinner, String[] strEdittext, String userInspectionID, Bitmap bitmaps, OnWebserviceFinishedLisetner webserviceFinishedLisetner) {

        // Keys follow array positions, so strSpinner needs at least 12 entries and strEdittext at
        // least 11, or an ArrayIndexOutOfBoundsException is thrown. Reordering either array on the
        // view sends answers under the wrong keys.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("FrontBumper", strSpinner[0]);
        hashMap.put("RearBumper", strSpinner[1]);
        hashMap.put("LeftFrontBumber", strSpinner[2]);
        hashMap.put("RightFrontBumber", strSpinner[3]);
        hashMap.put("LeftRearBumber", strSpinner[4]);
        hashMap.put("RightRearBumper", strSpinner[5]);
        hashMap.put("Hood", strSpinner[6]);
        hashMap.put("TruckHatch", strSpinner[7]);
        hashMap.put("Wheels", strSpinner[8]);
        hashMap.put("Windshield", strSpinner[9]);
        hashMap.put("BackGlass", strSpinner[10]);
        hashMap.put("WindowGlass", strSpinner[11]);
        hashMap.put("VisualInspection", strEdittext[0]);
        hashMap.put("Fade", strEdittext[1]);
        hashMap.put("ColorMatchof", strEdittext[2]);
        hashMap.put("ExcessScratches", strEdittext[3]);
        hashMap.put("Overspray", strEdittext[4]);
        hashMap.put("HailDamage", strEdittext[5]);
        hashMap.put("AcidRain", strEdittext[6]);
        hashMap.put("Checking1", strEdittext[7]);
        hashMap.put("Checking2", strEdittext[8]);
        hashMap.put("Checking3", strEdittext[9]);
        hashMap.put("Notes", strEdittext[10]);
        hashMap.put("GroupID", "81");
        // Both values are read with a null default, so a missing preference is put into the map as
        // a null value.
        hashMap.put("role_id", Prefs_Operation.readPrefs("user_cizacl_role_id", null));
        hashMap.put("user_id", Prefs_Operation.readPrefs("user_id", null));
        hashMap.put("UserInspectionID", userInspectionID);

        // The map returned by IsAdmin's hashMap_Params, not hashMap itself, is what gets sent.
        HashMap<String, String> firstMap = new IsAdmin().hashMap_Params(hashMap);

        String url = URL + "/inspection/finalizeinspection";
        webServices.WebservicesCallMultiPartPNG(url, firstMap, bitmaps, webserviceFinishedLisetner);
    }
}
