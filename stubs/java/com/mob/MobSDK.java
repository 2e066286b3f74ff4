// Stand-in for the MobTech share SDK (com.mob.MobSDK), not served: init does nothing, and a share to any
// platform goes to the system share chooser, which lists the installed apps; no network.
package com.mob;

import android.content.Context;
import android.content.Intent;

public class MobSDK {
    public static void init(Context ctx) {
    }

    public static void share(Context from, String platform, String title, String text, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text == null ? url : text + "\n" + url);
        from.startActivity(Intent.createChooser(send, platform));
    }
}
