// Stand-in for the app's base SDK (com.smile.sdk), not served: app info from the PackageManager.
package com.smile.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /** versionName of this app's package, or "" if the package manager does not know it. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
