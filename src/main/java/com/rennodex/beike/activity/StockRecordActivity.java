/*
 * Shows today's stock-in or stock-out records for one warehouse, split into full-container and
 * empty-container tabs, with the record type picked by the launcher. onCreate reads the type and
 * warehouse bean from the Intent, builds the list and requests today's records. onResume requests
 * the records again and also fetches the day's totals, which replace stockBean. The records are
 * sorted into fullTrunkList and emptyTrunkList, and switchTagbar copies the current tab's list
 * into dataList, the list the adapter holds, then restyles the tabs and counters. Tapping a row
 * opens the detail screen, and the search button opens the history query with the current tab,
 * type and bean.
 */
package com.rennodex.beike.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.DateUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.adapter.InAndOutputModelAdapter;
import com.rennodex.beike.bean.StockInAndOutBean;
import com.rennodex.beike.bean.StockRecordBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityStockRecordBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockRecordActivity extends BaseActivity implements View.OnClickListener,InAndOutputModelAdapter.OnItemListener{

    private ActivityStockRecordBinding binding;
    private static final String KEY_EXTRA_STOCK_TYPE="KEY_EXTRA_STOCK_TYPE";
    private static final String KEY_EXTRA_STOCK_BEAN="KEY_EXTRA_STOCK_BEAN";
    private InAndOutputModelAdapter adapter;
    private StockInAndOutBean stockBean;
    public static final int TYPE_STOCK_IN=0;
    public static final int TYPE_STOCK_OUT=1;
    /**
     * Used as an index into listUrls, urls, titles and totalTexts, so only TYPE_STOCK_IN (0) or
     * TYPE_STOCK_OUT (1) is valid.
     */
    public int currentType=TYPE_STOCK_IN;//0:入库 1：出库,默认入库
    /**
     * Picks the visible tab. It decides which record list fills dataList and which counters
     * appear.
     */
    public boolean isTrunkful=true;//默认装满
    private String[] listUrls={BaseUrl.GET_STOCK_IN_COUNT_LIST, BaseUrl.GET_STOCK_OUT_COUNT_LIST};
    private String[] urls={BaseUrl.GET_STOCK_IN_RECORD_LIST,BaseUrl.GET_STOCK_OUT_RECORD_LIST};
    private String[] titles={"入库记录","出库记录"};
    private String[] totalTexts={"入库总计","出库总计"};
    /**
     * The adapter keeps this same list object. switchTagbar refills it in place and never
     * reassigns it, so the adapter keeps seeing the current rows.
     */
    private List<StockRecordBean> dataList=new ArrayList<>();
    private List<StockRecordBean> fullTrunkList=new ArrayList<>();//装满集装箱
    private List<StockRecordBean> emptyTrunkList=new ArrayList<>();//空集装箱

    /**
     * The type must be 0 or 1, and the bean must be present, because viewInit reads it without a
     * null check. The bean travels as a Parcelable extra.
     */
    public static void startStockRecordActivity(Context context,int type,StockInAndOutBean bean){

        Intent intent=new Intent(context,StockRecordActivity.class);
        intent.putExtra(KEY_EXTRA_STOCK_TYPE,type);
        intent.putExtra(KEY_EXTRA_STOCK_BEAN,bean);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_stock_record);
        // If the extra is missing, currentType keeps its default, TYPE_STOCK_IN.
        currentType=getIntent().getIntExtra(KEY_EXTRA_STOCK_TYPE,currentType);
        stockBean=getIntent().getParcelableExtra(KEY_EXTRA_STOCK_BEAN);
        // viewInit must run before dataInit, because the response callback's switchTagbar uses the
        // adapter and the bound views that viewInit sets up.
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataInit();
        // Both requests are asynchronous. The counters end up showing the values of whichever
        // callback writes last, and both callbacks read stockBean.
        queryWareHouseList();
    }

    @Override
    protected void viewInit() {

        // For example, with currentType 0 the title is the warehouse short name followed by
        // "入库记录".
        binding.tvPageTitle.setText(stockBean.getShortName()+titles[currentType]);
        binding.tvTotalText.setText(totalTexts[currentType]);
        binding.tvStockTime.setText(DateUtils.getToday());
        // These start as the counts from the launcher's bean and are later overwritten by the
        // totals query.
        binding.tvXiangNumber.setText(String.valueOf(stockBean.getQuantityFull()));
        binding.tvJianNumber.setText(String.valueOf(stockBean.getInventoryQuantity()));
        adapter=new InAndOutputModelAdapter(this,dataList,this);
        binding.recycleViewStock.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewStock.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recycleViewStock.setAdapter(adapter);

    }

    /**
     * Fetches totals from 00:00:00 today up to now and replaces stockBean with the first result.
     * An empty or missing result keeps the previous bean.
     */
    private void queryWareHouseList(){
        HashMap<String,String> params=new HashMap<>();
        params.put("StartTime",DateUtils.getToday()+" 00:00:00");
        params.put("EndTime",DateUtils.getCurrentTimeInString(DateUtils.DEFAULT_FORMAT));
        // Both requests carry the same login role, token and app fields from ShellContext's login
        // info.
        params.put("PK_SysRole",ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("PK_Warehouse",""+stockBean.getpK_Warehouse());
        params.put("LoginType", "App");
        params.put("AppKey", "YOUR_APP_KEY");
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(listUrls[currentType], params, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                Map<String,String> map= JSON.parseObject(json,new TypeReference<Map<String,String>>(){});
                // The response's "data" member is itself a JSON string, so it is parsed a second
                // time into a list.
                List<StockInAndOutBean> data=JSON.parseObject(map.get("data"),new TypeReference<List<StockInAndOutBean>>(){});
                if (data!=null&&!data.isEmpty()){
                    stockBean=data.get(0);
                    // Only the counters for the current tab are written. The empty tab shows
                    // getQuantityTrunkFull and no piece count.
                    if (isTrunkful){
                        binding.tvXiangNumber.setText(String.valueOf(stockBean.getQuantityFull()));
                        binding.tvJianNumber.setText(String.valueOf(stockBean.getInventoryQuantity()));
                    }else{
                        binding.tvXiangNumber.setText(String.valueOf(stockBean.getQuantityTrunkFull()));
                    }
                }
            }

            @Override
            public void onFail(ResponseBean error) {
                // On failure only a toast appears, and stockBean keeps its previous value.
                showShortToast(error.getErrMsg());
            }
        });
    }

    @Override
    protected void dataInit() {

        // Requests the records for this warehouse from midnight today up to now, using the URL
        // picked by currentType.
        HashMap<String,String> params=new HashMap<>();
        params.put("PK_SysRole",ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("LoginType", "App");
        params.put("AppKey","YOUR_APP_KEY");
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("PK_Warehouse",String.valueOf(stockBean.getpK_Warehouse()));
        params.put("StartTime",DateUtils.getToday()+" 00:00:00");
        params.put("EndTime",DateUtils.getCurrentTimeInString(DateUtils.DEFAULT_FORMAT));
        NetUtils.post(urls[currentType], params, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                // The loading indicator is hidden on both the success path and the failure path.
                hideLoading();
                Map<String,String> map= JSON.parseObject(json,new TypeReference<Map<String,String>>(){});
                List<StockRecordBean> data=JSON.parseObject(map.get("data"),new TypeReference<List<StockRecordBean>>(){});
                // Both lists are cleared first, so each repeated call (onCreate, then every
                // onResume) does not duplicate rows. A null or empty result leaves both lists
                // empty.
                fullTrunkList.clear();
                emptyTrunkList.clear();
                if (data!=null&&data.size()>0){
                     for (StockRecordBean bean:data){
                         // Each record lands in exactly one list, by its own flag. For example, 2
                         // full records and 1 empty record give 2 rows on the full tab and 1 row
                         // on the empty tab.
                         if (bean.isTrunkful()){
                             fullTrunkList.add(bean);
                         }else{
                             emptyTrunkList.add(bean);
                         }
                     }
                }
                // Redraws the currently selected tab with the new lists.
                switchTagbar();
            }

            @Override
            public void onFail(ResponseBean error) {
                hideLoading();
                showShortToast(error.getErrMsg());
            }
        });

    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.tvTrunkful.setOnClickListener(this);
        binding.tvEmpty.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
    }

    private void switchTagbar(){
        // Clearing and then adding keeps the adapter's list reference while swapping its contents
        // to the selected tab.
        dataList.clear();
        if (isTrunkful){
            binding.tvTrunkful.setBackgroundResource(R.drawable.bg_corner_blue_left);
            binding.tvTrunkful.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_corner_white_right);
            binding.tvEmpty.setTextColor(ContextCompat.getColor(this,R.color.color_5c697a));
            binding.llJianContainer.setVisibility(View.VISIBLE);
            binding.tvXiangNumber.setText(String.valueOf(stockBean.getQuantityFull()));
            binding.tvJianNumber.setText(String.valueOf(stockBean.getInventoryQuantity()));
            dataList.addAll(fullTrunkList);
        }else{
            binding.tvTrunkful.setBackgroundResource(R.drawable.bg_corner_white_left);
            binding.tvTrunkful.setTextColor(ContextCompat.getColor(this,R.color.color_5c697a));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_corner_blue_right);
            binding.tvEmpty.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff));
            // The piece-count row is hidden on the empty-container tab.
            binding.llJianContainer.setVisibility(View.GONE);
            binding.tvXiangNumber.setText(String.valueOf(stockBean.getQuantityTrunkFull()));
            dataList.addAll(emptyTrunkList);
        }

        // With no rows, the list is hidden and the no-data view is shown. In that case the adapter
        // is not called.
        if (dataList.isEmpty()){
            binding.recycleViewStock.setVisibility(View.GONE);
            binding.llyNoData.setVisibility(View.VISIBLE);
        }else{
            binding.llyNoData.setVisibility(View.GONE);
            binding.recycleViewStock.setVisibility(View.VISIBLE);
            adapter.refreshTrunkfulType(isTrunkful);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views. Any other view falls through with
        // no action.
        if (v==binding.tvTrunkful){
            isTrunkful=true;
            switchTagbar();
        }else if (v==binding.tvEmpty){
            isTrunkful=false;
            switchTagbar();
        }else if (v==binding.btnSearch){
            // Passes stockBean, which may already have been replaced by the totals query.
            StockHistoryQueryActivity.startStockHistoryQueryActivity(this,isTrunkful,currentType,stockBean);
        }else if (v==binding.llyBack){
            this.finish();
        }
    }

    @Override
    public void itemClick(StockRecordBean bean) {
        // Passes today's date and hadDate true, so the detail screen shows the date.
        StockRecordDetailActivity.startStockRecordDetailActivity(this,currentType, DateUtils.getToday(),bean,true);
    }
}
