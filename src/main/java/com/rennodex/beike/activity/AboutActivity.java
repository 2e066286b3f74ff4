/*
 * Shows the app version and, on start, fetches share information from the server using the stored
 * login token. The parsed ShareBean is kept in a field and handed to SharePop when the share entry
 * is tapped. The contact-us entry opens ContactUsPop, and back finishes the screen.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.AppUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.ShareBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityAboutBinding;
import com.rennodex.beike.utils.NetUtils;
import com.rennodex.beike.view.ContactUsPop;
import com.rennodex.beike.view.SharePop;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;
    /**
     * Stays null until getShare's success callback parses a reply, so tapping share before then,
     * or after a failed request, passes null to SharePop.setData.
     */
    private ShareBean shareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three init calls below, because each of them
        // dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        // The label is the fixed prefix followed by the version name that AppUtils reads for this
        // app.
        binding.tvVersion.setText("贝壳智联 V " + AppUtils.getVersionName(this));

        getShare();
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 联系我们
        binding.tvContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUsPop pop = new ContactUsPop(AboutActivity.this);
                pop.show();
            }
        });

        // 分享
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePop sharePop = new SharePop(AboutActivity.this);
                sharePop.setData(shareBean);
                sharePop.show();
            }
        });
    }

    /**
     * 获取分享信息
     */
    private void getShare() {
        HashMap<String, String> params = new HashMap<>();
        params.put("LoginType", Config.LOAD_TYPE);
        params.put("AppKey", Config.APP_KEY);
        // The token comes from the stored login; with no login saved, getLoginInfo still returns
        // an object, so this line has something to call getAppToken on.
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_SHARE_INFO, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The body is parsed in two passes: first into a string map, then its data entry
                // is parsed again as a ShareBean.
                Map<String, String> resultMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                shareBean = JSON.parseObject(resultMap.get("data"), new TypeReference<ShareBean>() {
                });
            }

            @Override
            public void onFail(ResponseBean response) {
                // On failure only the server's error message is shown, and any ShareBean fetched
                // earlier is kept.
                showShortToast(response.getErrMsg());
            }
        });
    }
}
