/*
 * Shows the trips recorded for one vehicle on one day and lets the user step that day backward or
 * forward. onCreate reads the vehicle, date and warehouse ids from the launching intent, fills the
 * title and date label, and posts the first query. Each date button changes queryDate, rewrites
 * the label and posts again. Every response replaces the contents of dataList, the same list the
 * adapter draws, so the rows on screen and the positions in onItemClick agree. Tapping a row opens
 * TrainNumberDetailActivity with that row's ids.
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
import com.rennodex.beike.adapter.CarNoResultAdapter;
import com.rennodex.beike.bean.CarNoResultBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityCarNoQueryBinding;
import com.rennodex.beike.utils.CalendarUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车次查询界面
 */
public class CarNoQueryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ActivityCarNoQueryBinding binding;
    private CarNoResultAdapter adapter = null;
    /**
     * Shared by reference with the adapter and cleared and refilled in place rather than
     * reassigned, so a position from onItemClick indexes the row shown on screen.
     */
    private List<CarNoResultBean> dataList = new ArrayList<>();
    private String pK_Vehicle;//	车辆ID 
    private String licensePlate;// 车牌号 
    private String queryDate;//查询时间
    private String pK_WarehouseStart;//出发仓库ID
    private String pK_WarehouseEnd; //到达仓库ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_no_query);
        // viewInit must run before dataInit, because dataInit starts a request whose callback
        // writes to the adapter that viewInit creates.
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        adapter = new CarNoResultAdapter(CarNoQueryActivity.this, dataList);
        binding.lvData.setAdapter(adapter);
        // When the adapter has no rows, such as after an empty or failed query, the list is hidden
        // and llyNoData is shown instead.
        binding.lvData.setEmptyView(binding.llyNoData);//设置当listview无数据的时候数据到控件
    }

    @Override
    protected void dataInit() {
        // Extras are read only once; a missing one leaves its field null, and it is then put as
        // null into every query's parameters.
        pK_Vehicle = getIntent().getStringExtra("pK_Vehicle");
        licensePlate = getIntent().getStringExtra("licensePlate");
        queryDate = getIntent().getStringExtra("queryDate");
        pK_WarehouseStart = getIntent().getStringExtra("pK_WarehouseStart");
        pK_WarehouseEnd = getIntent().getStringExtra("pK_WarehouseEnd");

        binding.tvTitle.setText(licensePlate);
        // The label is built from queryDate by getCurrentDateSttr, and the forward check compares
        // it with today's date formatted by the same method, so both sides must keep the same
        // format.
        binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(queryDate)));
        getCarNoList(pK_Vehicle, licensePlate, queryDate, pK_WarehouseStart, pK_WarehouseEnd);
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.lastDate.setOnClickListener(this);
        binding.nextDate.setOnClickListener(this);
        binding.lvData.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llyBack) {
            finish();
        } else if (v == binding.lastDate) {
            queryDate = CalendarUtils.getLastDateSttr(queryDate);
            binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(queryDate)));
            getCarNoList(pK_Vehicle, licensePlate, queryDate, pK_WarehouseStart, pK_WarehouseEnd);
        } else if (v == binding.nextDate) {
            // Forward is refused when the label already shows today's date; no query is sent and
            // queryDate stays unchanged. The check reads the label, not queryDate, which is why
            // every change to queryDate rewrites the label at once.
            if(CalendarUtils.getCurrentDateSttr(CalendarUtils.getCurrentDateStr()).equals(binding.currentDate.getText().toString())) {
                showShortToast("已经是最后一天");
                return;
            }
            queryDate = CalendarUtils.getNextDateSttr(queryDate);
            binding.currentDate.setText(String.format("%s", CalendarUtils.getCurrentDateSttr(queryDate)));
            getCarNoList(pK_Vehicle, licensePlate, queryDate, pK_WarehouseStart, pK_WarehouseEnd);
        }
    }

    /**
     * 获取车次信息列表
     */
    private void getCarNoList(String pK_Vehicle, String licensePlate, String queryDate, String pK_WarehouseStart, String pK_WarehouseEnd) {
        Map<String, String> params = new HashMap<>();
        params.put("PK_Vehicle", pK_Vehicle);
        params.put("LicensePlate", licensePlate);
        params.put("QueryDate", queryDate);
        params.put("PK_WarehouseStart", pK_WarehouseStart);
        params.put("PK_WarehouseEnd", pK_WarehouseEnd);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_CARNO_LIST, params, new ShellCallBack() {

            @Override
            public void onSuccess(String data) {
                Map<String, String> resultMap = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                });
                // The response's data field is itself a JSON array string, so it is decoded in a
                // second pass into row beans.
                List<CarNoResultBean> tempList = JSON.parseObject(resultMap.get("data"), new TypeReference<List<CarNoResultBean>>() {
                });
                // Cleared before the size check, so a day with no trips wipes the previous day's
                // rows instead of leaving them under the new date.
                dataList.clear();
                if (tempList != null && tempList.size() > 0) {
                    dataList.addAll(tempList);
                    adapter.setDataList(dataList);
                }
                // Called on every success, even with no rows, so the empty view replaces the old
                // list.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean error) {
                // The date label has already moved, so the earlier date's rows go too.
                dataList.clear();
                adapter.notifyDataSetChanged();
                showShortToast(error.getErrMsg());
            }
        });

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(CarNoQueryActivity.this,TrainNumberDetailActivity.class);
        // The position indexes dataList directly; the detail screen gets that row's
        // vehicleDriveInOutId and typeStatus along with this screen's vehicle id and plate.
        intent.putExtra("vehicleDriveInOutId",dataList.get(position).getVehicleDriveInOutId());
        intent.putExtra("pK_Vehicle",pK_Vehicle);
        intent.putExtra("licensePlate",licensePlate);
        intent.putExtra("typeStatus",dataList.get(position).getTypeStatus());
        startActivity(intent);

    }
}
