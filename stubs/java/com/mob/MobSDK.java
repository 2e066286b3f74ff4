// Stand-in for the MobTech share SDK init (com.mob.MobSDK), not served: only records that init ran; no network.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
