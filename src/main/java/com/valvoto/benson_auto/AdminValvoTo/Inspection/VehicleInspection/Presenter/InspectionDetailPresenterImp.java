/*
 * Starts the heading request and handles its reply. It shows the loader and asks the model; when
 * the reply arrives, it hides the loader and either parses the heading list for the view or hands
 * the raw reply to setSuccess. A network failure hides the loader and calls setError.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Presenter;

import com.android.volley.VolleyError;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.InspectionDetail_MVP_Contracts;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Model.InspectionDetailModelImpl;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

/**
 * Loads the headings of one inspection; replies are told apart by their "fucntion" value.
 */
public class InspectionDetailPresenterImp implements InspectionDetail_MVP_Contracts.InspectionPresenter, OnWebserviceFinishedLisetner {
    private InspectionDetail_MVP_Contracts.InspectionView inspectionView;
    private InspectionDetail_MVP_Contracts.InspectionModel inspectionModel;

    public InspectionDetailPresenterImp(InspectionDetail_MVP_Contracts.InspectionView inspectionView) {
        this.inspectionView = inspectionView;
        inspectionModel = new InspectionDetailModelImpl();
    }

    @Override
    public void inspectionList(String id) {
        // The loader is shown first, so it is visible while the request runs.
        inspectionView.showProgressBar();
        inspectionModel.getinspectionList(id, this);
    }

    @Override
    public void onWebServiceSuccess(JSONObject jsonObject_result) {
        // Hidden before parsing, so the loader goes away on every reply, even one that throws.
        inspectionView.hideProgressBar();
        try {
            // getString reads a numeric success as text too. A missing key throws and ends in the
            // catch, so the view gets nothing.
            if (jsonObject_result.getString("success").equals("1") && jsonObject_result.getString("fucntion").equals("headinglist")) {
                // The parsed list is null when parsing fails.
                inspectionView.setRecyclerView(inspectionModel.setRecyclerView(jsonObject_result));
            } else {
                // Any other reply, including a failure reply, goes to setSuccess for the view to
                // show.
                inspectionView.setSuccess(jsonObject_result);
            }
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError volleyError) {
        inspectionView.hideProgressBar();
        inspectionView.setError();
    }
}
