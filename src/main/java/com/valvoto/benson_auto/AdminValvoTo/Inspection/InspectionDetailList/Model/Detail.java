package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model;

/**
 * One answered checklist row as it will be sent to headingsave; yes and no are "1" or "0".
 */
public class Detail {
    private final String id, yes, no, comments;

    public Detail(String id, String yes, String no, String comments) {
        this.id = id;
        this.yes = yes;
        this.no = no;
        this.comments = comments;
    }

    public String getId() {
        return id;
    }

    public String getYes() {
        return yes;
    }

    public String getNo() {
        return no;
    }

    public String getComments() {
        return comments;
    }
}
