// Stand-in for the app's base SDK (com.smile.sdk), not served: callback that receives the response body as text.
package com.smile.sdk.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
