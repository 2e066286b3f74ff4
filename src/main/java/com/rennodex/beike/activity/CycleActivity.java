/*
 * Collects the inputs for a package-container cycle report and shows the result in WebActivity.
 * The start and end warehouses share one search screen under request code 1000, and warehouseFrom
 * records which side asked. The interval comes from IntervalActivity under 2000 and the optional
 * package range from SearchActivity under 3000, all stored by onActivityResult. The submit button
 * checks the required fields in a fixed order; postData then posts them and, on success, hands
 * WebActivity both the request parameters and the decoded report rows as JSON strings. Swap
 * buttons exchange the two warehouses or the two dates.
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
import com.rennodex.beike.bean.ReportBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityCycleBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CycleActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Passed as WebActivity.TAG so the web screen can tell which report it received.
     */
    public static String TAG_CYCLE = "CycleActivity";
    private ActivityCycleBinding binding;
    /**
     * Set only from warehouse search results and exchanged by the swap button; both must be
     * non-empty before the report can be posted.
     */
    private String startWarehouseId,endWarehouseId;//仓库ID
    /**
     * Optional; while it is empty, the request carries no package range field.
     */
    private String bzqjId;//包装区间

    /**
     * Both warehouse fields open the same search screen with the same request code, so this value,
     * set just before launching, decides which side the returned warehouse fills.
     */
    private int warehouseFrom = 1; //1--出发仓库，2-到达仓库
    /**
     * Stays null until an interval is picked; submit refuses while it is null, and its
     * pK_RangeMain is what gets sent.
     */
    private RangeListBean rangeListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_cycle);
        viewInit();
        dataInit();
        viewListenerInit();
    }
    @Override
    protected void viewInit() {

    }
    @Override
    protected void dataInit() {
        // The defaults fill both dates, so a report can be posted without opening a picker.
        binding.tvStartDate.setText(DateUtils.getDayBeforeYesterday());
        binding.tvEndDate.setText(DateUtils.getToday());
    }

    @Override
    protected void viewListenerInit() {
        binding.subjectsLl.setOnClickListener(this);
        binding.intervalLl.setOnClickListener(this);
        binding.llyBack.setOnClickListener(this);

        binding.tvStartWarehouse.setOnClickListener(this);
        binding.tvEndWarehouse.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.postBt.setOnClickListener(this);
        binding.llyHhHouse.setOnClickListener(this);
        binding.llyHhDate.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if (v == binding.intervalLl) {
            Intent intent = new Intent(CycleActivity.this, IntervalActivity.class);
            intent.putExtra("reportType", "1");
            startActivityForResult(intent, 2000);
        } else if (v == binding.llyBack) {
            finish();
        } else if (v == binding.tvStartWarehouse) {//出发仓库
            warehouseFrom = 1;
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            startActivityForResult(intent, 1000);
        } else if (v == binding.tvEndWarehouse) {//到达仓库
            warehouseFrom = 2;
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            startActivityForResult(intent, 1000);
        } else if (v == binding.tvStartDate) {
            dateView("start");
        } else if (v == binding.tvEndDate) {
            dateView("end");
        } else if (v == binding.subjectsLl) {//包装区间
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "bzqj");
            startActivityForResult(intent, 3000);
        }  else if (v == binding.postBt) {
            // Checks run in this order and stop at the first missing field, so only one toast
            // shows; the package range is not checked because it is optional.
            if(TextUtils.isEmpty(startWarehouseId)){
                showShortToast("请选择出发仓库");
                return;
            }

            if(TextUtils.isEmpty(endWarehouseId)){
                showShortToast("请选择到达仓库");
                return;
            }

            if(TextUtils.isEmpty(binding.tvStartDate.getText().toString().trim())){
                showShortToast("请选择开始时间");
                return;
            }

            if(TextUtils.isEmpty(binding.tvEndDate.getText().toString().trim())){
                showShortToast("请选择结束时间");
                return;
            }

            if(rangeListBean == null){
                showShortToast("请选择间隔");
                return;
            }

            postData();
        } else if (v == binding.llyHhHouse) {
            // Ids and labels are swapped together so each label stays with its id; if one side is
            // unset, its null id moves to the other side.
            String tempId = startWarehouseId;
            startWarehouseId = endWarehouseId;
            endWarehouseId = tempId;

            String tempStr = binding.tvStartWarehouse.getText().toString();
            binding.tvStartWarehouse.setText(binding.tvEndWarehouse.getText().toString());
            binding.tvEndWarehouse.setText(tempStr);
        } else if (v == binding.llyHhDate) {
            // Only the label texts are swapped, since the dates are held nowhere but in these
            // labels.
            String tempStr = binding.tvStartDate.getText().toString();
            binding.tvStartDate.setText(binding.tvEndDate.getText().toString());
            binding.tvEndDate.setText(tempStr);
        }
    }


    private void postData() {
        // Paired with hideLoading in both callbacks, so the indicator clears on success and on
        // failure.
        showLoading();
        // Final because the success callback serialises this same map, token and app key included,
        // into the WebActivity intent.
        final Map<String, String> params = new HashMap<>();
        params.put("StartDate", binding.tvStartDate.getText().toString().trim());
        params.put("EndDate", binding.tvEndDate.getText().toString().trim());
        params.put("PK_SourceWarehouse", startWarehouseId);
        params.put("PK_DestinationWarehouse", endWarehouseId);
        params.put("PK_RangeMain", rangeListBean.getpK_RangeMain());
        if(!TextUtils.isEmpty(bzqjId)) {
            params.put("PK_PackageContainerName", bzqjId);
        }

        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", Config.APP_KEY);

        NetUtils.post(BaseUrl.PACKAGE_CONTAINER_CYCLE, params, new ShellCallBack() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                Map<String,String> map = JSON.parseObject(data,new TypeReference<Map<String,String>>(){});
                // Decoding the rows and starting WebActivity sit inside the try, so any failure
                // there shows a report error toast instead of crashing; the loading indicator is
                // already hidden by then.
                try {
                    List<ReportBean> reportBeans = JSON.parseObject(map.get("data"),new TypeReference<List<ReportBean>>(){});
                    Intent intent = new Intent(CycleActivity.this, WebActivity.class);
                    intent.putExtra(WebActivity.PARAMS, JSON.toJSONString(params));
                    intent.putExtra(WebActivity.VALUE, JSON.toJSONString(reportBeans));
                    intent.putExtra(WebActivity.TAG, TAG_CYCLE);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    showShortToast("报表生成错误");
                }
            }

            @Override
            public void onFail(ResponseBean error) {
                hideLoading();
                showShortToast(error.getErrMsg());
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled search, change nothing.
        if(resultCode == RESULT_OK){
            if(requestCode == 1000) {
                String warehouseId = data.getStringExtra("warehouseId");
                String warehouseName = data.getStringExtra("warehouseName");
                if (warehouseFrom == 1) {
                    startWarehouseId = warehouseId;
                    binding.tvStartWarehouse.setText(warehouseName);
                } else {
                    endWarehouseId = warehouseId;
                    binding.tvEndWarehouse.setText(warehouseName);
                }
            }else if(requestCode == 2000){
                // The interval arrives as a JSON string extra and is decoded back into a
                // RangeListBean, whose name fills the label.
                rangeListBean = JSON.parseObject(data.getStringExtra("rangeListBean"),RangeListBean.class);
                binding.tvInterval.setText(rangeListBean.getRangeName());
            }else if(requestCode == 3000){
                // The id is stored for postData; the name only labels the field.
                bzqjId = data.getStringExtra("bzqjId");
                String bzqjName = data.getStringExtra("bzqjName");
                binding.tvSubjects.setText(bzqjName);
            }
        }
    }

    /**
     * 报表日期
     */
    private void dateView(final String tag) {
        try {
            // The picker always opens on today's date, not on the date already in the field.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfmonth) {
                    // DatePicker months are zero-based, hence the +1; the parts are not
                    // zero-padded, so month index 2 and day 5 end the text in "-3-5".
                    String date = view.getYear() + "-" + (view.getMonth() + 1) + "-" + view.getDayOfMonth();
                    if (tag.equals("start")) {
                        binding.tvStartDate.setText(date);
                    } else if (tag.equals("end")) {
                        binding.tvEndDate.setText(date);
                    }
                }
            }, year, month, day);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
