package com.valvoto.benson_auto.Service_Schedule;

import java.io.Serializable;

/**
 * One service of the customer's plan; passed in a Bundle, hence Serializable.
 */
public class ServiceModel implements Serializable {
    private final String serviceName;

    public ServiceModel(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
}
