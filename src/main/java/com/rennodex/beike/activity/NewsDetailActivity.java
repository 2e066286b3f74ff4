/*
 * Shows one notification's time and body text. dataInit reads the two ids that NewsListActivity
 * puts in the launching intent and posts them with the login token. The reply is parsed in two
 * steps: first the outer object as a map of strings, then its "data" text into a NewsBean. The
 * views are filled only when that second step yields an object.
 */
package com.rennodex.beike.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.NewsBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailActivity extends BaseActivity {

    private LinearLayout lly_back;
    private TextView tv_content,tv_time;
    /**
     * Both ids come from intent extras and are null when the launching intent lacks them. A null
     * id is then put into the request map as a null value.
     */
    private String  notificationSystemId, notificationSystemUserStatusId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

        lly_back= (LinearLayout) findViewById(R.id.lly_back);
        tv_content=(TextView)findViewById(R.id.tv_content);
        tv_time=(TextView)findViewById(R.id.tv_time);

    }

    @Override
    protected void dataInit() {

         notificationSystemId = getIntent().getStringExtra("notificationSystemId");
         notificationSystemUserStatusId =getIntent().getStringExtra("notificationSystemUserStatusId");
         // The request needs both ids, which is why they are read before this call.
         getNewsDetail();

    }

    @Override
    protected void viewListenerInit() {

        lly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    //消息详情
    private void getNewsDetail() {

        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("NotificationSystemId", notificationSystemId);
        map.put("NotificationSystemUserStatusId", notificationSystemUserStatusId);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_NEWS_DETAIL, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                // Parsing the outer object as a string map hands back "data" as raw JSON text,
                // which the next step parses into the bean type.
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });

                String strData = resultMap.get("data");
                NewsBean  newsBean = JSON.parseObject(strData, new TypeReference<NewsBean>() {
                });

                // A reply without data leaves the page blank.
                if (newsBean != null) {
                    tv_time.setText(newsBean.getCreatedDate());
                    tv_content.setText(newsBean.getMeeageBody());
                }
                // The loading indicator is hidden after the views are filled, whether or not a
                // bean was found.
                hideLoading();
            }

            @Override
            public void onFail(ResponseBean result) {
                hideLoading();
                showShortToast(result.getErrMsg());
            }
        });
    }

}
