package com.rennodex.beike.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims the activity behind a popup while it shows, and undoes it when it closes.
 */
public class PopupHelper {

    public static void dark(Activity activity) {
        setAlpha(activity, 0.5f);
    }

    public static void restore(Activity activity) {
        setAlpha(activity, 1f);
    }

    private static void setAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
