/*
 * Mediates between the heading-detail screen and InspectionDetailListModelImpl. Each request shows
 * the progress bar and passes this presenter as the listener. Both replies arrive at
 * onWebServiceSuccess, which tells them apart by the response's "fucntion" value, while network
 * failures hide the bar and call setError.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Presenter;

import com.android.volley.VolleyError;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.InspectionDetailList_MVP_Contracts;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.InspectionDetailListModelImpl;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.List;

import org.json.JSONObject;

public class InspectionDetailListPresenter implements InspectionDetailList_MVP_Contracts.InspectionPresenter, OnWebserviceFinishedLisetner {
    private InspectionDetailList_MVP_Contracts.InspectionView inspectionView;
    private InspectionDetailList_MVP_Contracts.InspectionModel inspectionModel;

    /**
     * The model is created here rather than passed in, so each presenter owns its own model
     * instance.
     */
    public InspectionDetailListPresenter(InspectionDetailList_MVP_Contracts.InspectionView inspectionView) {
        this.inspectionView = inspectionView;
        inspectionModel = new InspectionDetailListModelImpl();
    }


    @Override
    public void addinspectionList(String strUserInspectionID,String strHeadingInspectionID,List<String> strIds,List<String> strYes,List<String> strNo,List<String> strComments) {
        inspectionView.showProgressBar();
        inspectionModel.addinspectionList(strUserInspectionID,strHeadingInspectionID,strIds,strYes,strNo,strComments, this);
    }
    @Override
    public void inspectionDetailList(String strUserInspectionID,String strHeadingInspectionID) {
        inspectionView.showProgressBar();
        inspectionModel.getinspectionDetailList(strUserInspectionID,strHeadingInspectionID, this);
    }
    @Override
    public void onWebServiceSuccess(JSONObject obj) {
        inspectionView.hideProgressBar();
        if (inspectionView != null) {
            try {
                // JSONObject.getString turns a numeric 1 into "1", so either form passes. A
                // missing key throws JSONException, which is caught below and only logged, leaving
                // the view with no message.
                if (obj.getString("success").equals("1")) {
                    if (obj.getString("fucntion").equals("headingdetail")) {
                        inspectionView.setRecyclerView(inspectionModel.setRecyclerView(obj));
                    }else if (obj.getString("fucntion").equals("headingsave")){
                        inspectionView.setSuccess(obj);
                    }
                } else {
                    // Non-success replies of either request go to setSuccess, so the view shows
                    // server errors through the same path as a completed save.
                    inspectionView.setSuccess(obj);
                }
            } catch (Exception e) {
                LogCalls_Debug.d("json",e.getMessage());
            }
        }
    }
    @Override
    public void onWebserviceFailed(VolleyError volleyError) {
        inspectionView.hideProgressBar();
        inspectionView.setError();
    }
}
