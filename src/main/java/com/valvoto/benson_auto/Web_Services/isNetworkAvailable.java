/*
 * Returns true only when ConnectivityManager reports an active network that is connected. A
 * missing manager or no active network gives false.
 */
package com.valvoto.benson_auto.Web_Services;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class isNetworkAvailable {
    private final Activity activity;

    public isNetworkAvailable(Activity activity) {
        this.activity = activity;
    }

    public boolean isConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
