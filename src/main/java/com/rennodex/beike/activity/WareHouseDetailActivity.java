/*
 * Shows the inventory of one warehouse on one date. The intent supplies the name, date and id;
 * dataInit sets the title and date label and requests the details. The reply fills the two totals
 * and appends its items to dataList, which the ListView adapter built in viewInit is bound to.
 * viewInit must run before dataInit because the request callback writes to the views and adapter
 * that viewInit creates. The history button opens InventoryHistoryActivity for the same warehouse.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.WareHouseDetailAdapter;
import com.rennodex.beike.bean.WareHouseResultBean;
import com.rennodex.beike.bean.WareHouseResultItemBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存监控详情页
 */
public class WareHouseDetailActivity extends BaseActivity {
    private LinearLayout lly_back;
    private TextView tv_title, tv_date, tv_box_num, tv_count;
    private ListView lv_data;
    private Button btn_inventory_history;

    private String warehouseId;//仓库id
    private String warehouseName;//仓库名称

    private WareHouseDetailAdapter adapter = null;
    /**
     * The adapter is given this same list, so rows are added to it in place and the adapter is
     * notified; swapping in a new list would leave the adapter showing the old one.
     */
    private List<WareHouseResultItemBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ware_house_detail);

        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        lly_back = (LinearLayout) findViewById(R.id.lly_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_box_num = (TextView) findViewById(R.id.tv_box_num);
        tv_count = (TextView) findViewById(R.id.tv_count);

        lv_data = (ListView) findViewById(R.id.lv_data);

        btn_inventory_history = (Button) findViewById(R.id.btn_inventory_history);

        adapter = new WareHouseDetailAdapter(this, dataList);
        lv_data.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        warehouseName = getIntent().getStringExtra("name");
        tv_title.setText(warehouseName);

        String date = getIntent().getStringExtra("date");
        // The date label is set only when a date is passed, but the request below sends the date
        // either way.
        if (!StringUtils.checkNull(date)) {
            tv_date.setText("| " + date);
        }

        warehouseId = getIntent().getStringExtra("id");

        queryWareHouseList(warehouseId, date);
    }

    @Override
    protected void viewListenerInit() {
        // 返回
        lly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 库存变化详情
        btn_inventory_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WareHouseDetailActivity.this, InventoryHistoryActivity.class);
                intent.putExtra("warehouseId", warehouseId);
                intent.putExtra("warehouseName", warehouseName);
                startActivity(intent);
            }
        });
    }

    /**
     * 查询仓库列表
     */
    private void queryWareHouseList(String warehouseId, String inventoryDate) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("PK_Warehouse", warehouseId);
        params.put("InventoryDate", inventoryDate);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_WAREHPUSE_DETAIL, params, new ShellCallBack() {
            // The reply holds the result as a JSON string under "data", so it is parsed first into
            // a string map and then into WareHouseResultBean.
            @Override
            public void onSuccess(String resultStr) {
                //解析第一层json对象
                Map<String, String> dataMap = JSON.parseObject(resultStr, new TypeReference<Map<String, String>>() {
                });
                //解析data
                WareHouseResultBean bean = JSON.parseObject(dataMap.get("data"), new TypeReference<WareHouseResultBean>() {
                });

                // Totals are shown even when the item list turns out to be empty.
                tv_box_num.setText(bean.getTotalQuantity());
                tv_count.setText(bean.getTotalPackageCount());

                hideLoading();
                // A missing or empty item list leaves the list view unchanged and shows the "暂无数据"
                // (no data) toast.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    dataList.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    showShortToast("暂无数据");
                }
            }

            @Override
            public void onFail(ResponseBean errorBean) {
                // On failure the loading indicator is hidden and only the server's message is
                // shown; the totals keep their layout defaults.
                hideLoading();
                showShortToast(errorBean.getErrMsg());
            }
        });
    }
}
