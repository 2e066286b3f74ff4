/*
 * Shows InventoryWarehouseBean rows from item_inventory_product in a RecyclerView. The list, a
 * type string and a click listener come in through the constructor. onBindViewHolder hands the
 * bean at each position to the inner ViewHolder, which writes the warehouse name and two counts
 * into text views. That holder also forwards taps on the row container to OnItemListener.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.InventoryWarehouseBean;
import com.rennodex.beike.databinding.ItemInventoryProductBinding;

import java.util.List;

/**
 * 库存仓库下的内容界面适配器
 */

public class WareContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed, never copied. A null list shows as zero rows, so no row is bound.
     */
    private List<InventoryWarehouseBean> dataList;
    private Context context;
    private String type;
    private WareContentAdapter.OnItemListener onItemListener;

    public WareContentAdapter(Context context, List<InventoryWarehouseBean> dataList, String type, WareContentAdapter.OnItemListener onItemListener) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.onItemListener = onItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor. attachToRoot is false because the
        // RecyclerView adds the row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_product, parent, false);
        return new WareContentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WareContentAdapter.ViewHolder viewHolder = (WareContentAdapter.ViewHolder) holder;
        viewHolder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnItemListener {
        void itemClick(InventoryWarehouseBean bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInventoryProductBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final InventoryWarehouseBean bean) {
            // The listener is rebound on every bind so a recycled holder reports the bean it
            // currently displays.
            binding.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.itemClick(bean);
                }
            });

            binding.tvWarehouse.setText(bean.getWhName()); //仓库名称
            // setText receives these getters' values directly, with no formatting and no default
            // for null.
            binding.tvXNum.setText(bean.getQuantity());   //箱数
            binding.tvJNum.setText(bean.getPackageCount());
        }
    }
}
