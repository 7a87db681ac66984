/*
 * Declares the parts of the condition screen and how they talk to each other. The view hands
 * spinner values, text values and the diagram bitmap to the presenter. The model checks and posts
 * them and answers through an OnWebserviceFinishedLisetner. The view shows progress, the server
 * reply or per-field errors. CheckDataListner carries the check results, naming text fields by
 * index.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition;

import android.graphics.Bitmap;

import com.valvoto.benson_auto.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

/**
 * Contract for the condition (finalize) screen. The model checks the values and posts them with
 * the car diagram, and reports empty values through CheckDataListner.
 */
public interface InspectionCondition_MVP_Contracts {
    interface InspectionModel {
        Boolean checkEmptySpinner(String[] spinnerValues);

        Boolean checkEmptyString(String[] editTextValues);

        /**
         * Both arrays keep the order of the screen's field lists; the result arrives through the
         * listener.
         */
        void onAddInspection(String[] strSpinner, String[] strEdittext, String userInspectionID, Bitmap bitmaps, OnWebserviceFinishedLisetner webserviceFinishedLisetner);
    }

    interface InspectionView {
        void showProgressBar();

        void hideProgressBar();

        void setSuccess(JSONObject jsonObject);

        void setError();

        void showSpinnerError(String msg);

        /**
         * pos indexes the text-field array in the same order the values were sent.
         */
        void showETEmptyError(int pos, String msg);

        void removeErrorFromEt(int pos);
    }

    interface InspectionPresenter {
        void AddInspectionList(String[] strSpinner, String[] strEdittext, String userinspectionID, Bitmap bitmaps);
    }

    interface CheckDataListner {
        void emptySpinner();

        void emptyEditText(int pos);

        void dataExistData(int pos);

        void errorEtError(int pos, String msg);
    }
}
