// Stand-in for Tencent Bugly crash reporting (CrashReport), not served: takes the settings it is given and does nothing; no network.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String id, boolean debug, UserStrategy userStrategy) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String appChannel) {
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            return this;
        }
    }
}
