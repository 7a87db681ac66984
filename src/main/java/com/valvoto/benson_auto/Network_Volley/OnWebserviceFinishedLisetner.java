package com.valvoto.benson_auto.Network_Volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Result of one web service call: the parsed JSON reply, or the error.
 */
public interface OnWebserviceFinishedLisetner {
    void onWebServiceSuccess(JSONObject jsonObject);

    void onWebserviceFailed(VolleyError volleyError);
}
