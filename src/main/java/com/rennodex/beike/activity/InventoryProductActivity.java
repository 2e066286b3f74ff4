/*
 * Lists the warehouses and their entered counts for one product on one inventory date, and opens a
 * warehouse's detail screen when a row is tapped. The adapter wraps the dataList field and is set
 * up in viewInit. Because of that, the request started from dataInit only has to refill that same
 * list and notify the adapter. The header text and the query's date, product number and warehouse
 * come from intent extras. The date is also passed on to WareHouseDetailActivity together with the
 * tapped warehouse's name and key.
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
import com.rennodex.beike.adapter.InventoryProductAdapter;
import com.rennodex.beike.bean.InventoryWarehouseBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityInventoryProductBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盘点商品
 */

public class InventoryProductActivity extends BaseActivity {


    private ActivityInventoryProductBinding binding;

    private String date;    //日期
    /**
     * This list object is shared with the adapter. It is cleared and refilled but never replaced,
     * so the adapter always sees the current rows.
     */
    private List<InventoryWarehouseBean> dataList = new ArrayList<>(); //仓库列表（填写数据）
    private InventoryProductAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_product);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        adapter = new InventoryProductAdapter(this, dataList);
        binding.lvData.setAdapter(adapter);
        // While the adapter has no rows, the ListView shows the no-data layout instead.
        binding.lvData.setEmptyView(binding.llyNoData);
    }

    @Override
    protected void dataInit() {
        // The date is kept in a field because the item click forwards it to the warehouse detail
        // screen.
        date = getIntent().getStringExtra("date");
        String productName = getIntent().getStringExtra("productName");
        String productNo = getIntent().getStringExtra("productNo");
        String invCode = getIntent().getStringExtra("invCode");
        String warehouseId = getIntent().getStringExtra("warehouseId");

        binding.tvTitle.setText(productName);
        binding.tvNo.setText(invCode);
        binding.tvDate.setText("| " + date);

        // The productNo extra is what goes out as PK_Inventory. A productId extra is not read on
        // this screen.
        getWarehouseList(date, productNo, warehouseId);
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
                // This guard ignores taps while the list is empty. position indexes the same
                // dataList the adapter displays.
                if (dataList != null && dataList.size() > 0) {
                    Intent intent = new Intent(InventoryProductActivity.this, WareHouseDetailActivity.class);
                    intent.putExtra("name", dataList.get(position).getWhName());
                    intent.putExtra("date", date);
                    intent.putExtra("id", dataList.get(position).getpK_Warehouse());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取仓库列表信息（填写数据）
     *
     * @param date          日期
     * @param inventoryId   商品id
     * @param warehouseId   仓库id
     */
    private void getWarehouseList(String date, String inventoryId, String warehouseId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("InventoryDate", date);
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("PK_Inventory", inventoryId);
        params.put("PK_Warehouse", warehouseId);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_INVENTORY_WAREHUOSE_LIST, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {

                Map<String, String> responeMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                String dataJson = responeMap.get("data");
                List<InventoryWarehouseBean> beans = JSON.parseObject(dataJson, new TypeReference<List<InventoryWarehouseBean>>() {
                });
                // Clearing before adding means an empty or missing data list leaves the screen
                // empty instead of keeping earlier rows.
                dataList.clear();
                if (beans != null && beans.size() > 0) {
                    dataList.addAll(beans);
                }
                // The adapter is notified even when no rows came back, so the empty view can
                // appear.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });
    }
}
