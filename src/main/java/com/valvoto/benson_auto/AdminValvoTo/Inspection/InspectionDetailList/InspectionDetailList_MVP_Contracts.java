/*
 * Declares the model, view and presenter roles for the inspection checklist screen. The view asks
 * the presenter to load or save one heading's items, the presenter delegates to the model, and
 * web-service results return through OnWebserviceFinishedLisetner.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.InspectionDetailList;
import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.List;

import org.json.JSONObject;

public interface InspectionDetailList_MVP_Contracts {
    interface InspectionModel {
        void getinspectionDetailList(String strUserInspectionID, String strHeadingInspectionID, OnWebserviceFinishedLisetner webInspectionDetailListener);

        List<InspectionDetailList.Inspection> setRecyclerView(JSONObject jsonObject);

        /**
         * The four lists are parallel: VehicleInspectionDetail fills entry i of each from the same
         * checklist item, so they must keep the same length and order.
         */
        void addinspectionList(String strUserInspectionID, String strHeadingInspectionID, List<String> strIds, List<String> strYes, List<String> strNO, List<String> strComments, OnWebserviceFinishedLisetner addInspectionListListner);
    }

    interface InspectionView {
        void showProgressBar();

        void hideProgressBar();

        void setSuccess(JSONObject jsonObject);

        void setError();

        void setRecyclerView(List<InspectionDetailList.Inspection> inspectionList);

    }

    interface InspectionPresenter {
        void addinspectionList(String strUserInspectionID, String strHeadingInspectionID, List<String> strIds, List<String> strYes, List<String> strNO, List<String> strComments);

        void inspectionDetailList(String strUserInspectionID, String strHeadingInspectionID);
    }
}
