/*
 * Shows the stock history of one product in one warehouse over a date range. All inputs arrive as
 * intent extras from the history query screen. dataInit fills the header with the product name and
 * invCode, then posts a single request with the warehouse, product and dates. The success callback
 * unwraps the response's data entry into WareHouseHistoryBean items and only then builds a
 * WareHouseDetailHistoryAdapter for the list. There is no refresh, so the query runs once each
 * time the activity is created.
 */
package com.rennodex.beike.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.WareHouseDetailHistoryAdapter;
import com.rennodex.beike.bean.WareHouseHistoryBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventoryHistoryDetailActivity extends BaseActivity {

    private LinearLayout lly_back;
    private TextView tv_title, tv_no;
    private ListView lv_data;

    /**
     * warehouseName is read from this field inside the request callback. The two times also reach
     * the callback as final parameters.
     */
    private String startTime,endTime,warehouseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_history_detail);
        // viewInit must run before dataInit, because dataInit writes into the views that viewInit
        // looks up.
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        lly_back = (LinearLayout)findViewById(R.id.lly_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_no = (TextView)findViewById(R.id.tv_no);
        lv_data = (ListView)findViewById(R.id.lv_data);
    }

    @Override
    protected void dataInit() {
        String productId = getIntent().getStringExtra("productId");
        String productName = getIntent().getStringExtra("productName");
        String invCode = getIntent().getStringExtra("invCode");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        String warehouseId = getIntent().getStringExtra("warehouseId");
        warehouseName = getIntent().getStringExtra("warehouseName");

        tv_title.setText(productName);
        tv_no.setText(invCode);

        queryWareHouseHistory(warehouseId,productId,startTime,endTime);


    }

    @Override
    protected void viewListenerInit() {

        lly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 库存历史
     * @param warehouseId  仓库id
     * @param productId    商品id
     * @param startTime    开始时间
     * @param endTime       结束时间
     */
    private void queryWareHouseHistory(String warehouseId, String productId, final String startTime, final String endTime) {
        //请求云端数据
        HashMap<String, String> params = new HashMap<>();
        params.put("Pk_Warehouse", warehouseId);
        params.put("PK_Inventory", productId);
        params.put("StartDate", startTime);
        params.put("EndDate", endTime);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        // This step expects a logged-in session, because the token is taken from the shared login
        // info.
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_WAREHPUSE_DETAIL_HISTORY,params,new ShellCallBack(){

            @Override
            public void onSuccess(String response) {
                // The response is read as a flat map of strings. Its data entry is itself a JSON
                // array, which is parsed in a second step.
                Map<String, String> responeMap = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                String dataJson = responeMap.get("data");
                List<WareHouseHistoryBean> beans = JSON.parseObject(dataJson, new TypeReference<List<WareHouseHistoryBean>>() {
                });
                // When the list is empty or missing, no adapter is set and the list stays blank
                // with no message.
                if(beans != null && beans.size() > 0){

                    WareHouseDetailHistoryAdapter adapter = new WareHouseDetailHistoryAdapter(InventoryHistoryDetailActivity.this,beans,warehouseName,startTime,endTime);
                    lv_data.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // A failure only shows the server's message, and the screen stays open with an
                // empty list.
                showShortToast(responseBean.getErrMsg());
            }
        });

    }
}
