/*
 * Collects the filters for an in-transit exception query and submits them. The date comes from a
 * dialog and starts at today. The departure warehouse and bzqj come from SearchActivity, and the
 * interval from IntervalActivity, each returned through onActivityResult under request code 1000,
 * 3000 or 2000. Submitting requires a warehouse, a date and an interval; postData then sends them
 * with the role and session fields and opens WebActivity with both the sent parameters and the
 * returned list as JSON strings, tagged TAG_UNDER_WAY.
 */
package com.rennodex.beike.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.DateUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.RangeListBean;
import com.rennodex.beike.bean.StopTimeBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityUnderWayBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 在途异常
 */
public class UnderWayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to WebActivity under WebActivity.TAG together with the query parameters and results.
     */
    public static String TAG_UNDER_WAY = "tag_under_way";

    private ActivityUnderWayBinding binding;

    //ID
    private String warehouseId, bzqjId;
    /**
     * Parsed from the JSON returned by IntervalActivity; it stays null until then, and submitting
     * is refused while it is null.
     */
    private RangeListBean rangeListBean;
    //名称
    private String warehouseName; // 出发仓库

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_under_way);

        viewInit();
        dataInit();
        viewListenerInit();

    }

    @Override
    protected void dataInit() {
        // 默认时间
        binding.tvDate.setText(DateUtils.getToday());
    }

    @Override
    protected void viewListenerInit() {
        binding.intervalLl.setOnClickListener(this);
        binding.llyBack.setOnClickListener(this);
        binding.llyStartDate.setOnClickListener(this);
        binding.llyStartWarehouse.setOnClickListener(this);
        binding.tvSubjectsLl.setOnClickListener(this);
        binding.postBt.setOnClickListener(this);
    }

    @Override
    protected void viewInit() {


    }

    @Override
    public void onClick(View v) {
        // Each picker uses its own request code (warehouse 1000, interval 2000, bzqj 3000), and
        // onActivityResult uses these codes to tell the results apart.
        if (v == binding.intervalLl) {
            // 选择间隔
            Intent intent = new Intent(this, IntervalActivity.class);
            intent.putExtra("reportType", "3");
            startActivityForResult(intent, 2000);
        } else if (v == binding.llyBack) {
            finish();
        } else if (v == binding.llyStartDate) {
            dateView();
        } else if (v == binding.llyStartWarehouse) {
            // 出发仓库
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            startActivityForResult(intent, 1000);
        } else if (v == binding.tvSubjectsLl) {
            //包装期间
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "bzqj");
            startActivityForResult(intent, 3000);
        } else if (v == binding.postBt) {
            // Warehouse, date and interval are required in that order, and only the first missing
            // one is reported; bzqj is not checked, so bzqjId can still be null when posting.
            if (TextUtils.isEmpty(warehouseId)) {
                showShortToast("请选择出发仓库");
                return;
            }
            if (TextUtils.isEmpty(binding.tvDate.getText().toString().trim())) {
                showShortToast("请选择日期");
                return;
            }
            if (rangeListBean == null) {
                showShortToast("请选择间隔");
                return;
            }

            postData();
        }
    }

    private void postData() {
        showLoading();
        // params is final so the success callback can serialize the very map that was sent into
        // the WebActivity intent.
        final HashMap<String, String> params = new HashMap<>();
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("StartTime", binding.tvDate.getText().toString().trim()); // 日期
        params.put("PK_Warehouse", warehouseId); // 出发仓库
        params.put("PK_RangeMain", rangeListBean.getpK_RangeMain());// 间隔
        params.put("PK_PackageContainerName", bzqjId);// 包装期间
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.postObject(BaseUrl.GET_STOCK_OUT_ALARM, params, new ShellCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                // The loading indicator is hidden on both the success and the failure path before
                // anything else happens.
                hideLoading();
                //解析第一层json对象
                Map<String, String> dataMap = JSON.parseObject(resultStr, new TypeReference<Map<String, String>>() {
                });
                //解析data
                List<StopTimeBean> list = JSON.parseObject(dataMap.get("data"), new TypeReference<List<StopTimeBean>>() {
                });

                Intent intent = new Intent(UnderWayActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.PARAMS, JSON.toJSONString(params));
                intent.putExtra(WebActivity.VALUE, JSON.toJSONString(list));
                intent.putExtra(WebActivity.TAG, TAG_UNDER_WAY);
                startActivity(intent);
            }

            @Override
            public void onFail(ResponseBean errorBean) {
                hideLoading();
                showShortToast(errorBean.getErrMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier choice and its label unchanged; only RESULT_OK
        // replies update fields.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                // 出发仓库
                warehouseId = data.getStringExtra("warehouseId");
                warehouseName = data.getStringExtra("warehouseName");

                binding.tvStartWarehouse.setText(warehouseName);
            } else if (requestCode == 2000) {
                // 间隔
                rangeListBean = JSON.parseObject(data.getStringExtra("rangeListBean"), RangeListBean.class);

                // The interval label shows the name from the parsed bean, while its key is read
                // later in postData.
                binding.tvInterval.setText(rangeListBean.getRangeName());
            } else if (requestCode == 3000) {
                // 包装期间
                bzqjId = data.getStringExtra("bzqjId");
                String bzqjName = data.getStringExtra("bzqjName");

                binding.tvSubjectsLl.setText(bzqjName);
            }


        }
    }

    /**
     * 选择日期
     */
    private void dateView() {
        try {
            // The dialog always opens at the current date rather than at the date chosen earlier.
            Calendar ca = Calendar.getInstance();
            int year = ca.get(Calendar.YEAR);// 获取年份
            int month = ca.get(Calendar.MONTH);// 获取月份
            int day = ca.get(Calendar.DATE);// 获取日
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // The picker's month is zero-based, hence the +1, and no part is zero-padded,
                    // so month index 2 and day 5 end in "-3-5".
                    String date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-"
                            + datePicker.getDayOfMonth();
                    binding.tvDate.setText(date);
                }
            }, year, month, day).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
