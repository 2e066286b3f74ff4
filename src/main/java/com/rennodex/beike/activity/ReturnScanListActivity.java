/*
 * Shows the return pallet bills (bizType "9") recorded on one day, opening on today and stepping
 * one day back or forward. date holds the value sent as selectDate, and the header shows it
 * through CalendarUtils.getCurrentDateSttr. Each change of day refetches through dataInit, which
 * replaces the adapter's list and the box and piece totals.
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
import com.rennodex.beike.Config;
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

public class ReturnScanListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoadScanListBinding binding;
    private LoadScanListAdapter adapter;
    /**
     * Day sent to the server; it starts from CalendarUtils.getCurrentDateStr and changes only
     * through the previous and next buttons.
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
        binding.tvTitle.setText("退货列表");
        date = CalendarUtils.getCurrentDateStr();
        binding.dateTv.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
        adapter = new LoadScanListAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("selectDate", date);
        param.put("bizType", "9");
        param.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        param.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        param.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.PALLET_BILL_LIST, param, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                // The response is nested: its "data" is the JSON text of a map whose own "data"
                // holds the StockBean array, with boxCount and pieceCount beside it, so each level
                // is parsed separately.
                Map<String, String> mapData = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                Map<String, String> map = JSON.parseObject(mapData.get("data"), new TypeReference<Map<String, String>>() {
                });
                ArrayList<StockBean> stockBeans = null;
                try {
                    stockBeans = JSON.parseObject(map.get("data"), new TypeReference<ArrayList<StockBean>>() {
                    });
                    if (map.containsKey("boxCount")) {
                        int total = JSON.parseObject(map.get("boxCount"), new TypeReference<Integer>() {
                        });
                        binding.numTv.setText(String.format("%d", total));
                    }
                    if (map.containsKey("pieceCount")) {
                        int pieceCount = JSON.parseObject(map.get("pieceCount"), new TypeReference<Integer>() {
                        });
                        binding.totalNum.setText(String.format("%d", pieceCount));
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    binding.numTv.setText("0");
                    binding.totalNum.setText("0");
                }
                if (adapter != null) {
                    adapter.setStockBeans(stockBeans);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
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
            // Stepping back has no lower limit.
            date = CalendarUtils.getLastDateSttr(date);
            binding.dateTv.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
            dataInit();
        } else if (v == binding.nextTv) {
            // Forward stepping stops at today: the header text is compared with today's date
            // formatted the same way, so the check works on displayed strings rather than on date.
            String dateTip = CalendarUtils.getCurrentDateSttr(CalendarUtils.getCurrentDateStr());
            String currentDate = binding.dateTv.getText().toString();
            if (dateTip.equals(currentDate)) {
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
