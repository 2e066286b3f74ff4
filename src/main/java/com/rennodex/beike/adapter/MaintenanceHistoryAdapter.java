/*
 * Shows MaintananceBean records in a RecyclerView and reports a tap on a row's content area to the
 * onItemClickListener. setList replaces the data and notifies at once, so callers need no extra
 * refresh. Each holder fixes its status label and colour when it is created, and bind only sets
 * the bean, the container code text and the click handler.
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

public class MaintenanceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MaintananceBean> list = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;

    public MaintenanceHistoryAdapter(Context context, onItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<MaintananceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_maintanance_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemListMaintananceHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Set once per holder rather than in bind, so every row shows the same status text in
            // color_14B477 whatever its bean holds.
            binding.status.setText("已确认");
            binding.status.setTextColor(ContextCompat.getColor(context, R.color.color_14B477));
        }

        public void bind(final MaintananceBean maintananceBean) {
            binding.setBean(maintananceBean);
            // String.valueOf turns a null container code into the text "null" instead of throwing.
            binding.containerTv.setText(String.valueOf(maintananceBean.getContainerCode()));
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is captured on each bind, so a recycled holder reports the record
                    // it currently shows.
                    listener.onItem(maintananceBean);
                }
            });
        }
    }

    public interface onItemClickListener {
        void onItem(MaintananceBean bean);
    }
}
