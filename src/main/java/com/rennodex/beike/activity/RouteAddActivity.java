/*
 * Lets the user name a new range for a report type passed in by the caller, optionally pick a
 * date, and save it to the server; on success it returns RESULT_OK to the caller and closes.
 */
package com.rennodex.beike.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityRouteAddBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.Calendar;
import java.util.HashMap;

public class RouteAddActivity extends BaseActivity implements View.OnClickListener{

    private ActivityRouteAddBinding binding;
    /**
     * reportType comes from the intent extra "reportType"; date stays null until a day is picked
     * in dateView and is sent as CreatedDate either way.
     */
    private String reportType, date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_route_add);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
    }

    @Override
    protected void dataInit() {
        reportType=getIntent().getStringExtra("reportType");
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v==binding.llyBack){
            finish();
        }else if (v==binding.btnSubmit){
            // Only the name is required; a missing date does not block submission.
            if (TextUtils.isEmpty(binding.etName.getText().toString())){
                showShortToast("请输入区间名称");
                return;
            }
            submitRangeList();
        }else if (v==binding.tvTime){
            dateView();
        }
    }

    private void dateView(){
        try {
            // The picker opens on the current day taken from Calendar.
            Calendar c = Calendar.getInstance();
            final int year = c.get(Calendar.YEAR);
            final int monthOfYear = c.get(Calendar.MONTH);
            final int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(this,  new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                    // DatePicker months count from 0, so 1 is added, and no part is zero-padded:
                    // year Y, month index 2, day 7 gives "Y-3-7". The values are read from dp, not
                    // from the callback parameters.
                    date=dp.getYear()+"-"+(dp.getMonth()+1)+"-"+dp.getDayOfMonth();
                    binding.tvTime.setText(date);
                }
            }, year, monthOfYear, dayOfMonth);
            dpd.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void submitRangeList() {
        showLoading();
        HashMap<String, Object> param=new HashMap<>();
        param.put("PK_SysUser",ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        param.put("ReportType",reportType);
        // Every range added here is sent with IsDefault as the string "false".
        param.put("IsDefault","false");
        param.put("CreatedDate",date);
        param.put("RangeName",binding.etName.getText().toString());
        param.put("LoginType","App");
        param.put("AppKey",Config.APP_KEY);
        param.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.postObject(BaseUrl.GET_RANGE_LIST_SAVE, param, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                showShortToast("添加成功");
                hideLoading();
                // RESULT_OK tells the caller that started this screen for a result that a range
                // was added.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(ResponseBean bean) {
                hideLoading();
                showShortToast(bean.getErrMsg());
            }
        });
    }
}
