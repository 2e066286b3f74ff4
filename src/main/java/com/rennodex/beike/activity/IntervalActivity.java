/*
 * Lists the ranges saved for one report type, loading them from the server each time. The add
 * button opens RouteAddActivity for a result, and a RESULT_OK for that request reloads the list. A
 * RangeDeleteEvent handled on the main thread sends a delete request for one range key and reloads
 * when it succeeds. Every request carries the app key and the token taken from ShellContext.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.IntervalAdapter;
import com.rennodex.beike.bean.RangeListBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityIntervalListBinding;
import com.rennodex.beike.event.RangeDeleteEvent;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 区间列表界面
 */
public class IntervalActivity extends BaseActivity implements View.OnClickListener{
    private ActivityIntervalListBinding binding;
    private IntervalAdapter adapter;
    /**
     * This value comes from the launching intent; it is sent with each list query and passed on to
     * the add screen.
     */
    private String reportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interval_list);

        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void dataInit() {
        // reportType must be set before queryRangeList runs, because that method puts it in the
        // request.
        reportType = getIntent().getStringExtra("reportType");
        queryRangeList();
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.llyBack){
            finish();
        }else if(v == binding.tvAdd){
            Intent intent = new Intent(this,RouteAddActivity.class);
            intent.putExtra("reportType",reportType);
            // Request code 1000 is the one onActivityResult checks before it reloads.
            startActivityForResult(intent,1000);
        }
    }

    /**
     * 获取区间列表
     */
    private void queryRangeList(){
        showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        map.put("ReportType",reportType);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_RANGE_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                // The response is parsed in two steps: first the outer object as a string map,
                // then the "data" string as a list of RangeListBean.
                Map<String,String> map = JSON.parseObject(json,new TypeReference<Map<String, String>>() {});
                List<RangeListBean> rangeList = JSON.parseObject(map.get("data"),
                        new TypeReference<List<RangeListBean>>() {});
                hideLoading();
                // An empty or missing list empties the view and shows a toast.
                if(null != rangeList && rangeList.size() > 0){
                    // Each load builds a new adapter from the fresh list instead of updating the
                    // old one.
                    adapter = new IntervalAdapter(IntervalActivity.this,rangeList);
                    binding.recycleView.setAdapter(adapter);
                }else {
                    binding.recycleView.setAdapter(null);
                    showShortToast("暂无数据");
                }
                hideLoading();
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, or any other request code, leaves the list as it is.
        if(RESULT_OK == resultCode){
            if(requestCode == 1000){
                queryRangeList();
            }
        }
    }

    /**
     * 区间删除
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRangeDeleteEvent(RangeDeleteEvent event) {
        // An event with no id is ignored, and no request is sent.
        if(StringUtils.checkNull(event.getObject()))
            return;
        // The single id is wrapped in an array because the PK_RangeMain field is sent as an array
        // of keys; concatenating with "" turns the object into its string form.
        String[] ids = new String[] {""+event.getObject()};
        deleteRange(ids);
    }

    /**
     * 区间删除
     * @param ids
     */
    private void deleteRange(String[] ids) {
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("PK_RangeMain",ids);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        // postObject is used because the map holds an array as well as strings.
        NetUtils.postObject(BaseUrl.RANGE_DETATE, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                hideLoading();
                showShortToast("删除成功");
                // The list is reloaded after a delete so the view matches the server.
                queryRangeList();
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
            }
        });
    }
}
