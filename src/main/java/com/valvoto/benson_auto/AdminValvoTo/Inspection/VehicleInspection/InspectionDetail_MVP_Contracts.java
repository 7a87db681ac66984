/*
 * Declares the three roles of the inspection detail screen. The presenter asks the model for an
 * inspection's headings by id. The model sends the request and parses the reply into
 * InspectionDetailModel.Inspection rows. The view shows progress, those rows, a success body or an
 * error.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Model.InspectionDetailModel;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.List;

import org.json.JSONObject;

public interface InspectionDetail_MVP_Contracts {

    interface InspectionView {
        void showProgressBar();

        void hideProgressBar();

        void setRecyclerView(List<InspectionDetailModel.Inspection> inspectionslist);

        void setSuccess(JSONObject jsonObject);

        void setError();

    }

    interface InspectionPresenter {
        void inspectionList(String id);
    }

    interface InspectionModel {
        void getinspectionList(String id, OnWebserviceFinishedLisetner lisetner);

        List<InspectionDetailModel.Inspection> setRecyclerView(JSONObject jsonObject);
    }

}
