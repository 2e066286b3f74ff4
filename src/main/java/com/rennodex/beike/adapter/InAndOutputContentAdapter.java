/*
 * Lists stock summaries, one row per StockInAndOutBean, showing the short name and three quantity
 * fields. The list is held by reference from the constructor and never replaced here, so the
 * caller changes it and notifies the adapter itself. A click on a row passes its bean to the
 * OnItemListener.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.StockInAndOutBean;
import com.rennodex.beike.databinding.ItemInputOutputProductBinding;

import java.util.List;

public class InAndOutputContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<StockInAndOutBean> dataList;
    private OnItemListener onItemListener;

    public InAndOutputContentAdapter(Context context, List<StockInAndOutBean> datas, OnItemListener onItemListener) {
        this.context = context;
        this.dataList = datas;
        this.onItemListener = onItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_input_output_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        // Each bind installs a fresh click listener, so a recycled row always reports the bean now
        // shown in it.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInputOutputProductBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(final StockInAndOutBean bean){
            binding.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.itemClick(bean);
                }
            });

            binding.tvWarehouse.setText(bean.getShortName());
            // String.valueOf gives text for the numeric getters; TextView.setText with an int
            // argument would look it up as a string resource id.
            binding.tvXNum.setText(String.valueOf(bean.getQuantityFull()));
            binding.tvJNum.setText(String.valueOf(bean.getInventoryQuantity()));
            binding.tvEmptyCaseNum.setText(String.valueOf(bean.getQuantityTrunkFull()));
        }
    }

    public interface OnItemListener {
        void itemClick(StockInAndOutBean bean);
    }
}
