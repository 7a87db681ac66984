/*
 * Builds the headinglist request for one inspection from the id, a fixed group id and the stored
 * role and user ids, then posts it. The reply goes straight to the caller's listener. Parsing is a
 * separate step the presenter calls with that reply.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Model;

import com.google.gson.Gson;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.InspectionDetail_MVP_Contracts;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Requests the headings of one inspection and parses them.
 */
public class InspectionDetailModelImpl implements InspectionDetail_MVP_Contracts.InspectionModel {
    WebServices_Impl webServices = new WebServices_Impl();
    public static final String URL = "https://api.example/v/18";

    @Override
    public void getinspectionList(String id, OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("GroupID", "81");
        hashMap.put("UserInspectionID", id);
        // Read from preferences, which must be initialised first; Drawer_Admin does this in
        // onCreate.
        hashMap.put("role_id", Prefs_Operation.readPrefs("user_cizacl_role_id", null));
        hashMap.put("user_id", Prefs_Operation.readPrefs("user_id", null));
        // The posted params are whatever IsAdmin.hashMap_Params returns for this map.
        HashMap<String, String> params = new IsAdmin().hashMap_Params(hashMap);

        // The reply, or a failure, is delivered to lisetner.
        webServices.WebservicesCall(URL + "/inspection/headinglist", params, lisetner);
    }

    /**
     * Null on a parse failure or when the list key is missing.
     */
    @Override
    public List<InspectionDetailModel.Inspection> setRecyclerView(JSONObject jsonObject) {
        try {
            // The reply is turned back into text and read whole, but only the list is kept.
            return new Gson().fromJson(jsonObject.toString(), InspectionDetailModel.class).inspectionlist;
        } catch (Exception e) {
            return null;
        }
    }
}
