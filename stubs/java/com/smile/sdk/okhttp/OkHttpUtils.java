// Stand-in for the app's base SDK (com.smile.sdk), not served: entry point of its OkHttp wrapper (one shared okhttp3 client).
package com.smile.sdk.okhttp;

import com.smile.sdk.okhttp.builder.GetBuilder;
import com.smile.sdk.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
