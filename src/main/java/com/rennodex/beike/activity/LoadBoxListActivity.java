/*
 * Shows one day's packing bills of one business type, with previous-day and next-day buttons to
 * move through dates. The type comes from the launching intent, normally through the static
 * starter, and it picks the title. The date starts as today's string from CalendarUtils. dataInit
 * posts the date, role, type and token. On success it fills dataList, hands it to the
 * LoadBoxAdapter and switches between the list and the no-data view. Each date change clears the
 * list, updates the date label and calls dataInit again, so dataInit serves as both the first load
 * and every reload.
 */
package com.rennodex.beike.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.LoadBoxAdapter;
import com.rennodex.beike.bean.WorkbinBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityLoadBoxBinding;
import com.rennodex.beike.utils.CalendarUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
装箱清单
 */
public class LoadBoxListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoadBoxBinding binding;

    /**
     * KEY_EXTRA_BIZ_TYPE is the extra key shared by the starter and onCreate.
     */
    private static final String KEY_EXTRA_BIZ_TYPE = "KEY_EXTRA_BIZ_TYPE";
    /**
     * bizType stays "1" when the extra is missing or empty. "1" selects the first title, and any
     * other value selects the second.
     */
    private String bizType = "1";

    /**
     * The starter puts the type under KEY_EXTRA_BIZ_TYPE, where onCreate reads it back.
     */
    public static void startLoadBoxListActivity(Context context, String bizType) {
        Intent intent = new Intent(context, LoadBoxListActivity.class);
        intent.putExtra(KEY_EXTRA_BIZ_TYPE, bizType);
        context.startActivity(intent);
    }

    private String date;
    private LoadBoxAdapter adapter;
    private ArrayList<WorkbinBean> dataList = new ArrayList<WorkbinBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_box);
        // The type is read before viewInit runs, because viewInit chooses the title from bizType.
        String bizType = getIntent().getStringExtra(KEY_EXTRA_BIZ_TYPE);
        if (!TextUtils.isEmpty(bizType)) {
            this.bizType = bizType;
        }
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        if (bizType.equals("1")) {
            binding.tvTitle.setText("装箱列表");
        } else {
            binding.tvTitle.setText("置空列表");
        }
        // date holds CalendarUtils' raw date string, which is used both for the request and for
        // stepping through days. The label shows a formatted form of it.
        date = CalendarUtils.getCurrentDateStr();
        binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));

        // The adapter starts without data. It receives dataList only after a successful load that
        // returns rows.
        adapter = new LoadBoxAdapter(LoadBoxListActivity.this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        // The loading indicator is closed in both the success and the failure callback.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("selectDate", date);
        params.put("PK_SysRole",
                ShellContext.getInstance().getLoginInfo().getpK_SysRole());//账户角色
        params.put("bizType", bizType);
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());

        params.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.PACKINGBILL_GET_LIST, params, new ShellCallBack() {

            @Override
            public void onSuccess(String response) {
                Map<String, String> responeMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                String dataJson = responeMap.get("data");
                ArrayList<WorkbinBean> orderBeans = JSON.parseObject(dataJson, new TypeReference<ArrayList<WorkbinBean>>() {
                });

                hideLoading();
                dataList.clear();
                // When the result is empty or missing, the list is hidden and the no-data view is
                // shown. The adapter is left holding the cleared list.
                if (orderBeans != null && orderBeans.size() > 0) {
                    dataList.addAll(orderBeans);
                    binding.llyNoData.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    // The adapter receives dataList itself, which is the same list that each date
                    // change clears.
                    adapter.setWorkbinBeans(dataList);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.llyNoData.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    protected void viewListenerInit() {
        binding.lastDate.setOnClickListener(LoadBoxListActivity.this);
        binding.nextDate.setOnClickListener(LoadBoxListActivity.this);
        binding.back.setOnClickListener(LoadBoxListActivity.this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.lastDate) {
            // 前一天
            date = CalendarUtils.getLastDateSttr(date);
            binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
            // The old rows are removed from view before the new request returns, so a slow or
            // failed load never shows another day's bills.
            dataList.clear();
            adapter.notifyDataSetChanged();
            dataInit();
        } else if (view == binding.nextDate) {
            // 后一天
            String currentDate = CalendarUtils.getCurrentDateStr();
            // The next-day limit is checked against the displayed label. If the label equals
            // today's formatted date, the date does not advance, so the user cannot step past
            // today. After stepping back one day the label differs, so moving forward works again.
            if (CalendarUtils.getCurrentDateSttr(currentDate).equals(binding.currentDate.getText().toString())) {
                showShortToast("已经是最后一天");
            } else {
                // Here the date is advanced first and the label is set afterwards. In the
                // previous-day branch the label is set before the list is cleared.
                date = CalendarUtils.getNextDateSttr(date);
                dataList.clear();
                adapter.notifyDataSetChanged();
                binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
                dataInit();
            }

        } else if (view == binding.back) {
            finish();
        }
    }
}
