package com.valvoto.benson_auto.ResellContract;

/**
 * One spinner entry (dealer, make or model): the name shown and the id sent to the server.
 */
public class PlanVehcileModel {
    private String model, modelID;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelID() {
        return modelID;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }

    /** The spinner's label. */
    @Override
    public String toString() {
        return model;
    }
}
