package com.valvoto.benson_auto.Network_Volley;

import android.app.Activity;
import android.view.View;

import com.valvoto.benson_auto.R;

import java.util.HashMap;

/**
 * Request helpers for the admin screens: the form fields of a request and the host's loader.
 */
public class IsAdmin {
    private Activity activity;

    public IsAdmin() {
    }

    public IsAdmin(Activity activity) {
        this.activity = activity;
    }

    /**
     * A copy of the fields, so entries put into the given map later are not sent.
     */
    public HashMap<String, String> hashMap_Params(HashMap<String, String> hashMap) {
        return new HashMap<>(hashMap);
    }

    public void showhideLoader(int visibility) {
        View loader = activity == null ? null : activity.findViewById(R.id.loader);
        if (loader != null) {
            loader.setVisibility(visibility);
        }
    }
}
