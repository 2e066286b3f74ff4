// Stand-in for the app's base SDK (com.smile.sdk), not served: POST builder; the param map goes out as a JSON body (fastjson).
package com.smile.sdk.okhttp.builder;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private String url;
    private Map<String, ?> content;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(Map<String, ?> content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        RequestBody body = RequestBody.create(JSON_TYPE, JSON.toJSONString(content));
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
