package com.rennodex.beike.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps data in memory under a key, for handing it to the next screen when it is too large for
 * an Intent. A value stays until the same key is set again.
 */
public class DataHolder {

    private static DataHolder instance;

    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
        }
        return instance;
    }

    public void setData(String key, Object value) {
        data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }
}
