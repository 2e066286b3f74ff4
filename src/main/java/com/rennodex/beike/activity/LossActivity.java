/*
 * Collects the inputs for a report (warehouse, packaging item, interval and date range), posts
 * them to the LOST_RANGE endpoint and opens WebActivity with both the request parameters and the
 * parsed result list. Each picker is a separate activity started for a result with its own request
 * code: 1000 for warehouse, 2000 for interval, 3000 for packaging. onActivityResult copies the
 * returned id and name into fields and labels. Dates default to the day before yesterday through
 * today and can be changed by dialog or swapped. The submit button checks the fields in order and
 * only then calls postData.
 */
package com.rennodex.beike.activity;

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
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.RangeListBean;
import com.rennodex.beike.bean.StopTimeBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityLossBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LossActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Value sent as WebActivity's TAG extra when the report page is opened from here.
     */
    public static String TAG_LOSS = "tag_loss";

    /**
     * Interval chosen in IntervalActivity; stays null until a result arrives, and submit is
     * refused while it is null.
     */
    private RangeListBean rangeListBean;

    private ActivityLossBinding binding;

    /**
     * 仓库id
     */
    private String warehouseId;
    /**
     * 仓库名称
     */
    private String warehouseName;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 包装集装id
     */
    private String bzqjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loss);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
    }

    @Override
    protected void dataInit() {
        //设置开始时间
        startDate = DateUtils.getDayBeforeYesterday();
        // The default range lets the report be posted without touching either date field.
        binding.tvStartDate.setText(startDate);
        endDate = DateUtils.getToday();
        binding.tvEndDate.setText(endDate);
    }

    @Override
    protected void viewListenerInit() {

        binding.intervalLl.setOnClickListener(this);
        binding.llyBack.setOnClickListener(this);
        binding.llyWarehouse.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.subjectsLl.setOnClickListener(this);
        binding.postBt.setOnClickListener(this);
        binding.llyHhDate.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (v == binding.intervalLl) {//间隔
            Intent intent = new Intent(LossActivity.this, IntervalActivity.class);
            // Report type "4" is sent to the interval picker; its result returns under request
            // code 2000.
            intent.putExtra("reportType", "4");
            startActivityForResult(intent, 2000);
        } else if (v == binding.llyBack) {
            finish();
        } else if (v == binding.llyWarehouse) {
            Intent intent = new Intent(LossActivity.this, SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            startActivityForResult(intent, 1000);
        } else if (v == binding.tvStartDate) {
            dateView(1);
        } else if (v == binding.tvEndDate) {
            dateView(2);
        } else if (v == binding.subjectsLl) {
            Intent intent = new Intent(LossActivity.this, SearchActivity.class);
            intent.putExtra("tag", "bzqj");
            startActivityForResult(intent, 3000);
        } else if (v == binding.postBt) {
            // Checks run in this order and only the first missing value is reported; the packaging
            // item is not checked.
            if (TextUtils.isEmpty(warehouseId)) {
                showShortToast("请选择仓库");
            } else if (TextUtils.isEmpty(startDate)) {
                showShortToast("请选择开始日期");
            } else if (TextUtils.isEmpty(endDate)) {
                showShortToast("请选择结束日期");
            } else if (null == rangeListBean) {
                showShortToast("请选择间隔");
            } else {
                postData();
            }
        } else if (v == binding.llyHhDate) {
            // Swaps the two dates in place; nothing else makes sure the start comes before the
            // end.
            String date = startDate;
            startDate = endDate;
            endDate = date;

            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
        }
    }

    private void postData() {
        showLoading();

        // Final so the callback can serialize this same map for WebActivity; the page therefore
        // receives every request value, the Token included.
        final HashMap params = new HashMap<>();
        // Role and Token come from the login info stored at sign-in, read here without a null
        // check.
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("StartTime", startDate);
        params.put("EndTime", endDate);
        params.put("PK_Warehouse", warehouseId);
        params.put("PK_RangeMain", rangeListBean.getpK_RangeMain());
        // May be null when no packaging item was picked.
        params.put("PK_PackageContainerName", bzqjId);
        params.put("LoginType", "App");
        params.put("AppKey", "YOUR_APP_KEY");
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());


        NetUtils.postObject(BaseUrl.LOST_RANGE, params, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                // The outer response is read as a string map; its "data" entry is itself JSON
                // text, parsed again below into the list.
                Map<String, String> map = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });


                // Parsing the list and opening the page are guarded; a failure shows the
                // report-error toast instead of navigating.
                try {
                    List<StopTimeBean> stopTimeBeans = JSON.parseObject(map.get("data"), new TypeReference<List<StopTimeBean>>() {
                    });

                    Intent intent = new Intent(LossActivity.this, WebActivity.class);
                    intent.putExtra(WebActivity.PARAMS, JSON.toJSONString(params));
                    intent.putExtra(WebActivity.VALUE, JSON.toJSONString(stopTimeBeans));
                    intent.putExtra(WebActivity.TAG, TAG_LOSS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("报表生成错误");
                }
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
        // A cancelled picker leaves the previous selection untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                warehouseId = data.getStringExtra("warehouseId");
                warehouseName = data.getStringExtra("warehouseName");

                binding.tvWarehouse.setText(warehouseName);

            } else if (requestCode == 3000) {  //包装集装
                bzqjId = data.getStringExtra("bzqjId");
                String bzqjName = data.getStringExtra("bzqjName");

                binding.tvSubjectsLl.setText(bzqjName);
            } else if (requestCode == 2000) {
                // The interval picker returns the whole bean as JSON text, not separate id and
                // name extras.
                rangeListBean = JSON.parseObject(data.getStringExtra("rangeListBean"), RangeListBean.class);
                binding.tvInterval.setText(rangeListBean.getRangeName());
            }
        }
    }

    private void dateView(final int dateTag) {
        try {
            // The dialog always opens on today's date, not on the currently chosen start or end
            // date.
            Calendar cal = Calendar.getInstance();

            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // The picker's month is zero-based, hence the +1; parts are not zero-padded,
                    // so month index 2 and day 5 give year-3-5.
                    String date = view.getYear() + "-" + (view.getMonth() + 1) + "-" + view.getDayOfMonth();
                    // Tag 1 sets the start date; any other value sets the end date.
                    if (dateTag == 1) {
                        startDate = date;
                        binding.tvStartDate.setText(date);
                    } else {
                        endDate = date;
                        binding.tvEndDate.setText(date);
                    }
                }

            }, year, month, day);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
