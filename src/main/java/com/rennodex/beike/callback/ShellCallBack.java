package com.rennodex.beike.callback;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseApplication;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.okhttp.callback.StringCallback;
import com.smile.sdk.utils.LogUtils;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.LoginActivity;

import java.util.Map;

import okhttp3.Call;

/**
 * Parses every reply as a flat map of strings and routes it on isBizSuccess; transport failures
 * and replies that are empty, not JSON or without isBizSuccess also go to onFail.
 */
public abstract class ShellCallBack extends StringCallback{

    public abstract void onSuccess(String resopnse);

    @Override
    public void onError(Call call, Exception e, int id) {
        ResponseBean responseBean = new ResponseBean();
        // Only errMsg is set for transport errors; errCode and bizErrorMsg stay unset.
        responseBean.setErrMsg(e.getMessage());
        onFail(responseBean);
    }

    public abstract void onFail(ResponseBean response);

    @Override
    public void onResponse(String response, int id) {
        LogUtils.i("SmileSdk-Net-response="+response);
        Map<String,String> receivedMap = null;
        try {
            receivedMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {});
        } catch (JSONException e) {
            // not JSON: failed below, as a reply without isBizSuccess
        }
        if (receivedMap != null && receivedMap.containsKey("isBizSuccess")) {
            if (receivedMap.get("isBizSuccess").equals("true")) {
                onSuccess(response);
            } else if ("10001".equals(receivedMap.get("errCode"))) {
                // session expired: clear local state and go back to login
                ShellContext.getInstance().clear();
                // This branch calls neither onSuccess nor onFail, so the caller gets no callback.
                Intent intent = new Intent(BaseApplication.context, LoginActivity.class);
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK drops the old back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BaseApplication.context.startActivity(intent);
            } else {
                ResponseBean responseBean = new ResponseBean();
                responseBean.setBizErrorMsg(receivedMap.get("bizErrorMsg"));
                responseBean.setErrCode(receivedMap.get("errCode"));
                responseBean.setErrMsg(receivedMap.get("errMsg"));
                onFail(responseBean);
            }
        } else {
            // Replies without isBizSuccess fail with their raw text as the message.
            ResponseBean responseBean = new ResponseBean();
            responseBean.setErrMsg(response);
            onFail(responseBean);
        }
    }
}
