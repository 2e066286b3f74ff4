/*
 * Signs a user in against the login endpoint and, on success, stores the returned session data in
 * ShellContext and opens MainActivity. onCreate picks one of three starts from the "tag" extra and
 * the remembered-password flag. A return from logout shows the form, prefilled when the password
 * was remembered. An ordinary start with a remembered account logs in at once with no input.
 * Otherwise the empty form is shown. Manual and automatic logins both go through goLogin, whose
 * success callback rewrites the remembered flag and account from the checkbox state at that
 * moment.
 */
package com.rennodex.beike.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.AccountBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private LinearLayout lly_content;
    private EditText et_account;
    private EditText et_pwd;
    private Button login;
    private CheckBox cb_check;
    private LinearLayout lly_potocol;
    private TextView tv_protocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_login);
        viewInit();


        // The extra is only compared with "loginout"; a missing or empty tag falls through to the
        // remembered-password check.
        String tag = getIntent().getStringExtra("tag");
        if (!StringUtils.checkNull(tag) && tag.equals("loginout")) {
            // 如果是点击注销跳转过来的
            //判断是否记住密码
            boolean isRember = ShellContext.getInstance().getIsRememberPwd();

            if (isRember) {
                lly_content.setVisibility(View.VISIBLE);
                lly_potocol.setVisibility(View.VISIBLE);

                // The remember flag is only set true in goLogin, together with a saved account, so
                // a stored account is expected here.
                AccountBean accountBean = ShellContext.getInstance().getAccount();
                et_account.setText(accountBean.getUserID());
                et_pwd.setText(accountBean.getPwd());
                cb_check.setChecked(true);
            } else {
                lly_content.setVisibility(View.VISIBLE);
                lly_potocol.setVisibility(View.VISIBLE);
                dataInit();
            }
        } else if (ShellContext.getInstance().getIsRememberPwd()) {
            AccountBean accountBean = ShellContext.getInstance().getAccount();
            // Checked so that the success callback keeps the remembered account instead of
            // clearing it.
            cb_check.setChecked(true);
            showLoading();
            goLogin(accountBean.getUserID(), accountBean.getPwd());
        } else {
            lly_content.setVisibility(View.VISIBLE);
            lly_potocol.setVisibility(View.VISIBLE);
            dataInit();
        }

        // Listeners are attached on every path, including after an automatic login has been
        // started.
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        lly_content = (LinearLayout) findViewById(R.id.lly_content);
        et_account = (EditText) findViewById(R.id.et_account);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        login = (Button) findViewById(R.id.login);
        cb_check = (CheckBox) findViewById(R.id.cb_check);
        lly_potocol = (LinearLayout) findViewById(R.id.lly_potocol);
        tv_protocol = (TextView) findViewById(R.id.tv_protocol);
    }

    @Override
    protected void dataInit() {
    }

    @Override
    protected void viewListenerInit() {

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is checked before the password, so with both empty only the account
                // prompt appears.
                if (StringUtils.checkNull(et_account.getText().toString())) {
                    showShortToast("请输入账号");
                } else if (StringUtils.checkNull(et_pwd.getText().toString())) {
                    showShortToast("请输入密码");
                } else {
                    showLoading();
                    goLogin(et_account.getText().toString(), et_pwd.getText().toString());
                }
            }
        });

        // 查看协议
        tv_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ProtocolActivity.class);
                startActivity(intent);
            }
        });

    }

    private void goLogin(final String userId, final String pwd) {

        // Form fields sent to the login endpoint; LoginType and AppKey are fixed on every call.
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", userId);
        map.put("Pwd", pwd);
        map.put("LoginType", "App");
        map.put("AppKey", "YOUR_APP_KEY");

        NetUtils.post(BaseUrl.LOGIN, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();

                // The response body is read as a flat string map; only its "data" entry is kept,
                // as text handed to setLoginInfo.
                Map<String, String> values = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });
                // The checkbox is read when the response arrives, not when the request was sent;
                // unchecked clears both the flag and the stored account.
                if (cb_check.isChecked()) {

                    ShellContext.getInstance().setIsRememberPwd(true);

                    AccountBean accountBean = new AccountBean();
                    accountBean.setUserID(userId);
                    accountBean.setPwd(pwd);
                    ShellContext.getInstance().setAccount(accountBean);
                } else {
                    ShellContext.getInstance().setIsRememberPwd(false);
                    ShellContext.getInstance().setAccount(null);
                }
                ShellContext.getInstance().setLoginInfo(values.get("data"));
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
            }

            @Override
            public void onFail(ResponseBean errorBean) {
                hideLoading();
                showShortToast(errorBean.getBizErrorMsg());

                // Shows the form after a failed automatic login, where it had not been made
                // visible; on a manual attempt it is already showing.
                lly_content.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default Back handling, the package is restarted and the process ended; any
        // exception from these calls is ignored.
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(getPackageName());
            System.exit(0);
        } catch (Exception e) {
        }
    }
}
