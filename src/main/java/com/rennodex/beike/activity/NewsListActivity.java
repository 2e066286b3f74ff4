/*
 * Lists the signed-in user's notifications and opens the detail screen for a tapped row. One list
 * instance, newsList, is shared with the adapter: it is handed over in viewInit and refilled in
 * place when the request succeeds. A tap passes the row's two ids to NewsDetailActivity as intent
 * extras, under the same keys that screen reads.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.NewsListAdapter;
import com.rennodex.beike.bean.NewsBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListActivity extends BaseActivity {

    private ListView  lv_news;
    private LinearLayout lly_back;
    /**
     * This one instance is shared with the adapter for the activity's whole life. It is refilled
     * with clear and addAll rather than replaced, so the adapter keeps seeing the same object.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    private NewsListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

        lv_news = (ListView) findViewById(R.id.lv_news);
        lly_back= (LinearLayout) findViewById(R.id.lly_back);
        // The adapter must exist before dataInit starts the request, because the success callback
        // calls setDataList and notifyDataSetChanged on it.
        adapter = new NewsListAdapter(this, newsList);
        lv_news.setAdapter(adapter);

    }

    @Override
    protected void dataInit() {

        getNewsList();

    }

    @Override
    protected void viewListenerInit() {

        lv_news.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing happens on a tap while the list is empty. Otherwise position is used
                // directly as an index into newsList.
                if (newsList.size() > 0) {
                    Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
                    intent.putExtra("notificationSystemId", newsList.get(position).getNotificationSystemId());
                    intent.putExtra("notificationSystemUserStatusId", newsList.get(position).getNotificationSystemUserStatusId());
                    startActivity(intent);
                }
            }
        });

        lly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    
    //消息列表
    private void getNewsList() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("PK_SysUser",  ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_NEWS_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                // This is the same two-step parse used by the detail screen: the outer object
                // becomes a string map, and its "data" text is then parsed into a list of beans.
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });

                String strData = resultMap.get("data");
                List<NewsBean> list = JSON.parseObject(strData, new TypeReference<List<NewsBean>>() {
                });
                // Only a null parse result shows the no-data toast and keeps the rows already
                // shown. A "data" of "[]" parses to an empty list, which clears the rows without
                // any toast.
                if (list != null) {
                    newsList.clear();
                    newsList.addAll(list);
                    // notifyDataSetChanged is what makes the ListView redraw from the refilled
                    // list.
                    adapter.setDataList(newsList);
                    adapter.notifyDataSetChanged();

                } else {
                    showShortToast(getString(R.string.no_data));
                }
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
