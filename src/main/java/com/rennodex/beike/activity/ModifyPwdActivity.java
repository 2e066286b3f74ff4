/*
 * Lets a signed-in user change their password. The confirm button checks the three fields in
 * order. getModifyPwd then posts the old and new password together with the account key and token,
 * both read from the shared ShellContext login info. On success it wipes the stored login state
 * and restarts LoginActivity as a fresh task, so the user has to sign in again. On failure the
 * server's message is shown and the form stays as it was.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.SpUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;

public class ModifyPwdActivity extends BaseActivity {

    private LinearLayout lly_back;
    private TextView tv_ok;
    /**
     * These three inputs are read only when the confirm button is tapped, never while the user
     * types.
     */
    private EditText  et_old_pwd,et_new_pwd, et_new_pwd_again;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        viewInit();
        dataInit();
        // viewListenerInit must come after viewInit, because the listeners are attached to the
        // views that viewInit looks up; in the other order those fields would still be null.
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

        lly_back= (LinearLayout) findViewById(R.id.lly_back);
        tv_ok=(TextView)findViewById(R.id.tv_ok);
        et_old_pwd=(EditText)findViewById(R.id.et_old_pwd);
        et_new_pwd=(EditText)findViewById(R.id.et_new_pwd);
        et_new_pwd_again=(EditText)findViewById(R.id.et_new_pwd_again);

    }

    /**
     * Left empty because the form needs nothing loaded before the user types.
     */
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
                String oldPwd=et_old_pwd.getText().toString();
                String newPwd=et_new_pwd.getText().toString();
                String newPwdAgain=et_new_pwd_again.getText().toString();
                // The checks run in a fixed order: old password, new password, repeat, then match.
                // The first one that fails shows its own toast and returns, so a single tap gives
                // at most one message.
                if(StringUtils.checkNull(oldPwd)){
                    showShortToast("请输入旧密码");
                    return;
                }
                if(StringUtils.checkNull(newPwd)){
                    showShortToast("请输入新密码");
                    return;
                }
                if(StringUtils.checkNull(newPwdAgain)){
                    showShortToast("请再次输入新密码");
                    return;
                }
                // The comparison is exact, so "abc" and "abc " count as different. The old
                // password is never compared with the new one, so reusing it is left to the server
                // to accept or refuse.
                if(!newPwd.equals(newPwdAgain)){
                    showShortToast("两次密码不一致");
                    return;
                }
                getModifyPwd(oldPwd,newPwd);
            }
        });

    }

    //原密码修改
    private void getModifyPwd(String oldPwd,String newPwd) {

        // Both callbacks below hide this loading indicator, so neither outcome leaves it showing.
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("PK_SysUser",  ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        map.put("Type", "2");
        map.put("OldPwd", oldPwd);
        map.put("NewPwd", newPwd);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());


        NetUtils.post(BaseUrl.GET_CHANGE_USER_INFO, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                showShortToast("修改成功");
                // Login info, the remember-password flag and the saved "accountInfo" entry are all
                // cleared before the login screen opens, so the next sign-in starts without the
                // old session's stored values.
                ShellContext.getInstance().clearLoadInfo();
                ShellContext.getInstance().setIsRememberPwd(false);
                //清空数据
                SpUtils.put(ModifyPwdActivity.this, "accountInfo", "");
                Intent mIntent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                mIntent.putExtra("tag", "loginout");
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, including
                // the profile screen underneath, so Back cannot return to signed-in pages.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                finish();

            }

            @Override
            public void onFail(ResponseBean result) {
                hideLoading();
                // The fields keep what the user typed, so they can correct it and tap confirm
                // again.
                showShortToast(result.getErrMsg());

            }
        });
    }

}
