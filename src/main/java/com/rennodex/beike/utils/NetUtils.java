/*
 * Thin wrappers over OkHttpUtils. The post methods put the logged-in user's ID under UserIdentity
 * into the caller's map, replacing any existing value, then send it with OkHttpUtils.postString;
 * the get methods add no identity.
 */
package com.rennodex.beike.utils;

import com.smile.sdk.okhttp.OkHttpUtils;
import com.smile.sdk.okhttp.callback.FileCallBack;
import com.smile.sdk.okhttp.callback.StringCallback;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.callback.ShellCallBack;

import java.util.HashMap;
import java.util.Map;

public class NetUtils {
    public static void post(String url, Map<String, String> params, ShellCallBack callback) {
        // The map is changed in place, so it must be mutable; an immutable map throws
        // UnsupportedOperationException.
        params.put("UserIdentity", ShellContext.getInstance().getLoginInfo().getUserID());
        OkHttpUtils.postString().url(url).content(params).build().execute(callback);
    }

    public static void postObject(String url, Map params, ShellCallBack callback) {
        params.put("UserIdentity", ShellContext.getInstance().getLoginInfo().getUserID());
        OkHttpUtils.postString().url(url).content(params).build().execute(callback);
    }

    public static void get(String url, FileCallBack fileCallBack) {
        OkHttpUtils.get().url(url).build().execute(fileCallBack);
    }


    public static void get(String url, HashMap<String, String> params, StringCallback stringCallback) {
        OkHttpUtils.get().url(url).params(params).build().execute(stringCallback);
    }
}
