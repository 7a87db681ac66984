/*
 * Model side of the inspection list. It builds form parameters for the list and delete requests
 * and hands them to WebServices_Impl together with the caller's listener. It also turns a list
 * reply into Inspection objects. Both requests carry the same group, role and user values, read
 * from stored preferences and passed through IsAdmin.hashMap_Params before sending.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model;

import com.google.gson.Gson;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Inspection_MVP_Contracts;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class InspectionListModelImpl implements Inspection_MVP_Contracts.InspectionModel {
    WebServices_Impl webServices = new WebServices_Impl();
    public static final String URL = "https://api.example/v/18";

    @Override
    public void getinspectionList(OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("GroupID", "81");
        hashMap.put("role_id", Prefs_Operation.readPrefs("user_cizacl_role_id", null));
        hashMap.put("user_id", Prefs_Operation.readPrefs("user_id", null));

        HashMap<String, String> params = new IsAdmin().hashMap_Params(hashMap);


        webServices.WebservicesCall(URL + "/inspection/index", params, lisetner);
    }

    @Override
    public void getdeleteinspection(String id, OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("GroupID", "81");
        // The delete request differs from the list request only by this id and by the path it is
        // posted to.
        hashMap.put("UserInspectionID", id);
        hashMap.put("role_id", Prefs_Operation.readPrefs("user_cizacl_role_id", null));
        hashMap.put("user_id", Prefs_Operation.readPrefs("user_id", null));
        HashMap<String, String> params = new IsAdmin().hashMap_Params(hashMap);


        webServices.WebservicesCall(URL + "/inspection/delete", params, lisetner);

    }

    @Override
    public List<InspectionListModel.Inspection> setRecyclerView(JSONObject jsonObject) {
        // Any failure is caught and turned into null, including a null jsonObject or a value of
        // the wrong type. Callers therefore get null both for a bad body and for a body without an
        // inspectionlist key.
        try {
            Gson gson = new Gson();
            InspectionListModel inspectionListModel = gson.fromJson(jsonObject.toString(), InspectionListModel.class);
            return inspectionListModel.inspectionlist;
        } catch (Exception e) {
            return null;
        }
    }
}
