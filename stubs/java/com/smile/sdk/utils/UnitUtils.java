// Stand-in for the app's base SDK (com.smile.sdk), not served: dp to px conversion.
package com.smile.sdk.utils;

import android.content.Context;

public class UnitUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
