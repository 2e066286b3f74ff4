/*
 * Backs a BaseAdapter list with WareHouseHistoryBean rows laid out by
 * item_warehouse_detail_history. The warehouse name and the start and end times are fixed for each
 * adapter and written into every row. The four per-row figures come from each bean. getView reuses
 * or inflates the row view, wraps it in a data-binding ViewHolder and binds the bean at that
 * position.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.WareHouseHistoryBean;
import com.rennodex.beike.databinding.ItemWarehouseDetailHistoryBinding;

import java.util.List;

/**
 * Desc：仓库历史明细列表适配器
 */

public class WareHouseDetailHistoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * These three values are shared by all rows. No setter exists for them, so changing them means
     * building a new adapter.
     */
    private String warehouseName;
    private String startTime;
    private String endTime;
    private List<WareHouseHistoryBean> dataList;

    public WareHouseDetailHistoryAdapter(Context context, List<WareHouseHistoryBean> dataList, String warehouseName, String startTime, String endTime) {
        this.context = context;
        this.dataList = dataList;
        this.warehouseName = warehouseName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Replaces only the list reference. getCount and getView read the new list the next time the
     * list view asks for rows.
     */
    public void setDataList(List<WareHouseHistoryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_warehouse_detail_history, parent, false);
        }

        ViewHolder holder = new ViewHolder(convertView);
        holder.bind(dataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private ItemWarehouseDetailHistoryBinding binding;

        public ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

        public void bind(WareHouseHistoryBean bean) {
            binding.tvWarehouse.setText(warehouseName);
            binding.tvStartTime.setText(startTime);
            binding.tvEndTime.setText(endTime);
            // tvCf, tvQc, tvQm and tvDd receive the bean's send count, start stock, end stock and
            // get count unchanged.
            binding.tvCf.setText(bean.getSendCount());
            binding.tvQc.setText(bean.getStartStock());
            binding.tvQm.setText(bean.getEndStock());
            binding.tvDd.setText(bean.getGetCount());
        }
    }
}
