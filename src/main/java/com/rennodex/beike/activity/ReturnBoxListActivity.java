/*
 * Lists return records one day at a time, starting from today, in a RecyclerView fed by
 * LoadBoxAdapter. date holds the selected day in the form CalendarUtils produces. Each day change
 * clears the rows and calls dataInit again, which posts date, the bizType value and the user's
 * role to the list endpoint. The previous-day arrow has no lower bound, while the next-day arrow
 * stops at today.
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
import com.rennodex.beike.adapter.LoadBoxAdapter;
import com.rennodex.beike.bean.WorkbinBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityLoadBoxBinding;
import com.rennodex.beike.utils.CalendarUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReturnBoxListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoadBoxBinding binding;
    private LoadBoxAdapter adapter;
    /**
     * One list instance handed to the adapter and reused, cleared before each reload.
     */
    private ArrayList<WorkbinBean> dataList = new ArrayList<>();
    /**
     * Raw date string sent as selectDate; the header shows a reformatted copy produced by
     * getCurrentDateSttr.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_box);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvTitle.setText("退货列表");
        date = CalendarUtils.getCurrentDateStr();
        binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
        adapter = new LoadBoxAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        // Shows the loader; both callbacks hide it again.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("selectDate", date);
        params.put("bizType", "9");
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", "YOUR_APP_KEY");
        NetUtils.post(BaseUrl.PACKINGBILL_GET_LIST, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                Map<String, String> datas = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                ArrayList<WorkbinBean> workbinBeans = JSON.parseObject(datas.get("data"), new TypeReference<ArrayList<WorkbinBean>>() {
                });
                hideLoading();
                dataList.clear();
                // A null or empty result shows the no-data panel in place of the list.
                if (workbinBeans == null || workbinBeans.size() <= 0) {
                    binding.llyNoData.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                } else {
                    dataList.addAll(workbinBeans);
                    binding.llyNoData.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    adapter.setWorkbinBeans(dataList);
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
        binding.lastDate.setOnClickListener(this);
        binding.nextDate.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.lastDate) {
            date = CalendarUtils.getLastDateSttr(date);
            binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
            dataList.clear();
            // Notifying right after clearing empties the visible rows while the new request is
            // pending.
            adapter.notifyDataSetChanged();
            dataInit();
        } else if (v == binding.nextDate) {
            // Compares today's formatted header text with what is shown. For example, when today
            // is displayed, the toast appears and date is left unchanged, so the list can never
            // move past today.
            if (CalendarUtils.getCurrentDateSttr(CalendarUtils.getCurrentDateStr()).equals(binding.currentDate.getText().toString())) {
                showShortToast("已经是最后一天");
                return;
            }
            date = CalendarUtils.getNextDateSttr(date);
            binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(date)));
            dataList.clear();
            adapter.notifyDataSetChanged();
            dataInit();
        } else if (v == binding.back) {
            finish();
        }
    }

}
