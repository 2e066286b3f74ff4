/*
 * Lists the pallet bills for one day at a time, using bizType "1" (the same type LoadScanActivity
 * submits), together with box and piece totals. viewInit starts on today's date. dataInit fetches
 * from PALLET_BILL_LIST for the current date and fills the adapter and totals. The previous and
 * next buttons move the date through CalendarUtils and fetch again; next stops at today.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.LoadScanListAdapter;
import com.rennodex.beike.bean.StockBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityLoadScanListBinding;
import com.rennodex.beike.utils.CalendarUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Describ:装托列表
 */
public class LoadScanListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoadScanListBinding binding;
    private LoadScanListAdapter adapter;
    /**
     * Kept in the form the query takes; the label shows it reformatted through getCurrentDateSttr.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_scan_list);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvTitle.setText("装托列表");
        date = CalendarUtils.getCurrentDateStr();//设置初始值
        binding.dateTv.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
        adapter = new LoadScanListAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        // Called again on every date change, not only at creation, so each call replaces the
        // adapter's list.
        showLoading();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("selectDate", date);
        parms.put("bizType", "1");
        parms.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        parms.put("PK_SysRole",ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        parms.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.PALLET_BILL_LIST, parms, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                // The reply is nested: its "data" string holds a second JSON object whose own
                // "data" is the StockBean list, with optional boxCount and pieceCount values.
                Map<String, String> data = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                String dataJson = data.get("data");
                Map<String, String> dataMap = JSON.parseObject(dataJson, new TypeReference<Map<String, String>>() {
                });
                ArrayList<StockBean> stockBeans = null;
                try {
                    String stockBeansJson = dataMap.get("data");
                    stockBeans = JSON.parseObject(stockBeansJson, new TypeReference<ArrayList<StockBean>>() {
                    });
                    // Each total updates only when its key is present; if a key is missing, that
                    // label keeps the previous date's number.
                    if (dataMap.containsKey("boxCount")) {
                        String box = dataMap.get("boxCount");
                        int boxCount = JSON.parseObject(box, new TypeReference<Integer>() {
                        });
                        binding.numTv.setText(String.format("%d",boxCount));
                    }
                    if (dataMap.containsKey("pieceCount")) {
                        String piece = dataMap.get("pieceCount");
                        int pieceCount = JSON.parseObject(piece, new TypeReference<Integer>() {
                        });
                        binding.totalNum.setText(String.format("%d",pieceCount));
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    binding.numTv.setText("0");
                    binding.totalNum.setText("0");
                }

                if (adapter != null) {
                    // The adapter receives whatever was parsed, including null after the caught
                    // case, and then redraws.
                    adapter.setStockBeans(stockBeans);
                    adapter.notifyDataSetChanged();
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
        binding.lastTv.setOnClickListener(this);
        binding.nextTv.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.lastTv) {
            date = CalendarUtils.getLastDateSttr(date);
            binding.dateTv.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
            dataInit();
        } else if (v == binding.nextTv) {
            // Compares today's label with the displayed label, both produced by the same
            // formatter; when today is already shown, a toast appears and neither the date nor the
            // list changes, so the date never moves past today.
            if (CalendarUtils.getCurrentDateSttr(CalendarUtils.getCurrentDateStr()).equals(binding.dateTv.getText().toString())) {
                showShortToast("已经是最后一天");
                return;
            }
            date = CalendarUtils.getNextDateSttr(date);
            binding.dateTv.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
            dataInit();
        } else if (v == binding.back) {
            finish();
        }
    }
}
