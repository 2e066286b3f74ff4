/*
 * Collects free-text feedback and posts it with the logged-in user's key and app token. On success
 * it shows a toast and closes; on failure it shows the server's message and keeps the screen open.
 * onCreate sets the layout, binds the views, then attaches listeners, and a text watcher keeps a
 * counter label in step with what is typed.
 */
package com.rennodex.beike.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity {

    private EditText et_feedback;
    private TextView tv_num;
    private TextView tv_ok;

    private LinearLayout lly_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // viewInit must run before viewListenerInit, because the listeners are attached to the
        // fields it fills; dataInit does nothing here.
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        et_feedback = (EditText) findViewById(R.id.et_feedback);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_ok = (TextView) findViewById(R.id.tv_ok);

        lly_back = (LinearLayout) findViewById(R.id.lly_back);
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        lly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_feedback.getText().toString();
                // When StringUtils.checkNull reports the text as empty, the user gets a prompt and
                // no request is sent.
                if(StringUtils.checkNull(et_feedback.getText().toString())) {
                    showShortToast("请留下你宝贵的意见");
                    return;
                }
                submitFeedback(content);
            }
        });

        //监听反馈内容编辑框文本变化
        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 50, e.g. 12 characters give "12/50", and "0/50"
                // once all is deleted; nothing here stops input past 50.
                if(s.length() > 0) {
                    tv_num.setText(s.length()+"/50");
                } else {
                    tv_num.setText("0/50");
                }
            }
        });
    }

    /**
     * 提交反馈
     */
    private void submitFeedback(String content) {
        Map<String, String> map = new HashMap<>();
        // The user key and token are read from ShellContext at send time, so a login must already
        // be stored there.
        map.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        map.put("Content", content);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        // On failure the activity stays open with the typed text intact, so the user can send
        // again with the same content.
        NetUtils.post(BaseUrl.SUBMIT_FEEDBACK, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                showShortToast("提交成功");
                finish();
            }

            @Override
            public void onFail(ResponseBean bean) {
                showShortToast(bean.getErrMsg());
            }
        });
    }
}
