/*
 * Adapts a list of InventoryWarehouseBean for a ListView, one row per warehouse. getView inflates
 * item_inventory_product only when the ListView offers no recycled row, then wraps that row in a
 * ViewHolder whose data binding fills in the warehouse name and two counts. The adapter stores the
 * caller's list reference itself, so edits to that list reach getCount and getView once the
 * adapter is notified.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.InventoryWarehouseBean;
import com.rennodex.beike.databinding.ItemInventoryProductBinding;

import java.util.List;

/**
 * Desc：盘点商品的仓库列表适配器 item_inventory_product
 */

public class InventoryProductAdapter extends BaseAdapter {
    private Context context;
    private List<InventoryWarehouseBean> dataList;

    public InventoryProductAdapter(Context context, List<InventoryWarehouseBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows zero rows instead of throwing before
        // data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inventory_product, parent, false);
        }
        // The holder is not cached in the view's tag: every call wraps the row again and rewrites
        // all three texts, so a recycled row never keeps the previous warehouse's values.
        ViewHolder holder = new ViewHolder(convertView);
        holder.bind(dataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private ItemInventoryProductBinding binding;

        public ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

        /**
         * No click listener on the row: the ListView's item click opens the warehouse.
         */
        public void bind(InventoryWarehouseBean bean) {
            binding.tvWarehouse.setText(bean.getWhName()); //仓库名称
            // Quantity is the box count (箱数), shown in the second text view; packageCount fills
            // the third.
            binding.tvXNum.setText(bean.getQuantity());   //箱数
            binding.tvJNum.setText(bean.getPackageCount());
        }
    }
}
