/*
 * Shows a list of CarNoDetailBean trips in a RecyclerView, one data-bound item_list_arrive row
 * each, filled with the plate, the start and end warehouse, and the start and end time. A click on
 * a row's content area hands that row's bean to the OnItemListener given at construction. The
 * adapter keeps the caller's list by reference, so the caller's later edits show only after the
 * caller notifies the adapter.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.CarNoDetailBean;
import com.rennodex.beike.databinding.ItemListArriveBinding;

import java.util.List;

public class ArriveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CarNoDetailBean> dataList;
    private OnItemListener onItemListener;

    public ArriveAdapter(Context context, List<CarNoDetailBean> dataList, OnItemListener onItemListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemListener = onItemListener;
    }

    /**
     * Callback for row clicks. It receives the bean that was bound to the clicked row.
     */
    public interface OnItemListener {
        void itemClick(CarNoDetailBean bean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_list_arrive, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemListArriveBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Works only if item_list_arrive is a data-binding layout. Otherwise bind returns no
            // binding and every field access below fails.
            binding = DataBindingUtil.bind(view);
        }

        public void bind(final CarNoDetailBean bean) {
            // The click listener is set again on every bind because holders are recycled. The
            // final bean captured here makes a click report the row's current item, not the one
            // the holder first showed.
            binding.llyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.itemClick(bean);
                }
            });
            binding.tvLicensePlate.setText(bean.getLicensePlate());
            binding.tvCfWarehouse.setText(bean.getStartWarehouseName());
            binding.tvCfTime.setText(bean.getStartDate());
            binding.tvDdTime.setText(bean.getEndDate());
            binding.tvDdWarehouse.setText(bean.getEndWarehouseName());
        }
    }
}
