/*
 * Declares the model, presenter and view roles of the inspection list screen. Model requests take
 * a listener for their reply, and setRecyclerView turns a response into rows. The presenter drives
 * the view's progress, message and list methods.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model.InspectionListModel;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.List;

import org.json.JSONObject;

public interface Inspection_MVP_Contracts {

    public interface InspectionModel {

        void getinspectionList(OnWebserviceFinishedLisetner onWebserviceFinishedLisetner);

        /**
         * The id given here is the row to delete, and the reply goes to the listener like the list
         * request's.
         */
        void getdeleteinspection(String strUserID, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner);
        List<InspectionListModel.Inspection> setRecyclerView(JSONObject jsonObject);

    }

    public interface InspectionPresenter {
        void inspectionList();
        void deleteinspection(String strUserID);

    }

    public interface InspectionView {
        void setError();
        void showProgressBar();
        void hideProgressBar();
        void setSuccess(JSONObject jsonObject);
        void navigateToNextScreen(JSONObject jsonObject);
        void showETEmptyError(int window, String msg);
        void setRecyclerView( List<InspectionListModel.Inspection> inspectionList);
        /**
         * No index is passed, so the implementation must know the removed row by other means;
         * InspectionList reads the adapter's static pos.
         */
        void setUpdatedRecycler();

    }
}
