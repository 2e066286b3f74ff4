// Stand-in for the app's base SDK (com.smile.sdk), not served: switchable android.util.Log wrapper.
package com.smile.sdk.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "SmileSdk";
    private static boolean logOn;

    public static void setLogOn(boolean on) {
        logOn = on;
    }

    public static void d(String msg) {
        if (logOn) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (logOn) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (logOn) Log.e(TAG, msg);
    }
}
