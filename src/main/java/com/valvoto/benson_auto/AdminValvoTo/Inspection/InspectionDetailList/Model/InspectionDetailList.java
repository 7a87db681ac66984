/*
 * Gson-mapped shape of the heading-detail response: a success code, a function name and a list of
 * inspections. Each inspection holds subheadings and answer rows, and each subheading holds its
 * own answer rows and point counts. Fields are public and filled by Gson from their SerializedName
 * keys, and a key missing from the JSON leaves its field null.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspectionDetailList {

    @SerializedName("success")
    @Expose
    public Integer success;
    /**
     * The key is matched exactly as spelled here. The presenter branches on this same key in the
     * raw JSON ("headingdetail" or "headingsave") rather than on this field.
     */
    @SerializedName("fucntion")
    @Expose
    public String fucntion;
    /**
     * Stays null when the response has no InspectionList key, so setRecyclerView then returns null
     * rather than an empty list.
     */
    @SerializedName("InspectionList")
    @Expose
    public List<Inspection> inspectionList = null;

    public static class Inspection {

        @SerializedName("ID")
        @Expose
        public String id;
        @SerializedName("Inspection")
        @Expose
        public String inspection;
        @SerializedName("InspectionType")
        @Expose
        public String inspectionType;
        @SerializedName("subheadings")
        @Expose
        public List<Subheadings> subheadings = null;
        @SerializedName("Details")
        @Expose
        public List<Detail> details = null;

    }
    /**
     * Subheadings and Detail repeat the ID, Inspection and InspectionType keys of Inspection.
     * TotalPoints and FillPoints are Integer, so they are null when absent.
     */
    public class Subheadings {

        @SerializedName("ID")
        @Expose
        public String id;
        @SerializedName("Inspection")
        @Expose
        public String inspection;
        @SerializedName("InspectionType")
        @Expose
        public String inspectionType;
        @SerializedName("TotalPoints")
        @Expose
        public Integer totalPoints;
        @SerializedName("FillPoints")
        @Expose
        public Integer fillPoints;
        @SerializedName("Details")
        @Expose
        public List<Detail> details = null;
        @SerializedName("IsInputField")
        @Expose
        public String IsInputField;
    }

    public class Detail {

        @SerializedName("ID")
        @Expose
        public String id;
        @SerializedName("Inspection")
        @Expose
        public String inspection;
        @SerializedName("InspectionType")
        @Expose
        public String inspectionType;
        @SerializedName("InspectionNo")
        @Expose
        public String InspectionNo;

        /**
         * Yes and No are kept as the strings the server sends, not as booleans. The save request
         * in InspectionDetailListModelImpl posts answers under Yes[id], No[id] and Comments[id]
         * keys built from lists the caller supplies.
         */
        @SerializedName("Yes")
        @Expose
        public String yes;
        @SerializedName("No")
        @Expose
        public String no;
        @SerializedName("Comments")
        @Expose
        public String comments;
        @SerializedName("IsInputField")
        @Expose
        public String IsInputField;
        @SerializedName("InputFieldText")
        @Expose
        public String InputFieldText;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYes() {
            return yes;
        }

        public void setYes(String yes) {
            this.yes = yes;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }

}
