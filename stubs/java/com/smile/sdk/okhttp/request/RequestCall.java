// Stand-in for the app's base SDK (com.smile.sdk), not served: runs a built request on the shared okhttp3 client and
// hands the outcome to the callback on the main thread (I/O failure or non-2xx status -> onError).
package com.smile.sdk.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.smile.sdk.okhttp.OkHttpUtils;
import com.smile.sdk.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpUtils.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(mainHandler, callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        postError(mainHandler, callback, call, new IOException("request failed, response code is " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, ID);
                        }
                    });
                } catch (Exception e) {
                    postError(mainHandler, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postError(Handler mainHandler, final Callback<?> callback, final Call call, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }
}
