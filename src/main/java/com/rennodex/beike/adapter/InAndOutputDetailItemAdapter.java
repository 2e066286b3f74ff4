/*
 * Binds the product lines nested under one expanded container row, showing product name, product
 * code and piece count for each InOrOutProListBean. A new instance is created on each expansion
 * with that container's list. It has no click handling and never changes its list afterwards.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.InOrOutProListBean;
import com.rennodex.beike.databinding.ItemDetailItemBinding;

import java.util.List;

public class InAndOutputDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<InOrOutProListBean> dataList;

    public InAndOutputDetailItemAdapter(Context context, List<InOrOutProListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_item, parent, false);
        return new InAndOutputDetailItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A container whose product list is null expands to an empty list rather than failing
        // here.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDetailItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(final InOrOutProListBean bean) {
            binding.tvInvName.setText(bean.getInvName());
            binding.tvInvCode.setText(bean.getInvCode());
            // The count is turned into text first, because an int passed straight to setText would
            // be read as a resource id.
            binding.tvJianNumber.setText(String.valueOf(bean.getInventoryQuantity()));
        }
    }
}
