/*
 * Collects the query for one product's stock history. The warehouse arrives in the launching
 * intent. The product is picked on SearchActivity and comes back through onActivityResult. The
 * start and end dates begin as the day before yesterday and today, and either can be changed in a
 * date-picker dialog. The search button checks that the product and both dates are set, then
 * forwards them with the warehouse and the product's invCode as extras to
 * InventoryHistoryDetailActivity. The fields are the state that the click listeners, the result
 * callback and the picker callback share.
 */
package com.rennodex.beike.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.smile.sdk.BaseActivity;
import com.smile.sdk.utils.DateUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ActivityInventoryHistoryBinding;

import java.util.Calendar;

public class InventoryHistoryActivity extends BaseActivity {

    private ActivityInventoryHistoryBinding binding;
    /**
     * The product fields stay null until SearchActivity returns a result, so the search click
     * refuses to continue until a product is picked. The warehouse fields are only passed through
     * to the next screen.
     */
    private String productName, productId, invCode, warehouseId, warehouseName;
    /**
     * These strings are shown in the two time views and sent unchanged as extras. After a pick
     * they hold year-month-day parts joined by dashes, with no zero padding.
     */
    private String startTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_history);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {


    }

    @Override
    protected void dataInit() {
        warehouseId = getIntent().getStringExtra("warehouseId");
        warehouseName = getIntent().getStringExtra("warehouseName");

        startTime = DateUtils.getDayBeforeYesterday();
        binding.tvStartTime.setText(startTime);

        endTime = DateUtils.getToday();
        binding.tvEndTime.setText(endTime);
    }

    @Override
    protected void viewListenerInit() {

        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择盘点商品
        binding.tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InventoryHistoryActivity.this,SearchActivity.class);
                // The "goods" tag is sent to SearchActivity. Request code 1000 is the one
                // onActivityResult checks for when the pick comes back.
                intent.putExtra("tag","goods");
                startActivityForResult(intent,1000);
            }
        });

        //选择起始时间
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateView("1");
            }
        });

        //选择结束时间
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateView("2");
            }
        });
        //点击搜索
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order product, start, end, and only the first missing value is
                // reported. The two dates are never compared with each other here.
                if(StringUtils.checkNull(productId)){
                    showShortToast("请输入货品");
                    return;
                }
                if(StringUtils.checkNull(startTime)){
                    showShortToast("请输入开始时间");
                    return;
                }
                if(StringUtils.checkNull(endTime)){
                    showShortToast("请输入结束时间");
                    return;
                }

                Intent intent = new Intent(InventoryHistoryActivity.this,InventoryHistoryDetailActivity.class);
                intent.putExtra("productId",productId);
                intent.putExtra("productName",productName);
                intent.putExtra("warehouseId",warehouseId);
                intent.putExtra("warehouseName",warehouseName);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("invCode",invCode);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Cancelled searches are ignored, so any earlier product selection stays in place.
            if(requestCode == 1000){
                productName = data.getStringExtra("productName");
                productId = data.getStringExtra("productId");
                invCode = data.getStringExtra("invCode");
                binding.tvProduct.setText(productName);
            }
        }
    }

    //展示日历
    private void dateView(final String tag) {
        // The dialog always opens on the current day, not on the date already chosen.
        Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. For example, month index 2 and
                // day 5 become the parts 3 and 5, unpadded.
                String date = view.getYear() + "-" + (view.getMonth() + 1) + "-" + view.getDayOfMonth();
                // Tag "1" sets the start time and tag "2" the end time. Any other tag changes
                // nothing.
                if ("1".equals(tag)) {
                    startTime = date;
                    binding.tvStartTime.setText(startTime);
                } else if ("2".equals(tag)) {
                    endTime = date;
                    binding.tvEndTime.setText(endTime);
                }
            }
        }, cyear, cmonth, cday);

        dialog.show();
    }
}
