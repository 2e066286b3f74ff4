/*
 * Shows stock query results for one warehouse, split into a full-container tab and an
 * empty-container tab. A caller starts it through startSearchByCodeDetailActivity, which puts the
 * stock type, container type and warehouse name in the intent and leaves the record list as a JSON
 * string in DataHolder under a shared key. onCreate reads the extras and builds the list, then
 * dataInit reads the JSON back, parses it and files each record into the full or the empty slot.
 * switchTagbar fills the header, the tab styling and the list from the slot that matches
 * isTrunkful, and each tab click sets that flag and calls switchTagbar again.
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
import com.rennodex.beike.R;
import com.rennodex.beike.adapter.InAndOutputDetailAdapter;
import com.rennodex.beike.bean.StockRecordBean;
import com.rennodex.beike.databinding.ActivitySearchByCodeDetailBinding;
import com.rennodex.beike.utils.DataHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchByCodeDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySearchByCodeDetailBinding binding;
    private InAndOutputDetailAdapter adapter;
    /**
     * These keys link the launcher to onCreate and dataInit; the record-list key is used with
     * DataHolder, not with the intent.
     */
    private static final String KEY_EXTRA_TRUNKFUL_TYPR = "KEY_EXTRA_TRUNKFUL_TYPR";
    private static final String KEY_EXTRA_STOCK_TYPE = "KEY_EXTRA_STOCK_TYPE";
    private static final String KEY_EXTRA_WAREHOUSE_NAME = "KEY_EXTRA_WAREHOUSE_NAME";
    private static final String KEY_EXTRA_STOCK_RECORD_BEAN = "KEY_EXTRA_STOCK_RECORD_BEAN";
    public String whName = "";
    /**
     * Selects the visible tab and starts true, so the full tab opens first; it is also passed to
     * the adapter when it is built and on each refresh.
     */
    public boolean isTrunkful = true;
    public int currentTrunkfulType = 0;
    public int currentStockType = 0;
    /**
     * Holds the last parsed record whose isTrunkful() is true; it stays null if there is none, and
     * switchTagbar then shows the no-data panel.
     */
    private StockRecordBean TRUNKFUL_FULL_stockRecordBean;
    /**
     * Holds the last parsed record whose isTrunkful() is false, with the same null handling as the
     * full slot.
     */
    private StockRecordBean TRUNKFUL_EMPTY_stockRecordBean;


    /**
     * The record list goes through DataHolder as a JSON string, so dataInit must read it with the
     * same key; the other three values go through the intent.
     */
    public static void startSearchByCodeDetailActivity(Context context, int stockType, int TrunkfulType, String warehouseName, String stockRecordList) {
        Intent intent = new Intent(context, SearchByCodeDetailActivity.class);
        intent.putExtra(KEY_EXTRA_STOCK_TYPE, stockType);
        intent.putExtra(KEY_EXTRA_TRUNKFUL_TYPR, TrunkfulType);
        intent.putExtra(KEY_EXTRA_WAREHOUSE_NAME, warehouseName);
        DataHolder.getInstance().setData(KEY_EXTRA_STOCK_RECORD_BEAN, stockRecordList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_by_code_detail);
        // If the extra is missing, the field's starting value of 0 is kept.
        currentStockType = getIntent().getIntExtra(KEY_EXTRA_STOCK_TYPE, currentStockType);
        currentTrunkfulType = getIntent().getIntExtra(KEY_EXTRA_TRUNKFUL_TYPR, currentTrunkfulType);
        // getStringExtra gives null when the extra is absent, and the title would then read
        // "null查询结果".
        whName = getIntent().getStringExtra(KEY_EXTRA_WAREHOUSE_NAME);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvPageTitle.setText(whName + "查询结果");
        // The adapter starts with an empty list; rows arrive only through refreshAdapter in
        // switchTagbar.
        adapter = new InAndOutputDetailAdapter(this, isTrunkful, currentStockType, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleViewStock.setLayoutManager(layoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider_transparent));
        binding.recycleViewStock.addItemDecoration(mDividerItemDecoration);
        binding.recycleViewStock.setAdapter(adapter);
    }


    /**
     * When the current tab has no record, a placeholder is built from isTrunkful and whName, so
     * the header still shows the warehouse; the piece-count row appears only on the full tab.
     */
    private void initListHead(StockRecordBean stockRecordBean) {
        if (stockRecordBean == null) {
            stockRecordBean = new StockRecordBean(isTrunkful, whName);
        }
        binding.tvWarehouse.setText(stockRecordBean.getShortName());
        binding.tvContainerType.setText(stockRecordBean.getName());
        binding.tvTrunkful.setText(isTrunkful ? "满" : "空");
        binding.tvXiangNumber.setText(String.valueOf(stockRecordBean.getQuantity()));
        if (isTrunkful) {
            binding.llJianContainer.setVisibility(View.VISIBLE);
            binding.tvJianNumber.setText(String.valueOf(stockRecordBean.getInventoryQuantity()));
        } else {
            binding.llJianContainer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void dataInit() {
        String stockRecordList = (String) DataHolder.getInstance().getData(KEY_EXTRA_STOCK_RECORD_BEAN);
        // The null and size check below covers a parse that gives no list; if several records
        // share the same flag, the later one overwrites the earlier.
        List<StockRecordBean> stockRecordBeanList = JSON.parseObject(stockRecordList, new TypeReference<List<StockRecordBean>>() {
        });
        if (stockRecordBeanList != null && stockRecordBeanList.size() > 0) {
            for (StockRecordBean stockRecordBean : stockRecordBeanList) {
                if (stockRecordBean.isTrunkful()) {
                    TRUNKFUL_FULL_stockRecordBean = stockRecordBean;
                } else {
                    TRUNKFUL_EMPTY_stockRecordBean = stockRecordBean;
                }
            }
        }
        // Runs even when nothing was parsed, so an empty result still shows the full tab with the
        // no-data panel.
        switchTagbar();

    }

    /**
     * Picks the record for the current tab, refreshes the header, swaps the blue and white tab
     * styles, then shows either the list or the no-data panel.
     */
    private void switchTagbar() {
        StockRecordBean stockRecordBean;
        if (isTrunkful) { //切换到满的tab
            stockRecordBean = TRUNKFUL_FULL_stockRecordBean;
        } else {
            stockRecordBean = TRUNKFUL_EMPTY_stockRecordBean;
        }
        initListHead(stockRecordBean);
        if (isTrunkful) {
            binding.tvTrunkfulTab.setBackgroundResource(R.drawable.bg_corner_blue_left);
            binding.tvTrunkfulTab.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvEmptyTab.setBackgroundResource(R.drawable.bg_corner_white_right);
            binding.tvEmptyTab.setTextColor(ContextCompat.getColor(this, R.color.color_5c697a));
        } else {
            binding.tvTrunkfulTab.setBackgroundResource(R.drawable.bg_corner_white_left);
            binding.tvTrunkfulTab.setTextColor(ContextCompat.getColor(this, R.color.color_5c697a));
            binding.tvEmptyTab.setBackgroundResource(R.drawable.bg_corner_blue_right);
            binding.tvEmptyTab.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        }
        // On a null record or an empty list, only visibility changes; the adapter keeps its old
        // rows, but they are hidden.
        if (stockRecordBean == null || stockRecordBean.getList().isEmpty()) {
            binding.recycleViewStock.setVisibility(View.GONE);
            binding.llyNoData.setVisibility(View.VISIBLE);
        } else {
            binding.llyNoData.setVisibility(View.GONE);
            binding.recycleViewStock.setVisibility(View.VISIBLE);
            adapter.refreshAdapter(stockRecordBean.getList(), isTrunkful);
        }

    }


    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(this);
        binding.tvTrunkfulTab.setOnClickListener(this);
        binding.tvEmptyTab.setOnClickListener(this);

    }

    /**
     * Clicking the tab that is already selected just renders that tab again.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.tvTrunkfulTab) {
            isTrunkful = true;
            switchTagbar();
        } else if (v == binding.tvEmptyTab) {
            isTrunkful = false;
            switchTagbar();
        } else if (v == binding.llyBack) {
            finish();
        }
    }

}
