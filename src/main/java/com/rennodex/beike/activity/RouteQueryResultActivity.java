/*
 * Lists the vehicles that ran one route on a given day and lets the user step that day backward or
 * forward. The route key, start date and route number come from the Intent. getRouteList posts
 * them with the login token, replaces dataList with the returned rows and records the query
 * through DataCacheUtils. The warehouse names from that response are kept in fields, so tapping a
 * row can pass them, with the row's plate and drive id and the current queryDate, to
 * RouteDetailActivity. viewInit must run before dataInit, because the first request's callback
 * notifies the adapter that viewInit creates.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.RouteQueryResultAdapter;
import com.rennodex.beike.bean.CarRouteQueryBean;
import com.rennodex.beike.bean.RouteQueryResultBean;
import com.rennodex.beike.bean.RouteResultBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityRouteQueryResultBinding;
import com.rennodex.beike.utils.CalendarUtils;
import com.rennodex.beike.utils.DataCacheUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调车时刻结果页
 */
public class RouteQueryResultActivity extends BaseActivity {


    private ActivityRouteQueryResultBinding binding;
    /**
     * This field is never reassigned; the callbacks clear and refill it before
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<RouteResultBean> dataList = new ArrayList<>();
    private RouteQueryResultAdapter adapter = null;
    private String pK_Route;
    /**
     * Holds the day currently shown; the previous and next buttons rewrite it before each request,
     * and both the cache record and the detail screen read it.
     */
    private String queryDate;
    private String routeNo;
    /**
     * Set from each successful response and read only when a row is tapped.
     */
    private String startWarhouseName;
    private String endWarhouseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_query_result);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        adapter = new RouteQueryResultAdapter(this, dataList);
        binding.lvData.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        pK_Route = getIntent().getStringExtra("pK_Route");
        queryDate =  getIntent().getStringExtra("date");
        routeNo = getIntent().getStringExtra("routeNo");
        binding.tvNo.setText(routeNo);
        binding.currentDate.setText(String.format("%s",  CalendarUtils.getCurrentDateSttr(queryDate)));
        getRouteList(pK_Route, queryDate);
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RouteQueryResultActivity.this, RouteDetailActivity.class);
                // position indexes dataList directly, which holds because the list view's rows
                // come from that same list.
                intent.putExtra("licensePlate", dataList.get(position).getLicensePlate());
                intent.putExtra("vehicleDriveInOutId", dataList.get(position).getVehicleDriveInOutId());
                intent.putExtra("pK_Route",pK_Route);
                intent.putExtra("startWarhouseName",startWarhouseName);
                intent.putExtra("endWarhouseName",endWarhouseName);
                intent.putExtra("routeNo",routeNo);
                intent.putExtra("date",queryDate);
                startActivity(intent);
            }
        });
        binding.lastDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bound is checked in this direction; the label is updated and the list
                // refetched for the earlier day.
                queryDate =  CalendarUtils.getLastDateSttr(queryDate);
                binding.currentDate.setText(String.format("%s",  CalendarUtils.getCurrentDateSttr(queryDate)));
                getRouteList(pK_Route, queryDate);
            }
        });

        binding.nextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at today by comparing label text: today's date is formatted through the
                // same getCurrentDateSttr call as the label, and equal text means the label
                // already shows today, so neither queryDate nor the list changes.
                if (CalendarUtils.getCurrentDateSttr(CalendarUtils.getCurrentDateStr()).equals(binding.currentDate.getText().toString())) {
                    showShortToast("已经是最后一天");
                    return;
                }
                queryDate = CalendarUtils.getNextDateSttr(queryDate);
                binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(queryDate)));
                getRouteList(pK_Route, queryDate);
            }
        });
    }

    //获取调车列表
    private void getRouteList(final String pK_Route, String queryDateTime) {
        showLoading();
        Map<String, String> args = new HashMap<>();
        args.put("PK_Route", pK_Route);
        args.put("QueryDateTime", queryDateTime);
        args.put("LoginType", "App");
        args.put("AppKey", Config.APP_KEY);
        args.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_ROUTE_VEHICLE_LIST, args, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                String data = map.get("data");
                RouteQueryResultBean bean = JSON.parseObject(data, new TypeReference<RouteQueryResultBean>() {
                });
                // These are kept for row taps, which forward them to the detail screen for its
                // title.
                startWarhouseName = bean.getStartWarhouseName();
                endWarhouseName = bean.getEndWarhouseName();
                binding.tvTitle.setText(startWarhouseName + " ⇀ " + endWarhouseName);

                // Every successful response, even one with no rows, records this route and date by
                // calling setHomeQueryDataCacheLately with 4 as the first argument.
                CarRouteQueryBean carRouteQueryBean = new CarRouteQueryBean();
                carRouteQueryBean.setRouteDate(queryDate);
                carRouteQueryBean.setRouteName(startWarhouseName + " ⇀ " + endWarhouseName);
                carRouteQueryBean.setRouteNo(routeNo);
                carRouteQueryBean.setpK_Route(pK_Route);
                DataCacheUtils.setHomeQueryDataCacheLately(4, carRouteQueryBean);
                // The list is cleared before the empty check, so a day with no rows shows an empty
                // list plus a toast rather than the previous day's rows.
                dataList.clear();
                if (bean.getList() != null && bean.getList().size() > 0) {
                    dataList.addAll(bean.getList());
                } else {
                    showShortToast(getString(R.string.no_data));
                }
                adapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                // The date label has already moved, so the earlier date's rows go too.
                dataList.clear();
                adapter.notifyDataSetChanged();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

}
