/*
 * Collects a stop point (a warehouse), a packaging container, a range and a date range, then
 * queries stop times and opens a web screen with the results. Three pickers are started for a
 * result with request codes 1000, 2000 and 3000; onActivityResult stores each returned id in a
 * field and shows the name in a label. Dates start from defaults set in viewInit and can be
 * changed through a DatePickerDialog or swapped. Submit checks that the stop, both dates and the
 * range labels are filled, then getStopTime posts the fields to GET_STOP_TIME and passes both the
 * request parameters and the parsed list, as JSON, to WebActivity, tagged with TAG_STAY.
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
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.RangeListBean;
import com.rennodex.beike.bean.StopTimeBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityStayBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StayActivity extends BaseActivity implements View.OnClickListener {
    private ActivityStayBinding binding;

    /**
     * Sent to WebActivity under WebActivity.TAG together with the results.
     */
    public static String TAG_STAY = "tag_stay";
    /**
     * These three ids are set only in onActivityResult and stay null until their picker returns;
     * submit does not check the packaging container, so it can be sent as null.
     */
    private String pK_PackageContainerName;
    private String pK_RangeMain;
    private String pK_Warehouse;
    /**
     * The dates are kept as the text shown in the labels and are sent unchanged as StartTime and
     * EndTime.
     */
    private String startDate;
    private String endDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stay);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        // Defaults are the day before yesterday through today, so the date checks on submit pass
        // unless a label is cleared some other way.
        startDate = DateUtils.getDayBeforeYesterday();
        binding.tvStartDate.setText(startDate);

        endDate = DateUtils.getToday();
        binding.tvEndDate.setText(endDate);
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        binding.intervalLl.setOnClickListener(this);
        binding.llyBack.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.subjectsLl.setOnClickListener(this);
        binding.intervalLl.setOnClickListener(this);
        binding.llyStop.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.llyHhDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.intervalLl) {
            Intent intent = new Intent(this, IntervalActivity.class);
            // The range comes back for request 2000 as a JSON string under "rangeListBean".
            intent.putExtra("reportType", "2");
            startActivityForResult(intent, 2000);
        } else if (v == binding.llyBack) {
            finish();
        } else if (v == binding.tvStartDate) {
            dateView(1);
        } else if (v == binding.tvEndDate) {
            dateView(2);
        } else if (v == binding.subjectsLl) {// 包装container
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "bzqj");
            startActivityForResult(intent, 1000);
        } else if (v == binding.llyStop) {
            Intent instent = new Intent(this, SearchActivity.class);
            instent.putExtra("tag", "warehouse");
            startActivityForResult(instent, 3000);
        } else if (v == binding.btnSubmit) {
            // These checks look at labels, not fields; the stop and range labels are filled only
            // when their picker returns, so a filled label means the matching id was stored.
            if (TextUtils.isEmpty(binding.tvStop.getText())) {
                showShortToast("请选择停留点");
                return;
            }
            if (TextUtils.isEmpty(binding.tvStartDate.getText())) {
                showShortToast("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEndDate.getText())) {
                showShortToast("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(binding.tvInterval.getText())) {
                showShortToast("请选择区间");
                return;
            }
            getStopTime();

        } else if (v == binding.llyHhDate) {
            // Swaps the start and end dates in both the fields and the labels; the code does not
            // compare the two dates anywhere.
            String start = startDate;
            startDate = endDate;
            endDate = start;
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier choice and label in place.
        if (resultCode == RESULT_OK) {
            // The request codes match the launches in onClick: 1000 is the packaging container,
            // 2000 the range and 3000 the warehouse.
            if (requestCode == 1000) {
                String bzqjId = data.getStringExtra("bzqjId");
                pK_PackageContainerName = bzqjId;
                String bzqjName = data.getStringExtra("bzqjName");
                binding.tvSubjects.setText(bzqjName);
            } else if (requestCode == 2000) {
                String rangeListBean = data.getStringExtra("rangeListBean");
                RangeListBean bean = JSON.parseObject(rangeListBean, RangeListBean.class);
                binding.tvInterval.setText(bean.getRangeName());
                pK_RangeMain = bean.getpK_RangeMain();
            } else if (requestCode == 3000) {
                String wareHouseId = data.getStringExtra("warehouseId");
                pK_Warehouse = wareHouseId;
                String wareHouseName = data.getStringExtra("warehouseName");
                binding.tvStop.setText(wareHouseName);
            }
        }
    }


    /**
     * A dateTag of 1 sets the start date; any other value sets the end date. The dialog always
     * opens on today, not on the current value.
     */
    private void dateView(final int dateTag) {

        // Any exception while creating the dialog is printed and no dialog appears.
        try {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int monthOfYear = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Calendar months are zero-based, hence +1; there is no zero padding, so
                    // picker month 2 and day 5 become "-3-5" after the year.
                    String dateStr = view.getYear()+"-"+(view.getMonth()+1)+"-"+view.getDayOfMonth();
                    if (dateTag == 1) {
                        startDate = dateStr;
                        binding.tvStartDate.setText(startDate);
                    } else {
                        endDate = dateStr;
                        binding.tvEndDate.setText(endDate);
                    }

                }
            }, year, monthOfYear, dayOfMonth).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getStopTime() {
        // The loading indicator is hidden in both callbacks.
        showLoading();
        // Final because the success callback reads it; the same map is also passed to WebActivity
        // as JSON, so the web screen gets the exact query that was sent.
        final Map<String, String> params = new HashMap<>();
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("StartTime", startDate );
        params.put("EndTime", endDate );
        params.put("PK_Warehouse", pK_Warehouse);
        params.put("PK_RangeMain", pK_RangeMain);
        params.put("PK_PackageContainerName", pK_PackageContainerName);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.postObject(BaseUrl.GET_STOP_TIME, params, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                // The envelope is read as a string map, "data" is parsed into StopTimeBean
                // objects, and that list is serialized again for WebActivity.VALUE.
                Map<String, String> result = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                List<StopTimeBean> list = JSON.parseObject(result.get("data"), new TypeReference<List<StopTimeBean>>() {
                });
                Intent intent = new Intent(StayActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.PARAMS, JSON.toJSONString(params));
                intent.putExtra(WebActivity.VALUE, JSON.toJSONString(list));
                intent.putExtra(WebActivity.TAG, TAG_STAY);
                startActivity(intent);
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
            }
        });
    }

}
