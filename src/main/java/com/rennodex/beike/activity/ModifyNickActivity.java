/*
 * Lets the logged-in user change their nickname. A clear button is shown only while the field
 * holds text. OK sends the text to the user-info endpoint along with the user's key and app token.
 * On success it posts a NickUpdateEvent carrying the new name on eventBus and closes. On failure
 * it hides the loading state and shows the server's message, and the screen stays open.
 */
package com.rennodex.beike.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.rennodex.beike.event.NickUpdateEvent;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;

/**
 * 修改昵称
 */
public class ModifyNickActivity extends BaseActivity {

    private LinearLayout lly_back;
    private TextView tv_ok;
    private EditText et_nick;
    private ImageView img_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        // Views are looked up by id here, so every listener set up in viewListenerInit relies on
        // viewInit having run first.
        lly_back = (LinearLayout) findViewById(R.id.lly_back);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        et_nick = (EditText) findViewById(R.id.et_nick);
        img_delete = (ImageView) findViewById(R.id.img_delete);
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
                // Input that StringUtils.checkNull flags is rejected before any request is sent.
                if (StringUtils.checkNull(et_nick.getText().toString())) {
                    showShortToast("请输入昵称");
                    return;
                }
                // The text is sent as typed, without trimming.
                getModifyNick(et_nick.getText().toString());
            }
        });
        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear done by img_delete, which hides the
                // button again.
                if (s.length() > 0) {
                    img_delete.setVisibility(View.VISIBLE);
                } else {
                    img_delete.setVisibility(View.GONE);
                }
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_nick.setText("");
            }
        });
    }

    private void getModifyNick(String nick) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        params.put("Type", "1");// 传1
        params.put("UserName", nick);// 昵称
        // The name goes out under the logged-in user's primary key, so no other account is
        // addressed.
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_CHANGE_USER_INFO, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                showShortToast("修改成功");
                NickUpdateEvent nickUpdateEvent = new NickUpdateEvent();
                // Reads the field again, which holds the text that was sent unless it was edited
                // while the request was running.
                nickUpdateEvent.setObject(et_nick.getText().toString());
                eventBus.post(nickUpdateEvent);
                // Finishing after posting the event means screens that are listening already hold
                // the new name when this one closes.
                finish();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }
}
