/*
 * Shows container-level stock movement records, each row with the container code, the in or out
 * time and, in trunkful mode, a piece count. In trunkful mode a row tap expands a nested list of
 * that container's products, built from bean.getList() with InAndOutputDetailItemAdapter, and a
 * second tap collapses it. isTrunkful controls both the piece-count block and whether rows expand,
 * and refreshAdapter can switch it together with the data. stockType only picks the time label.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.InOrOutListBean;
import com.rennodex.beike.bean.InOrOutProListBean;
import com.rennodex.beike.databinding.ItemInputOutputDetailBinding;

import java.util.List;

public class InAndOutputDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private boolean isTrunkful = true;
    private int stockType = 0; //入库=0 出库=1
    private List<InOrOutListBean> dataList;

    public InAndOutputDetailAdapter(Context context, boolean isTrunkful, int stockType, List<InOrOutListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.stockType = stockType;
        this.isTrunkful = isTrunkful;

    }

    /**
     * Replaces the list and mode together and rebinds every row, which also collapses any expanded
     * row because bind resets it.
     */
    public void refreshAdapter(List<InOrOutListBean> lists, boolean isTrunkful) {
        this.dataList = lists;
        this.isTrunkful = isTrunkful;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_input_output_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInputOutputDetailBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(final InOrOutListBean bean) {
            binding.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside trunkful mode the tap does nothing.
                    if (isTrunkful) {
                        if (binding.recycleViewStockDetail.getVisibility() == View.VISIBLE) {
                            binding.recycleViewStockDetail.setVisibility(View.GONE);
                            binding.viewRecycleTopLine.setVisibility(View.GONE);
                        } else {
                            // Expanding builds a new nested adapter each time, so the products
                            // shown come from the bean as it is at tap time.
                            refreshItemRec(bean.getList());
                        }
                        // The arrow flips with the list; bind() starts both collapsed.
                        if (binding.imgArrow.getRotation() == 180) {
                            binding.imgArrow.setRotation(0);
                        } else {
                            binding.imgArrow.setRotation(180);
                        }
                    }
                }
            });
            // A recycled row may still be expanded from an earlier item, so every bind starts
            // collapsed with the arrow unrotated.
            binding.recycleViewStockDetail.setVisibility(View.GONE);
            binding.viewRecycleTopLine.setVisibility(View.GONE);
            binding.imgArrow.setRotation(0);
            binding.tvSerialNumber.setText(bean.getContainerCode());
            // Any stockType other than 0 gets the out-time label.
            binding.tvInOutTimeTitle.setText(stockType == 0 ? "入库时间" : "出库时间"); //入库时间,出库时间
            binding.tvInOutTime.setText(bean.getOccurrenceTime());
            if (isTrunkful) {
                binding.rlJianContainer.setVisibility(View.VISIBLE);
                binding.tvJianNumber.setText(String.valueOf(bean.getInventoryQuantity()));
                // In trunkful mode the centre block is centred to leave room for the piece-count
                // block; otherwise it is right-aligned. Each branch adds one rule and removes the
                // other because a recycled row may still carry the previous rule.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlCenterContainer.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                binding.rlCenterContainer.setLayoutParams(lp);
            } else {
                binding.rlJianContainer.setVisibility(View.GONE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlCenterContainer.getLayoutParams();
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                binding.rlCenterContainer.setLayoutParams(lp);
            }
        }

        private void refreshItemRec(List<InOrOutProListBean> list) {
            // The nested list uses its own view's context rather than the adapter's field.
            Context innerContext = binding.recycleViewStockDetail.getContext();
            InAndOutputDetailItemAdapter adapter = new InAndOutputDetailItemAdapter(innerContext, list);
            // A new LinearLayoutManager replaces the previous one on each expansion.
            binding.recycleViewStockDetail.setLayoutManager(new LinearLayoutManager(innerContext));
            // Decorations stack with each add, and this method runs on every expansion, so the
            // divider is added only when none is present yet.
            if (binding.recycleViewStockDetail.getItemDecorationCount() == 0) {
                binding.recycleViewStockDetail.addItemDecoration(new DividerItemDecoration(innerContext, LinearLayoutManager.VERTICAL));
            }
            binding.recycleViewStockDetail.setAdapter(adapter);
            binding.recycleViewStockDetail.setVisibility(View.VISIBLE);
            binding.viewRecycleTopLine.setVisibility(View.VISIBLE);
        }
    }
}
