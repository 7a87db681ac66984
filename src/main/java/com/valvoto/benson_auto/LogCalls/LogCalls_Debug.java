package com.valvoto.benson_auto.LogCalls;

import android.util.Log;

/**
 * Debug logging; a null message (as from an exception without one) is logged as "null".
 */
public class LogCalls_Debug {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
