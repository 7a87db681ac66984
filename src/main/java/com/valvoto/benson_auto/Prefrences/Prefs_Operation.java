package com.valvoto.benson_auto.Prefrences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's stored preferences. The app hands it its context when it starts.
 */
public class Prefs_Operation {
    public static final String PREFS_NAME = "VALVOTO_Prefs";
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String readPrefs(String key, String defValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }
}
