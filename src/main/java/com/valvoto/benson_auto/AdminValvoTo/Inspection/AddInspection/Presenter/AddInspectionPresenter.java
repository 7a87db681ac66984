/*
 * Connects the add-inspection view to AddInspectionModelImpl and is itself the listener for every
 * request. Each request method sets strApi to tag the call, shows the progress bar and hands off
 * to the model. When the reply arrives, strApi decides which view method gets it. Only one tag is
 * kept, so a second request started before the first reply overwrites it, and both replies are
 * routed by the newer tag.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.Presenter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.AddInspection_MVP_Contracts;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.Model.AddInspectionModelImpl;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class AddInspectionPresenter implements AddInspection_MVP_Contracts.InspectionPresenter, OnWebserviceFinishedLisetner {

    private AddInspection_MVP_Contracts.InspectionModel inspectionModel;
    private AddInspection_MVP_Contracts.InspectionView inspectionView;
    /**
     * Holds "data", "make" or "inspection", set just before the matching model call.
     */
    private String strApi;

    public AddInspectionPresenter(AddInspection_MVP_Contracts.InspectionView inspectionView) {
        this.inspectionView = inspectionView;
        this.inspectionModel = new AddInspectionModelImpl();

    }

    @Override
    public void onVinScan(String vinNumber, String InspectionId) {
        strApi = "data";
        inspectionView.showProgressBar();
        inspectionModel.getVinScan(vinNumber, InspectionId, this);
    }


    @Override
    public void onMake(String makeID) {
        strApi = "make";
        inspectionView.showProgressBar();
        inspectionModel.getMake(makeID, this);
    }

    @Override
    public void AddInspectionList(String[] strArrayAddValue, Bitmap bitmap) {
        strApi = "inspection";
        inspectionView.showProgressBar();
        inspectionModel.onAddInspection(strArrayAddValue, bitmap, this);
    }


    @Override
    public void onWebServiceSuccess(JSONObject response) {
        inspectionView.hideProgressBar();
        if (inspectionView != null) {
            try {

                String success = response.getString("success");
                // success is compared as a string, so only the exact value "1" counts as success;
                // any other value goes to setSuccess.
                if (success.equals("1")) {
                    if (strApi.equals("data")) {
                        inspectionView.setData(response);
                    } else if (strApi.equals("make")) {
                        inspectionView.setModelData(response);
                    } else {
                        inspectionView.navigateToNextScreen(response);
                    }
                } else {
                    inspectionView.setSuccess(response);
                }
            } catch (Exception e) {
                // A JSON error, such as a missing "success" key, is only logged, so the view gets
                // no further callback after the progress bar is hidden.
                LogCalls_Debug.d("json", e.getMessage());
            }
        }
    }


    @Override
    public void onWebserviceFailed(VolleyError error) {
        // Network failures carry no detail to the view; setError takes no arguments.
        inspectionView.hideProgressBar();
        inspectionView.setError();
    }
}
