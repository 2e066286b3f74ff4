/*
 * Collects filters for a stock-in or stock-out history search, posts them, and opens a result
 * screen with the returned data. onCreate reads the stock type, warehouse bean and trunkful flag
 * from the intent, then viewInit fills the labels, dataInit builds the shared params map and
 * viewListenerInit wires the clicks. dataInit must run before any listener fires, because every
 * handler writes into params. A date and time pick flows chooseDate → onDateSet → onTimeSet, with
 * timeKey and pickedDate carrying the choice between the two dialogs. SearchActivity picks come
 * back through onActivityResult into params, and search then adds the box code and the trunkful
 * filter and posts to the URL for currentStockType.
 */
package com.rennodex.beike.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.DateUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.StockInAndOutBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityStockHistoryQueryBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 历史入库查询 历史出库查询
 */
public class StockHistoryQueryActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, CompoundButton.OnCheckedChangeListener {

    private ActivityStockHistoryQueryBinding binding;
    /**
     * Intent extra keys shared by startStockHistoryQueryActivity and onCreate, so both sides must
     * use the same strings.
     */
    private static final String KEY_EXTRA_STOCK_TYPE = "KEY_EXTRA_STOCK_TYPE";
    private static final String KEY_EXTRA_IS_TRUNKFUL = "KEY_EXTRA_IS_TRUNKFUL";
    private static final String KEY_EXTRA_STOCK_BEAN = "KEY_EXTRA_STOCK_BEAN";

    /**
     * Request codes for the three SearchActivity picks; onActivityResult switches on them to
     * decide which params entry and which label to update.
     */
    private static final int REQUEST_CODE_WAREHOUSE = 1000;
    private static final int REQUEST_CODE_WORKBIN_MODEL = 2000;
    private static final int REQUEST_CODE_GOODS = 3000;
    //0-入库 1-出库
    public int currentStockType = StockHistoryQueryResultActivity.TYPE_STOCK_IN;
    private StockInAndOutBean stockInAndOutBean;
    /**
     * Read from the intent in onCreate and put into params as the text form of the boolean by
     * dataInit; search later replaces or removes that entry according to the radio buttons.
     */
    public boolean isTrunkful = true;
    //0全部 1箱满 2空箱
    public int trunkfulType = StockHistoryQueryResultActivity.TYPE_TRUNKFUL_ALL;
    /**
     * Request body shared by every handler: dataInit creates it, the pickers and onActivityResult
     * overwrite single keys, and search posts it whole. Values are mostly strings, but search
     * stores IsTrunkful as a Boolean.
     */
    private HashMap<String, Object> params;

    /**
     * Keys of the request body; search and the handlers read and write params only through these
     * names.
     */
    private static final String KEY_PARAMS_PK_Warehouse = "PK_Warehouse";
    private static final String KEY_PARAMS_StartTime = "StartTime";
    private static final String KEY_PARAMS_EndTime = "EndTime";
    private static final String KEY_PARAMS_IsTrunkful = "IsTrunkful";

    private static final String KEY_PARAMS_ContainerCode = "ContainerCode";
    private static final String KEY_PARAMS_PK_PackageContainerName = "PK_PackageContainerName";
    private static final String KEY_PARAMS_InvCode = "InvCode";
    private static final String KEY_PARAMS_InvName = "InvName";

    /**
     * Indexed by currentStockType, so TYPE_STOCK_IN (0) selects the stock-in list URL and
     * TYPE_STOCK_OUT (1) the stock-out one; the array order must follow those constants.
     */
    private String[] urls = new String[]{
            BaseUrl.GET_STOCK_IN_RECORD_LIST,
            BaseUrl.GET_STOCK_OUT_RECORD_LIST
    };

    /**
     * Page titles, indexed the same way as urls.
     */
    private String[] titles = new String[]{
            "历史入库查询",
            "历史出库查询"
    };
    private TimePickerDialog timePickerDialog = null;

    private DatePickerDialog datePickerDialog = null;
    /**
     * Params key, StartTime or EndTime, that the next onTimeSet writes; onClick sets it just
     * before the date dialog opens.
     */
    private String timeKey;
    /**
     * The date picked last. onTimeSet joins it with the time into the params key; a cancelled time
     * dialog leaves the key as it was.
     */
    private String pickedDate;

    /**
     * Entry point for callers, putting the stock type, trunkful flag and bean into the intent. The
     * bean must not be null, because viewInit and dataInit call its warehouse getters.
     */
    public static void startStockHistoryQueryActivity(Context context, boolean fromTrunk, int currentStockType, StockInAndOutBean stockInAndOutBean) {
        Intent intent = new Intent(context, StockHistoryQueryActivity.class);
        intent.putExtra(KEY_EXTRA_STOCK_TYPE, currentStockType);
        intent.putExtra(KEY_EXTRA_IS_TRUNKFUL, fromTrunk);
        intent.putExtra(KEY_EXTRA_STOCK_BEAN, stockInAndOutBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_history_query);

        // Each read falls back to the field's initial value when the extra is absent.
        currentStockType = getIntent().getIntExtra(KEY_EXTRA_STOCK_TYPE, currentStockType);
        stockInAndOutBean = getIntent().getParcelableExtra(KEY_EXTRA_STOCK_BEAN);
        isTrunkful = getIntent().getBooleanExtra(KEY_EXTRA_IS_TRUNKFUL, isTrunkful);
        // Order matters: dataInit creates params before viewListenerInit lets any click or check
        // handler write into it.
        viewInit();
        dataInit();
        viewListenerInit();
    }


    @Override
    protected void viewInit() {
        // Labels start from the passed warehouse and a range from midnight today to now, and
        // dataInit puts the matching start and end into params.
        binding.tvPageTitle.setText(titles[currentStockType]);
        binding.tvWarehouseName.setText(stockInAndOutBean.getShortName());
        binding.tvStartTime.setText(getStartTime());
        binding.tvEndTime.setText(DateUtils.getCurrentTimeInString(DateUtils.DEFAULT_FORMAT));
    }

    private String getStartTime() {
        // Appends midnight to the date from DateUtils.getToday, giving the start of the current
        // day in the same date-time shape that onTimeSet builds.
        return DateUtils.getToday() + " 00:00:00";
    }

    @Override
    protected void dataInit() {
        // Login fields come from ShellContext's login info each time the screen is created; the
        // optional filters start as empty strings and stay so unless picked.
        params = new HashMap<>();
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put(KEY_PARAMS_PK_Warehouse, String.valueOf(stockInAndOutBean.getpK_Warehouse()));//仓库id
        params.put(KEY_PARAMS_StartTime, getStartTime());
        params.put(KEY_PARAMS_EndTime, DateUtils.getCurrentTimeInString(DateUtils.DEFAULT_FORMAT));
        // Sent as the text form of the intent flag, such as "true"; search overwrites it with a
        // Boolean or removes it before posting.
        params.put(KEY_PARAMS_IsTrunkful, String.valueOf(isTrunkful));
        params.put(KEY_PARAMS_ContainerCode, "");//料箱编码
        params.put(KEY_PARAMS_PK_PackageContainerName, "");//包装型号区间名称
        params.put(KEY_PARAMS_InvCode, "");//物品编码列表
        params.put(KEY_PARAMS_InvName, "");//搜索商品名

    }

    /**
     * 选择时间
     */
    public void chooseDate() {
        // The date dialog always opens on today's date, not on the start or end already set.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A new dialog is made on each call, so it is not yet showing and show runs every time.
        datePickerDialog = new DatePickerDialog(this, this, year, month, day);
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.llWarehouseNameContainer.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.llWorkbinModelContainer.setOnClickListener(this);
        binding.llGoodsContainer.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.rbXiangAll.setOnCheckedChangeListener(this);
        binding.rbXiangFull.setOnCheckedChangeListener(this);
        binding.rbXiangEmpty.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // All three buttons are checked instead of using the isChecked argument, because the
        // callback fires both for the button turned off and for the one turned on.
        if (binding.rbXiangAll.isChecked()) {//全部
            binding.llGoodsContainer.setVisibility(View.VISIBLE);
        } else if (binding.rbXiangFull.isChecked()) {//箱满
            binding.llGoodsContainer.setVisibility(View.VISIBLE);
        } else if (binding.rbXiangEmpty.isChecked()) {//空箱
            // Empty-box searches hide the goods picker and clear its code and name, so an earlier
            // product pick does not reach the request; the goods labels keep their text.
            binding.llGoodsContainer.setVisibility(View.GONE);
            params.put(KEY_PARAMS_InvCode, "");//物品编码列表
            params.put(KEY_PARAMS_InvName, "");//搜索商品名
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views.
        if (v == binding.llyBack) {
            finish();
        } else if (v == binding.llWarehouseNameContainer) {//选择仓库
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            startActivityForResult(intent, REQUEST_CODE_WAREHOUSE);
        } else if (v == binding.tvStartTime) {
            // timeKey is set before the dialog opens so that onTimeSet knows which end of the
            // range to fill.
            timeKey = KEY_PARAMS_StartTime;
            chooseDate();
        } else if (v == binding.tvEndTime) {
            timeKey = KEY_PARAMS_EndTime;
            chooseDate();
        } else if (v == binding.llWorkbinModelContainer) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "bzqj");
            startActivityForResult(intent, REQUEST_CODE_WORKBIN_MODEL);
        } else if (v == binding.llGoodsContainer) {//选择商品
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag", "goods");
            startActivityForResult(intent, REQUEST_CODE_GOODS);
        } else if (v == binding.btnSearch) {
            search();

        }
    }


    /**
     * Reads a params entry as text through String.valueOf, so a stored Boolean reads as "true" or
     * "false".
     */
    private String getParamsValue(String key) {
        return String.valueOf(params.get(key));
    }

    /**
     * 查询
     */
    private void search() {
        // The guards read params, not the labels, so they check what will actually be posted.
        if (TextUtils.isEmpty(getParamsValue(KEY_PARAMS_PK_Warehouse))) {//仓库名称
            showShortToast("请选择仓库");
            return;
        }
        if (TextUtils.isEmpty(getParamsValue(KEY_PARAMS_StartTime))) {//开始时间
            showShortToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(getParamsValue(KEY_PARAMS_StartTime))) {
            showShortToast("请选择结束时间");
            return;
        }
        // The box code is taken from the text field at search time, unlike the other filters,
        // which are stored when picked.
        params.put(KEY_PARAMS_ContainerCode, binding.etInPutCode.getText().toString());//箱码条形码
        // Example: with "all" checked the IsTrunkful key is dropped from the body and trunkfulType
        // becomes TYPE_TRUNKFUL_ALL (0), so the result screen splits the records itself; full or
        // empty send true or false and pass 1 or 2.
        if (binding.rbXiangAll.isChecked()) {
            params.remove(KEY_PARAMS_IsTrunkful);
            trunkfulType = StockHistoryQueryResultActivity.TYPE_TRUNKFUL_ALL;
        } else if (binding.rbXiangFull.isChecked()) {
            params.put(KEY_PARAMS_IsTrunkful, true);
            trunkfulType = StockHistoryQueryResultActivity.TYPE_TRUNKFUL_FULL;
        } else if (binding.rbXiangEmpty.isChecked()) {
            params.put(KEY_PARAMS_IsTrunkful, false);
            trunkfulType = StockHistoryQueryResultActivity.TYPE_TRUNKFUL_EMPTY;
        }
        showLoading();
        // The URL is chosen by currentStockType, and the callback reads the same params map, so
        // InvCode still holds the value that was posted.
        NetUtils.postObject(urls[currentStockType], params, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                // The response is parsed as a map of strings, and only its data entry, still raw
                // JSON text, is passed on for the next screen to parse.
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });
                // An empty InvCode means no product was picked, so the full result list opens;
                // otherwise the per-code detail screen receives the data.
                if (TextUtils.isEmpty(params.get(KEY_PARAMS_InvCode).toString())) {//代表是全部查询
                    StockHistoryQueryResultActivity.startStockHistoryQueryResultActivity(StockHistoryQueryActivity.this, currentStockType, trunkfulType, binding.tvWarehouseName.getText().toString(), resultMap.get("data"));
                } else {//用商品编码查询
                    SearchByCodeDetailActivity.startSearchByCodeDetailActivity(StockHistoryQueryActivity.this, currentStockType, trunkfulType, binding.tvWarehouseName.getText().toString(), resultMap.get("data"));
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String smonth;
        String sday;
        // Values are re-read from the picker view; the month there is zero-based, so June (5)
        // becomes 6 and is then padded to "06".
        monthOfYear = view.getMonth() + 1;
        dayOfMonth = view.getDayOfMonth();
        year = view.getYear();
        if (monthOfYear < 10) {
            smonth = "0" + monthOfYear;
        } else {
            smonth = "" + monthOfYear;
        }
        if (dayOfMonth < 10) {
            sday = "0" + dayOfMonth;
        } else {
            sday = "" + dayOfMonth;
        }
        // Only the date is kept here. onTimeSet stores it with the time under timeKey, so a cancelled
        // time dialog changes neither the key nor its label.
        pickedDate = year + "-" + smonth + "-" + sday;
        // The time dialog opens at 00:00 in 24-hour mode, and its result arrives in onTimeSet.
        timePickerDialog = new TimePickerDialog(this, this, 0, 0, true);
        if (!timePickerDialog.isShowing()) {
            timePickerDialog.show();
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String shour;
        String sminute;
        // Hour and minute are zero-padded so the stored value has the same shape as
        // getStartTime's.
        if (hourOfDay < 10) {
            shour = "0" + hourOfDay;
        } else {
            shour = "" + hourOfDay;
        }
        if (minute < 10) {
            sminute = "0" + minute;
        } else {
            sminute = "" + minute;
        }
        // Example: hour 9 and minute 5 store pickedDate followed by " 09:05:00"; the seconds are
        // always zero.
        params.put(timeKey, pickedDate + " " + shour + ":" + sminute + ":00");

        // timeKey decides which label shows the combined date and time.
        if (KEY_PARAMS_StartTime.equals(timeKey)) {
            binding.tvStartTime.setText(getParamsValue(timeKey));
        } else {
            binding.tvEndTime.setText(getParamsValue(timeKey));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without RESULT_OK and leaves params and labels unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_WAREHOUSE://搜索仓库名称
                    String warehouseId = data.getStringExtra("warehouseId");
                    String warehouseName = data.getStringExtra("warehouseName");
                    // An empty warehouse name counts as no pick and keeps the previous warehouse.
                    if (TextUtils.isEmpty(warehouseName)) {
                        return;
                    }
                    binding.tvWarehouseName.setText(warehouseName);
                    params.put(KEY_PARAMS_PK_Warehouse, warehouseId);
                    break;
                case REQUEST_CODE_WORKBIN_MODEL://选择包装器具型号区间
                    String bzqjId = data.getStringExtra("bzqjId");
                    String bzqjName = data.getStringExtra("bzqjName");
                    binding.tvWorkbinModel.setText(bzqjName);
                    // The returned id goes into PK_PackageContainerName while the label shows the
                    // name.
                    params.put(KEY_PARAMS_PK_PackageContainerName, bzqjId);
                    break;
                case REQUEST_CODE_GOODS: //选择商品
                    data.getStringExtra("productId");
                    String invCode = data.getStringExtra("invCode");
                    String productName = data.getStringExtra("productName");
                    binding.tvGoodsCode.setText(invCode);
                    binding.tvGoodsName.setText(productName);

                    // A non-empty InvCode here makes search open the detail screen instead of the
                    // list.
                    params.put(KEY_PARAMS_InvCode, invCode);
                    params.put(KEY_PARAMS_InvName, productName);

                    break;
            }
        }
    }

}
