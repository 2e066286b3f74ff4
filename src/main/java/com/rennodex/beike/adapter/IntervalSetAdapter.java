/*
 * Shows a list of RangeItemBean rows in a RecyclerView by inflating item_list_interval_set for
 * each holder and handing the bean to that row's data binding, which fills in the row. The adapter
 * keeps the list it was given and returns it through getDataList, so changes made through that
 * list are only drawn after the caller notifies the adapter.
 */
package com.rennodex.beike.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.RangeItemBean;
import com.rennodex.beike.databinding.ItemListIntervalSetBinding;

import java.util.List;

public class IntervalSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RangeItemBean> dataList;

    public IntervalSetAdapter(List<RangeItemBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_interval_set, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A list passed to the constructor as null counts as zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public List<RangeItemBean> getDataList() {
        return dataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemListIntervalSetBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(RangeItemBean bean) {
            binding.setBean(bean);
        }
    }
}
