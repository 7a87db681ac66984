/*
 * Builds the form requests that load and save one inspection heading, and turns the load response
 * into Inspection objects. Both request methods fill the same base pairs: group, user inspection,
 * heading, and the role and user read from preferences. They pass the map through
 * IsAdmin.hashMap_Params and post it to a path under URL, and the reply goes to the given
 * listener. The presenter later hands the reply JSON back to setRecyclerView for parsing.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model;

import com.google.gson.Gson;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.InspectionDetailList_MVP_Contracts;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class InspectionDetailListModelImpl implements InspectionDetailList_MVP_Contracts.InspectionModel {
    WebServices_Impl webServices = new WebServices_Impl();
    public static final String URL ="https://service.example/v/18";

    @Override
    public void getinspectionDetailList(String strUserInspectionID,String MainHeadingId, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> strPair = new HashMap<>();
        strPair.put("GroupID","81");
        strPair.put("UserInspectionID",strUserInspectionID);
        strPair.put("MainHeadingID",MainHeadingId);
        // readPrefs gets null as its default, so a missing preference puts a null value into the
        // map; HashMap accepts null values.
        strPair.put("role_id",Prefs_Operation.readPrefs("user_cizacl_role_id", null));
        strPair.put("user_id",Prefs_Operation. readPrefs("user_id", null));
        // The map returned here, not strPair, is what gets posted.
        HashMap<String,String> params = new IsAdmin().hashMap_Params(strPair);
        webServices.WebservicesCall(URL+"/inspection/headingdetail", params, onWebserviceFinishedLisetner);
    }
    @Override
    public void addinspectionList(String strUserInspectionID,String MainHeadingId, List<String> strIds,List<String> strYes, List<String> strNo,List<String> strComments, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> strPair = new HashMap<>();
        strPair.put("GroupID","81");
        strPair.put("UserInspectionID",strUserInspectionID);
        strPair.put("MainHeadingID",MainHeadingId);
        strPair.put("role_id",Prefs_Operation.readPrefs("user_cizacl_role_id", null));
        strPair.put("user_id",Prefs_Operation. readPrefs("user_id", null));

        // Each answer is keyed by its row ID. For example, IDs ["7","9"] with yes ["1","0"] give
        // ID[7]=7, ID[9]=9, Yes[7]=1 and Yes[9]=0. strYes, strNo and strComments must follow
        // strIds' order and be at least as long, or get throws. A repeated ID overwrites the
        // earlier row's values, and a null element throws.
        for (int i = 0; i < strIds.size(); i++) {
            strPair.put("ID["+strIds.get(i).toString()+"]", strIds.get(i).toString());
        }
        for (int i = 0; i < strIds.size(); i++) {
            strPair.put("Yes["+strIds.get(i).toString()+"]", strYes.get(i).toString());
        }
        for (int i = 0; i < strIds.size(); i++) {
            strPair.put("No["+strIds.get(i).toString()+"]", strNo.get(i).toString());
        }
        for (int i = 0; i < strIds.size(); i++) {
            strPair.put("Comments["+strIds.get(i).toString()+"]", strComments.get(i).toString());
        }
        HashMap<String,String> params = new IsAdmin().hashMap_Params(strPair);
        webServices.WebservicesCall(URL+"/inspection/headingsave", params, onWebserviceFinishedLisetner);
    }

    @Override
    public List<InspectionDetailList.Inspection> setRecyclerView(JSONObject jsonObject) {
        try {
            InspectionDetailList inspectionListModel = new Gson().fromJson(jsonObject.toString(), InspectionDetailList.class);
            return inspectionListModel.inspectionList;
        } catch (Exception e) {
            LogCalls_Debug.d("json",e.getMessage());
        }
        return null;
    }
}
