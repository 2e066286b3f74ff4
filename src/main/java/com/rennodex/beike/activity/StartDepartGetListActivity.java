/*
 * Shows how much of one product was dispatched, arrived and is in transit between a start
 * warehouse and a destination warehouse over a time range. dataInit reads the product, warehouse
 * and time values from the intent, shows them in the header, and passes the ids to getList.
 * getList posts them with the login token to GET_START_DEPART. The response's "data" entry is
 * parsed into StartDepartGetListBean, whose type code decides whether the list shows and which
 * warehouse label is replaced by "-".
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.StartDepartAdapter;
import com.rennodex.beike.bean.StartDepartGetListBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityStartDepartGetListBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class StartDepartGetListActivity extends BaseActivity {
    private ActivityStartDepartGetListBinding binding;
    private StartDepartAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_depart_get_list);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        String productId = getIntent().getStringExtra("productId");
        String productName = getIntent().getStringExtra("productName");
        String invCode = getIntent().getStringExtra("invCode");
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        // The warehouse extras are read under keys spelled "Warehuose", so callers must put them
        // under that exact spelling.
        String cfWarehouse = getIntent().getStringExtra("cfWarehuose");
        String cfWarehouseId = getIntent().getStringExtra("cfWarehuoseId");
        String ddWarehouse = getIntent().getStringExtra("ddWarehuose");
        String ddWarehouseId = getIntent().getStringExtra("ddWarehuoseId");
        binding.tvTitle.setText(productName);
        binding.tvNo.setText(invCode);
        binding.tvCfWarehouse.setText(cfWarehouse);
        binding.tvDdWarehouse.setText(ddWarehouse);
        // If either time extra is missing, the concatenation shows "null" in its place.
        binding.tvTimes.setText(startTime + "-" + endTime);
        getList(productId, startTime, endTime, cfWarehouseId, ddWarehouseId);
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The ids and times are sent as received, along with the fixed login type, the app key and the
     * token from the current login info.
     */
    private void getList(String productId, String startTime, String endTime, String cfWarehouseId, String ddWarehouseId) {
        Map<String, String> params = new HashMap<>();
        params.put("PK_Inventory", productId);
        params.put("StartDateTime", startTime);
        params.put("EndDateTime", endTime);
        params.put("PK_WarehouseStart", cfWarehouseId);
        params.put("PK_WarehouseEnd", ddWarehouseId);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_START_DEPART, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The response envelope is read as a string map, and its "data" entry is parsed a
                // second time into the bean.
                Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                StartDepartGetListBean bean = JSON.parseObject(map.get("data"), StartDepartGetListBean.class);
                binding.tvFc.setText(bean.getSendCount());
                binding.tvDd.setText(bean.getGetCount());
                binding.tvZt.setText(bean.getRoadCount());
                // Type "3" hides the list; "2" shows it and blanks the start warehouse label; "1"
                // shows it and blanks the destination label; any other value leaves both as they
                // were.
                if ("3".equals(bean.getType())) {
                    binding.lvData.setVisibility(View.GONE);
                } else if ("2".equals(bean.getType())) {
                    binding.lvData.setVisibility(View.VISIBLE);
                    binding.tvCfWarehouse.setText("-");
                } else if ("1".equals(bean.getType())) {
                    binding.lvData.setVisibility(View.VISIBLE);
                    binding.tvDdWarehouse.setText("-");
                }
                // The adapter is created only on the first response and is bound to that
                // response's list; later calls only set the type and notify.
                if (adapter == null) {
                    adapter = new StartDepartAdapter(StartDepartGetListActivity.this, bean.getList());
                    binding.lvData.setAdapter(adapter);
                }
                adapter.setType(bean.getType());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean bean) {
                // On failure only the server message is shown; counts and list keep their earlier
                // contents.
                showShortToast(bean.getErrMsg());
            }
        });
    }
}
