/*
 * Describes the JSON body of the inspection list reply so that Gson can build Java objects from it
 * in InspectionListModelImpl.setRecyclerView. Each SerializedName gives the exact JSON key a field
 * reads, matched by case. Renaming a Java field is harmless, but changing a key string breaks the
 * mapping. With the plain Gson used there, @Expose has no effect, and a key missing from the reply
 * leaves its field null.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspectionListModel {

    /**
     * Declared as Integer, so Gson accepts 1 or "1". A non-numeric value makes parsing fail, and
     * setRecyclerView then returns null for the whole list. InspectionPresenterImp reads this key
     * from the raw JSON instead.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    /**
     * Names which request the body answers. The presenter branches on the "index" and "delete"
     * values, reading them from the raw JSON rather than from this field.
     */
    @SerializedName("fucntion")
    @Expose
    public String fucntion;


    /**
     * Rows of the list. This stays null when the key is missing, and setRecyclerView passes that
     * null on.
     */
    @SerializedName("inspectionlist")
    @Expose
    public List<Inspection> inspectionlist = null;

    /**
     * One inspection row. Most values are typed String, so numbers, dates and flags arrive as text
     * that callers must parse. Gson stores a JSON number in a String field as its text.
     */
    public class Inspection {

        /**
         * Identifier of the inspection. The delete request in InspectionListModelImpl sends its id
         * under this same key name.
         */
        @SerializedName("UserInspectionID")
        @Expose
        public String userInspectionID;
        @SerializedName("VIN")
        @Expose
        public String vin;
        @SerializedName("RoNumber")
        @Expose
        public String roNumber;
        @SerializedName("StockNumber")
        @Expose
        public String stockNumber;
        @SerializedName("Mileage")
        @Expose
        public String mileage;
        @SerializedName("ModelID")
        @Expose
        public String modelID;
        @SerializedName("MakeID")
        @Expose
        public String makeID;
        @SerializedName("DealerID")
        @Expose
        public String dealerID;
        @SerializedName("Eligible")
        @Expose
        public String eligible;
        @SerializedName("InspectionStatus")
        @Expose
        public String inspectionStatus;
        @SerializedName("InspectionDate")
        @Expose
        public String inspectionDate;
        /**
         * This field and the other Object fields take any JSON value. Gson yields null, a String,
         * a Double, a List or a Map, so readers must check the runtime type before casting.
         */
        @SerializedName("InspectionBySignature")
        @Expose
        public Object inspectionBySignature;
        @SerializedName("InspectionByDate")
        @Expose
        public Object inspectionByDate;
        @SerializedName("CustomerSignature")
        @Expose
        public Object customerSignature;
        @SerializedName("CustomerSigDate")
        @Expose
        public Object customerSigDate;
        @SerializedName("FinalCarImage")
        @Expose
        public Object finalCarImage;
        @SerializedName("Notes")
        @Expose
        public String notes;
        @SerializedName("Technician")
        @Expose
        public Object technician;
        @SerializedName("FOMSvcMgr")
        @Expose
        public String fOMSvcMgr;
        @SerializedName("FinalizeDate")
        @Expose
        public String finalizeDate;
        @SerializedName("AddedDate")
        @Expose
        public String addedDate;
        @SerializedName("UserID")
        @Expose
        public String userID;
        @SerializedName("UpdatedDate")
        @Expose
        public String updatedDate;
        @SerializedName("VehicleHistoryCarfax")
        @Expose
        public String vehicleHistoryCarfax;
        @SerializedName("Checking1")
        @Expose
        public String checking1;
        @SerializedName("Checking2")
        @Expose
        public String checking2;
        @SerializedName("Checking3")
        @Expose
        public String checking3;

        @SerializedName("TruckHatch")
        @Expose
        public String truckHatch;

        @SerializedName("ColorMatchof")
        @Expose
        public String colorMatchof;

        @SerializedName("Overspray")
        @Expose
        public String overspray;

        @SerializedName("AcidRain")
        @Expose
        public String acidRain;

        @SerializedName("HailDamage")
        @Expose
        public String hailDamage;

        @SerializedName("ExcessScratches")
        @Expose
        public String excessScratches;

        @SerializedName("Fade")
        @Expose
        public String fade;

        @SerializedName("RearBumper")
        @Expose
        public String rearBumper;

        @SerializedName("RightRearBumper")
        @Expose
        public String rightRearBumper;

        @SerializedName("LeftRearBumber")
        @Expose
        public String leftRearBumber;

        @SerializedName("BackGlass")
        @Expose
        public String backGlass;

        @SerializedName("RightFrontBumber")
        @Expose
        public String rightFrontBumber;

        @SerializedName("FrontBumper")
        @Expose
        public String frontBumper;

        @SerializedName("LeftFrontBumber")
        @Expose
        public String leftFrontBumber;

        @SerializedName("Hood")
        @Expose
        public String hood;

        @SerializedName("Windshield")
        @Expose
        public String windshield;

        @SerializedName("Wheels")
        @Expose
        public String wheels;

        @SerializedName("WindowGlass")
        @Expose
        public String windowGlass;

        @SerializedName("VehYear")
        @Expose
        public String vehYear;

        @SerializedName("Make")
        @Expose
        public String make;

        @SerializedName("Model")
        @Expose
        public String model;

        /**
         * FillPoints and TotalPoints are strings here, so any progress figure built from them must
         * be parsed first.
         */
        @SerializedName("FillPoints")
        @Expose
        public String fillPoints;

        @SerializedName("TotalPoints")
        @Expose
        public String totalPoints;

        @SerializedName("VisualInspection")
        @Expose
        public String visualInspection;
    }
}
