/*
 * Shows the record list returned by a stock history search, split into full-box and empty-box
 * tabs. The static starter passes the stock type, trunkful type and warehouse name in the intent
 * and hands over the raw JSON list through DataHolder; dataInit parses that list into
 * fullTrunkList and emptyTrunkList. switchTagbar copies the tab chosen by isTrunkful into
 * dataList, the list the adapter was built on, and toggles the no-data view. Tapping a record
 * opens its detail screen with a date taken from its first entry.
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
import com.smile.sdk.utils.DateUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.adapter.InAndOutputModelAdapter;
import com.rennodex.beike.bean.StockRecordBean;
import com.rennodex.beike.databinding.ActivityStockHistoryQueryResultBinding;
import com.rennodex.beike.utils.DataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史出入库查询结果
 */
public class StockHistoryQueryResultActivity extends BaseActivity implements View.OnClickListener, InAndOutputModelAdapter.OnItemListener {

    /**
     * Intent keys shared by the starter and onCreate; the record list itself travels through
     * DataHolder under KEY_EXTRA_STOCK_RECORD_BEAN instead of the intent.
     */
    private static final String KEY_EXTRA_STOCK_TYPE = "KEY_EXTRA_STOCK_TYPE";
    private static final String KEY_EXTRA_TRUNKFUL_TYPR = "KEY_EXTRA_TRUNKFUL_TYPR";
    private static final String KEY_EXTRA_WAREHOUSE_NAME = "KEY_EXTRA_WAREHOUSE_NAME";
    private static final String KEY_EXTRA_STOCK_RECORD_BEAN = "KEY_EXTRA_STOCK_RECORD_BEAN";

    /**
     * Shared with StockHistoryQueryActivity, which uses the stock types as indices into its url
     * and title arrays and passes the trunkful type here as its filter.
     */
    public static final int TYPE_STOCK_IN = 0;
    public static final int TYPE_STOCK_OUT = 1;

    public static final int TYPE_TRUNKFUL_ALL = 0;
    public static final int TYPE_TRUNKFUL_FULL = 1;
    public static final int TYPE_TRUNKFUL_EMPTY = 2;
    /**
     * Selects the visible tab, with true meaning full boxes; when both kinds are shown the full
     * tab comes first.
     */
    public boolean isTrunkful = true;
    public int currentStockType = TYPE_STOCK_IN;
    public int currentTrunkfulType = TYPE_TRUNKFUL_ALL;
    private ActivityStockHistoryQueryResultBinding binding;

    private InAndOutputModelAdapter adapter;
    /**
     * dataList is the same list object the adapter holds, so switchTagbar refills it in place
     * rather than replacing it.
     */
    private List<StockRecordBean> dataList = new ArrayList<>();
    private List<StockRecordBean> fullTrunkList = new ArrayList<>();
    private List<StockRecordBean> emptyTrunkList = new ArrayList<>();


    public static void startStockHistoryQueryResultActivity(Context context, int currentStockType, int currentTrunkfulType, String warehouseName, String stockRecordList) {
        Intent intent = new Intent(context, StockHistoryQueryResultActivity.class);
        intent.putExtra(KEY_EXTRA_STOCK_TYPE, currentStockType);
        intent.putExtra(KEY_EXTRA_TRUNKFUL_TYPR, currentTrunkfulType);
        intent.putExtra(KEY_EXTRA_WAREHOUSE_NAME, warehouseName);
        // DataHolder receives the data before the activity starts, because dataInit reads it back
        // during creation.
        DataHolder.getInstance().setData(KEY_EXTRA_STOCK_RECORD_BEAN, stockRecordList);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_history_query_result);
        currentStockType = getIntent().getIntExtra(KEY_EXTRA_STOCK_TYPE, currentStockType);
        currentTrunkfulType = getIntent().getIntExtra(KEY_EXTRA_TRUNKFUL_TYPR, currentTrunkfulType);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvPageTitle.setText(getIntent().getStringExtra(KEY_EXTRA_WAREHOUSE_NAME) + "查询结果");

        // When only one kind was asked for, the tab bar is hidden and isTrunkful is fixed to that
        // kind, so switchTagbar shows the list that dataInit filled.
        if (currentTrunkfulType == TYPE_TRUNKFUL_ALL) {
            binding.llSwitchContainer.setVisibility(View.VISIBLE);
        } else {
            isTrunkful = currentTrunkfulType == TYPE_TRUNKFUL_FULL;
            binding.llSwitchContainer.setVisibility(View.GONE);
        }

        // The adapter keeps dataList, and later changes reach it through switchTagbar's clear and
        // addAll on that same list.
        adapter = new InAndOutputModelAdapter(this, dataList, this);
        binding.recycleViewStock.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewStock.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recycleViewStock.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        // Parses the JSON string placed by the starter into StockRecordBean items.
        List<StockRecordBean> stockRecordList = JSON.parseObject(((String) DataHolder.getInstance().getData(KEY_EXTRA_STOCK_RECORD_BEAN)), new TypeReference<List<StockRecordBean>>() {
        });
        // Records are split by their own flag, or all go to the one kind asked for. A null or
        // empty list leaves both lists empty, and the no-data view is shown.
        if (currentTrunkfulType == TYPE_TRUNKFUL_ALL) {
            if (stockRecordList != null && stockRecordList.size() > 0) {
                for (StockRecordBean stockRecordBean : stockRecordList) {
                    if (stockRecordBean.isTrunkful()) {//箱满
                        fullTrunkList.add(stockRecordBean);
                    } else {
                        emptyTrunkList.add(stockRecordBean);//空箱
                    }
                }
            }
        } else if (currentTrunkfulType == TYPE_TRUNKFUL_FULL && stockRecordList != null) {
            fullTrunkList.addAll(stockRecordList);
        } else if (currentTrunkfulType == TYPE_TRUNKFUL_EMPTY && stockRecordList != null) {
            emptyTrunkList.addAll(stockRecordList);
        }
        // Runs once here so the first view follows isTrunkful as set in viewInit.
        switchTagbar();
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.tvTrunkful.setOnClickListener(this);
        binding.tvEmpty.setOnClickListener(this);

    }

    /**
     * Highlights the chosen tab in blue with white text and the other in white with grey text,
     * then fills dataList from the matching list.
     */
    private void switchTagbar() {
        dataList.clear();
        if (isTrunkful) {
            binding.tvTrunkful.setBackgroundResource(R.drawable.bg_corner_blue_left);
            binding.tvTrunkful.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));

            binding.tvEmpty.setBackgroundResource(R.drawable.bg_corner_white_right);
            binding.tvEmpty.setTextColor(ContextCompat.getColor(this, R.color.color_5c697a));
            dataList.addAll(fullTrunkList);
        } else {
            binding.tvTrunkful.setBackgroundResource(R.drawable.bg_corner_white_left);
            binding.tvTrunkful.setTextColor(ContextCompat.getColor(this, R.color.color_5c697a));

            binding.tvEmpty.setBackgroundResource(R.drawable.bg_corner_blue_right);
            binding.tvEmpty.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            dataList.addAll(emptyTrunkList);
        }

        // Example: in an empty-only search with no records, emptyTrunkList is empty, so the
        // recycler is hidden and the no-data view is shown; refreshTrunkfulType is called only on
        // the non-empty branch.
        if (dataList.isEmpty()) {
            binding.recycleViewStock.setVisibility(View.GONE);
            binding.llyNoData.setVisibility(View.VISIBLE);
        } else {
            binding.llyNoData.setVisibility(View.GONE);
            binding.recycleViewStock.setVisibility(View.VISIBLE);
            adapter.refreshTrunkfulType(isTrunkful);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab tap rebuilds dataList, even when that tab is already selected.
        if (v == binding.tvTrunkful) {
            isTrunkful = true;
            switchTagbar();
        } else if (v == binding.tvEmpty) {
            isTrunkful = false;
            switchTagbar();
        } else if (v == binding.llyBack) {
            finish();
        }
    }

    @Override
    public void itemClick(StockRecordBean stockRecordBean) {
        // Stamps the record with the current tab before passing it on, so the detail screen gets
        // the kind that was shown.
        stockRecordBean.setTrunkful(isTrunkful);
        // The date defaults to today; when the record has entries, the first entry's time keeps
        // only the part before its first space, and a value with no space, or one that starts with
        // a space, is kept whole.
        String occurrenceTime = DateUtils.getToday();
        if (stockRecordBean.getList() != null && !stockRecordBean.getList().isEmpty()) {
            occurrenceTime = stockRecordBean.getList().get(0).getOccurrenceTime();
            int index = occurrenceTime.indexOf(" ");
            if (index > 0) {
                occurrenceTime = occurrenceTime.substring(0, index);
            }
        }
        StockRecordDetailActivity.startStockRecordDetailActivity(this, currentStockType, occurrenceTime, stockRecordBean);
    }
}
