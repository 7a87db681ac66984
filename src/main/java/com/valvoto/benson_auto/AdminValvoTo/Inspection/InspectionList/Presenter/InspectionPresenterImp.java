/*
 * Connects the inspection list screen to its model. Each request shows the progress bar first, and
 * the model then reports back to this object, which hides the bar and routes the reply by its
 * "fucntion" value. List replies become Inspection rows for the view. Delete replies report the
 * result and then ask the view to refresh its list. Any other reply, or one whose "success" is not
 * "1", goes to setSuccess.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Presenter;

import com.android.volley.VolleyError;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Inspection_MVP_Contracts;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model.InspectionListModelImpl;
import com.valvoto.benson_auto.Item_Interface.Item_VALVOTO;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.ArrayList;

import org.json.JSONObject;

public class InspectionPresenterImp implements Inspection_MVP_Contracts.InspectionPresenter, OnWebserviceFinishedLisetner {
    private Inspection_MVP_Contracts.InspectionView inspectionView;
    private Inspection_MVP_Contracts.InspectionModel inspectionModel;
    private ArrayList<Item_VALVOTO> list = new ArrayList<>();

    public InspectionPresenterImp(Inspection_MVP_Contracts.InspectionView inspectionView) {
        this.inspectionView = inspectionView;
        inspectionModel = new InspectionListModelImpl();
    }

    @Override
    public void inspectionList() {
        inspectionView.showProgressBar();
        inspectionModel.getinspectionList(this);
    }

    @Override
    public void deleteinspection(String id) {
        inspectionView.showProgressBar();
        inspectionModel.getdeleteinspection(id, this);
    }

    @Override
    public void onWebServiceSuccess(JSONObject jsonObject_result) {
        inspectionView.hideProgressBar();
        if (inspectionView != null) {
            try {
                // Android's getString turns a numeric 1 into the text "1", so both forms pass. A
                // missing key throws JSONException, which the catch below only logs, so the view
                // gets nothing more.
                if (jsonObject_result.getString("success").equals("1")) {

                    if (jsonObject_result.getString("fucntion").equals("index")) {
                        // A null from the model after a failed parse is handed to the view as it
                        // is.
                        inspectionView.setRecyclerView(inspectionModel.setRecyclerView(jsonObject_result));
                    } else if (jsonObject_result.getString("fucntion").equals("delete")) {

                        inspectionView.setSuccess(jsonObject_result);
                        inspectionView.setUpdatedRecycler();

                    } else {
                        inspectionView.setSuccess(jsonObject_result);
                    }
                } else {
                    inspectionView.setSuccess(jsonObject_result);
                }
            } catch (Exception e) {
                LogCalls_Debug.d("json", e.getMessage());
            }

        }
    }

    @Override
    public void onWebserviceFailed(VolleyError volleyError) {
        inspectionView.hideProgressBar();
        inspectionView.setError();
    }
}
