/*
 * Shows MaintananceBean rows in a RecyclerView. setList swaps in the data and redraws.
 * onCreateViewHolder inflates item_list_maintanance_history into the inner ViewHolder, and
 * onBindViewHolder passes the bean at each position to that holder's bind. Taps on a row's content
 * view go to the onItemClickListener given to the constructor.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.MaintananceBean;
import com.rennodex.beike.databinding.ItemListMaintananceHistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：待维修列表适配器
 */

public class UnMaintenanceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so row counting works before setList is called. setList may later
     * store null, which getItemCount reports as zero rows.
     */
    private List<MaintananceBean> list = new ArrayList<>();
    private onItemClickListener listener;

    public UnMaintenanceHistoryAdapter(Context context, onItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged makes the
     * RecyclerView rebind every visible row.
     */
    public void setList(List<MaintananceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //LayoutInflater.from指定写法
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_maintanance_history, parent, false);
        return new UnMaintenanceHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns the inner ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list ==null?0:list.size();
    }

    public interface onItemClickListener {
        void onItem(MaintananceBean bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemListMaintananceHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The status text and the color_FF3838 colour are the same for every row, so each
            // holder sets them once when it is created rather than on every bind.
            binding.status.setText("待确认");
            binding.status.setTextColor(ContextCompat.getColor(context, R.color.color_FF3838));
        }

        public void bind(final MaintananceBean maintananceBean) {
            binding.setBean(maintananceBean);
            binding.containerTv.setText(String.valueOf(maintananceBean.getContainerCode()));

            // The listener is reattached on each bind so that a recycled holder reports the bean
            // it now shows, not one it showed earlier.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItem(maintananceBean);
                }
            });
        }
    }
}
