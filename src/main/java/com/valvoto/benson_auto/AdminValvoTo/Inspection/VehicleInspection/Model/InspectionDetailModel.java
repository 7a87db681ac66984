/*
 * Mirrors the headinglist reply for Gson: a success flag, the reply's function name and a list of
 * headings, each with its id, title, total points and filled points.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the headinglist response: the headings of one inspection with their points.
 */
public class InspectionDetailModel {

    @SerializedName("success")
    @Expose
    public Integer success;
    /**
     * The key must match the server's spelling exactly; the presenter checks this value to tell
     * replies apart.
     */
    @SerializedName("fucntion")
    @Expose
    public String fucntion;

    /**
     * Left null when the reply has no such key.
     */
    @SerializedName("inspectionlist")
    @Expose
    public List<Inspection> inspectionlist = null;

    public class Inspection {

        @SerializedName("MainHeadingID")
        @Expose
        public String mainHeadingID;
        @SerializedName("Heading")
        @Expose
        public String heading;
        /**
         * Boxed, so a missing number stays null rather than becoming 0.
         */
        @SerializedName("TotalPoints")
        @Expose
        public Integer totalPoints;
        @SerializedName("FillPoints")
        @Expose
        public Integer fillPoints;
    }
}
