/*
 * Shows one stock record's details: warehouse, container type, full or empty status, counts and
 * its item list. The launcher puts the type, date and date-visibility flag into the Intent. The
 * record itself is serialized to JSON and stored in the shared DataHolder under
 * KEY_EXTRA_STOCK_BEAN, and onCreate parses it back before building any views. dataInit is empty,
 * so everything shown comes from the launcher, and the back button is the only listener.
 */
package com.rennodex.beike.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.utils.DateUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.adapter.InAndOutputDetailAdapter;
import com.rennodex.beike.bean.StockRecordBean;
import com.rennodex.beike.databinding.ActivityStockRecordDetailBinding;
import com.rennodex.beike.utils.DataHolder;

public class StockRecordDetailActivity extends BaseActivity {

    private static final String KEY_EXTRA_STOCK_TYPE="KEY_EXTRA_STOCK_TYPE";
    private static final String KEY_EXTRA_STOCK_BEAN="KEY_EXTRA_STOCK_BEAN";
    private static final String KEY_EXTRA_DATE="KEY_EXTRA_DATE";
    private static final String KEY_EXTRA_HAS_DATE="KEY_EXTRA_HAS_DATE";
    private ActivityStockRecordDetailBinding binding;
    /**
     * Replaced in onCreate by the record's own flag, so this default only holds until then.
     */
    public boolean isTrunkful=true;//默认装满
    private StockRecordBean stockRecordBean;
    public int currentStockType= StockRecordActivity.TYPE_STOCK_IN;//0:入库 1：出库
    /**
     * Overwritten in onCreate by the Intent's date extra.
     */
    private String date= DateUtils.getToday();
    private String[] titles={"入库详情","出库详情"};

    /**
     * Passes hadDate false, which leaves the date row at its layout visibility.
     */
    public static void startStockRecordDetailActivity(Context context, int type, String date,StockRecordBean bean){
        startStockRecordDetailActivity(context,type,date,bean,false);
    }

    public static void startStockRecordDetailActivity(Context context, int type, String date,StockRecordBean bean,boolean hadDate){

        Intent intent=new Intent(context,StockRecordDetailActivity.class);
        intent.putExtra(KEY_EXTRA_STOCK_TYPE,type);
        intent.putExtra(KEY_EXTRA_DATE,date);
        intent.putExtra(KEY_EXTRA_HAS_DATE,hadDate);
        // There is one DataHolder slot under this key, so each launch overwrites it. onCreate
        // reads whichever record was stored last.
        DataHolder.getInstance().setData(KEY_EXTRA_STOCK_BEAN, JSON.toJSONString(bean));
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_stock_record_detail);
        currentStockType=getIntent().getIntExtra(KEY_EXTRA_STOCK_TYPE,currentStockType);
        // Parses the JSON string stored by the launcher back into a StockRecordBean.
        stockRecordBean=JSON.parseObject((String)DataHolder.getInstance().getData(KEY_EXTRA_STOCK_BEAN),StockRecordBean.class);
        // A screen restored in a new process finds DataHolder empty: with no record to show, it closes.
        if (stockRecordBean==null){
            finish();
            return;
        }
        isTrunkful=stockRecordBean.isTrunkful();
        date=getIntent().getStringExtra(KEY_EXTRA_DATE);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {
        binding.tvPageTitle.setText(titles[currentStockType]);
        binding.tvDate.setText(date);
        binding.tvWarehouse.setText(stockRecordBean.getShortName());
        binding.tvContainerType.setText(stockRecordBean.getName());
        // Shows "满" for a full record and "空" for an empty one.
        binding.tvTrunkful.setText(isTrunkful?"满":"空");
        // This is the record's own quantity, not the warehouse total shown on the list screen.
        binding.tvXiangNumber.setText(String.valueOf(stockRecordBean.getQuantity()));
        if (isTrunkful){
            binding.llJianContainer.setVisibility(View.VISIBLE);
            binding.tvJianNumber.setText(String.valueOf(stockRecordBean.getInventoryQuantity()));
        }else{
            binding.llJianContainer.setVisibility(View.GONE);
        }
        boolean hasDate=getIntent().getBooleanExtra(KEY_EXTRA_HAS_DATE,false);
        // Only ever sets the view to visible. With false, the date view keeps whatever visibility
        // the layout gives it.
        if (hasDate)binding.tvDate.setVisibility(View.VISIBLE);
        // The adapter receives the full/empty flag, the stock type and the record's own item list.
        InAndOutputDetailAdapter adapter=new InAndOutputDetailAdapter(this,isTrunkful,currentStockType,stockRecordBean.getList());
        binding.recycleViewStock.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the divider's default drawable with R.drawable.line_divider_transparent.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider_transparent));
        binding.recycleViewStock.addItemDecoration(dividerItemDecoration);
        binding.recycleViewStock.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {}

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
