// Stand-in for the app's base SDK (com.smile.sdk), not served: screen size in pixels.
package com.smile.sdk.utils;

import android.content.Context;

public class PhoneUtils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
