/*
 * Lists stock records grouped by model, showing the name and box quantity in every row and the
 * piece count only in trunkful mode. isTrunkful starts true and is switched through
 * refreshTrunkfulType, which rebinds all rows. Rows forward their bean to OnItemListener on tap;
 * the list is the constructor's reference and is never replaced here.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.StockRecordBean;
import com.rennodex.beike.databinding.ItemInputOutputRecordBinding;

import java.util.List;

public class InAndOutputModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<StockRecordBean> dataList;
    private OnItemListener onItemListener;
    private boolean isTrunkful = true;

    public InAndOutputModelAdapter(Context context, List<StockRecordBean> dataList, OnItemListener onItemListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemListener = onItemListener;
    }

    /**
     * Does not touch the data; only the piece-count block's visibility and text change on rebind.
     */
    public void refreshTrunkfulType(boolean isTrunkful) {
        this.isTrunkful = isTrunkful;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_input_output_record, parent, false);
        return new InAndOutputModelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInputOutputRecordBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(final StockRecordBean bean) {
            binding.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.itemClick(bean);
                }
            });
            binding.tvModel.setText(bean.getName());
            binding.tvXiangNumber.setText(String.valueOf(bean.getQuantity()));
            // Both branches set visibility because a recycled row may come from the other mode;
            // the checks skip the call when the visibility already matches.
            if (isTrunkful) {
                if (binding.llJianContainer.getVisibility() != View.VISIBLE) {
                    binding.llJianContainer.setVisibility(View.VISIBLE);
                }
                // In non-trunkful mode this text is left as it was, only hidden.
                binding.tvJianNumber.setText(String.valueOf(bean.getInventoryQuantity()));
            } else {
                if (binding.llJianContainer.getVisibility() != View.GONE) {
                    binding.llJianContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface OnItemListener {
        void itemClick(StockRecordBean bean);
    }
}
