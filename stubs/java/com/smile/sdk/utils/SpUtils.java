// Stand-in for the app's base SDK (com.smile.sdk), not served: SharedPreferences helper; the default value's type picks the stored type.
package com.smile.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final String FILE_NAME = "smile_sdk_sp";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Booleans are stored as such; any other object as its toString(). */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
