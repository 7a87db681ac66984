/*
 * Sends three inspection requests to a remote service: a VIN lookup, a list of models for a make,
 * and saving a new inspection with an image. Each method builds a form-parameter map and runs it
 * through IsAdmin().hashMap_Params. It then passes the result to one shared WebServices_Impl,
 * which reports back through the caller's listener.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.Model;

import android.graphics.Bitmap;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.AddInspection_MVP_Contracts;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.benson_auto.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

public class AddInspectionModelImpl implements AddInspection_MVP_Contracts.InspectionModel {

    /**
     * Base address that the VIN lookup and save paths are appended to; getMake builds its own full
     * address instead.
     */
    public final static String URL = "https://api.example/v/18";

    /**
     * One instance serves every request from this model.
     */
    WebServices_Impl webServices = new WebServices_Impl();

    @Override
    public void getVinScan(String vinNumber, String InspectionId, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("GroupID", "81");
        params.put("function", "inspectionvin");
        params.put("VIN", vinNumber);

        // The map returned by the IsAdmin helper, not the raw params, is what gets sent.
        HashMap<String, String> headerParams = new IsAdmin().hashMap_Params(params);

        String strURL = URL + "/inspection/inspectionvin";

        webServices.WebservicesCall(strURL, headerParams, onWebserviceFinishedLisetner);
    }

    @Override
    public void getMake(String makeID, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("GroupID", "81");
        params.put("function", "getAllModelAgainstMake");
        params.put("MakeID", makeID);
        // The group is sent both in this query string and as the GroupID form parameter.
        String strURL = "https://api.example/mobile/webservices/final.php?GroupID=81&version=18";

        HashMap<String, String> headerParams = new IsAdmin().hashMap_Params(params);

        webServices.WebservicesCall(strURL, headerParams, onWebserviceFinishedLisetner);
    }

    @Override
    public void onAddInspection(String[] strArrayAddInspection, Bitmap bitmap, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        // Fields are read by position, index 0 to 10, so the array needs at least 11 elements or
        // an ArrayIndexOutOfBoundsException is thrown.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("GroupID", "81");
        params.put("VIN", strArrayAddInspection[0]);
        params.put("MakeID", strArrayAddInspection[1]);
        params.put("ModelID", strArrayAddInspection[2]);
        params.put("VehYear", strArrayAddInspection[3]);
        params.put("DealerID", strArrayAddInspection[4]);
        params.put("Mileage", strArrayAddInspection[5]);
        params.put("RoNumber", strArrayAddInspection[6]);
        params.put("StockNumber", strArrayAddInspection[7]);
        params.put("InspectionDate", strArrayAddInspection[8]);
        params.put("Eligible", strArrayAddInspection[9]);
        params.put("VehicleHistoryCarfax", strArrayAddInspection[10]);

        HashMap<String, String> headerParams = new IsAdmin().hashMap_Params(params);

        String strURL = URL + "/inspection/inspectionsave";

        // Uses the multipart call so the bitmap travels with the form fields in one request.
        webServices.WebservicesCallMultiPartPNG(strURL, headerParams, bitmap, onWebserviceFinishedLisetner);
    }
}
