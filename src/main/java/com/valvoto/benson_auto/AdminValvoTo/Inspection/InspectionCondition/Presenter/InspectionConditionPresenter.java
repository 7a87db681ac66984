/*
 * Sits between the inspection-condition view and its model. AddInspectionList runs both model
 * checks. Only when both pass does it show the progress bar and ask the model to submit, passing
 * itself as the web-service listener. The model reports validation gaps back through this class's
 * CheckDataListner methods, which turn them into view errors. The request result arrives in
 * onWebServiceSuccess or onWebserviceFailed, and each of these hides the progress bar.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.Presenter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.InspectionCondition_MVP_Contracts;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.Model.InspectionConditionModelImpl;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class InspectionConditionPresenter implements InspectionCondition_MVP_Contracts.InspectionPresenter, InspectionCondition_MVP_Contracts.CheckDataListner, OnWebserviceFinishedLisetner {
    private InspectionCondition_MVP_Contracts.InspectionModel inspectionModel;
    private InspectionCondition_MVP_Contracts.InspectionView inspectionView;

    public InspectionConditionPresenter(InspectionCondition_MVP_Contracts.InspectionView view) {
        this.inspectionView = view;
        // The model gets this presenter as its CheckDataListner, so its validation callbacks come
        // back here.
        inspectionModel = new InspectionConditionModelImpl(this);
    }

    @Override
    public void AddInspectionList(String[] strSpinner, String[] strEdittext, String userinspectionID, Bitmap bitmaps) {
        // Both checks run before the && test, so spinner and text errors appear together after a
        // single tap.
        boolean isSpinnerFilled = inspectionModel.checkEmptySpinner(strSpinner);
        boolean isTextFilled = inspectionModel.checkEmptyString(strEdittext);
        if (isSpinnerFilled && isTextFilled) {
            inspectionView.showProgressBar();
            inspectionModel.onAddInspection(strSpinner, strEdittext, userinspectionID, bitmaps, this);
        }
    }

    @Override
    public void onWebServiceSuccess(JSONObject jsonObject) {
        inspectionView.hideProgressBar();
        if (inspectionView != null) {
            // An exception thrown while the view handles the response is logged and not rethrown.
            try {
                inspectionView.setSuccess(jsonObject);
            } catch (Exception e) {
                LogCalls_Debug.d("json", e.getMessage());
            }
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        inspectionView.hideProgressBar();
        inspectionView.setError();
    }

    @Override
    public void emptySpinner() {
        inspectionView.showSpinnerError("Select Spinner Data");
    }

    @Override
    public void emptyEditText(int pos) {
        inspectionView.showETEmptyError(pos, "Type Here...");
    }

    @Override
    public void dataExistData(int pos) {
        inspectionView.removeErrorFromEt(pos);
    }

    @Override
    public void errorEtError(int pos, String msg) {

    }

}
