/*
 * Defines the MVP roles for adding an inspection: the model makes the VIN, make and submit web
 * calls and reports back through OnWebserviceFinishedLisetner, the presenter offers one matching
 * entry point per call, and the view receives loader toggles, results, navigation and spinner
 * data.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection;

import android.graphics.Bitmap;

import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface AddInspection_MVP_Contracts {

    interface InspectionModel {

        void getVinScan(String vinNo, String InspectionId, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner);

        void getMake(String makeID, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner);

        /**
         * The string array is positional, in the order built by the fragment's submit handler.
         */
        void onAddInspection(String[] string, Bitmap bitmapDraw, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner);
    }

    interface InspectionPresenter {

        void onVinScan(String vinNo, String InspectionId);

        void onMake(String makeID);

        void AddInspectionList(String[] string, Bitmap bitmap);

    }

    interface InspectionView {

        void showProgressBar();

        void hideProgressBar();

        void setSuccess(JSONObject responseData);

        void setError();

        void navigateToNextScreen(JSONObject responseData);

        void setData(JSONObject responseData);

        void setModelData(JSONObject responseData);
    }
}
