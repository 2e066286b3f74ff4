/*
 * Lists StockBean containers with their batch count and date, and each row expands to show the
 * container's StockItemBean lines. Instead of using a nested RecyclerView, bind clears the row's
 * LinearLayout and initViews inflates one item_load_box_list_content view per item into it. The
 * expanded state is kept on the bean and applied at every bind, so it survives holder recycling,
 * and a tap on the row header toggles it.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.StockBean;
import com.rennodex.beike.bean.StockItemBean;
import com.rennodex.beike.databinding.ItemLoadScanListBinding;

import java.util.ArrayList;
import java.util.List;

public class LoadScanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StockBean> stockBeans;
    private Context context;

    public LoadScanListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_scan_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.bind(stockBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return stockBeans == null ? 0 : stockBeans.size();
    }

    /**
     * Takes an ArrayList and replaces the data without notifying, so the caller has to trigger a
     * redraw.
     */
    public void setStockBeans(ArrayList<StockBean> stockBeans) {
        this.stockBeans = stockBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLoadScanListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final StockBean bean) {
            binding.containerNumber.setText(String.format("%s", bean.getContainerCode()));
            binding.numTv.setText(String.format("%d 批", bean.getInventoryCount()));
            binding.dateTv.setText(String.format("%s", bean.getCreatedDate()));
            // Clears rows left by the bean this holder showed before; without this, a recycled
            // holder would stack the old items above the new ones.
            binding.content.removeAllViews();
            binding.content.setVisibility(bean.isOpen() ? View.VISIBLE : View.GONE);
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isOpen()) {
                        binding.content.setVisibility(View.GONE);
                        bean.setOpen(false);
                    } else {
                        binding.content.setVisibility(View.VISIBLE);
                        bean.setOpen(true);
                    }
                }
            });
            // Clears again right before refilling, so the layout holds exactly the current bean's
            // items.
            binding.content.removeAllViews();
            initViews(binding.content, bean.getResult());
        }

    }

    /**
     * Builds the expanded rows: a list of three items inflates three views and appends them in
     * list order, while a null list leaves the layout empty.
     */
    private void initViews(LinearLayout linearLayout, List<StockItemBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            View barcodeView = View.inflate(context, R.layout.item_load_box_list_content, null);
            TextView containerCodeTv = (TextView) barcodeView.findViewById(R.id.containerCode_tv);
            TextView invNameTv = (TextView) barcodeView.findViewById(R.id.invName_tv);
            TextView dockTv = (TextView) barcodeView.findViewById(R.id.dock_tv);
            TextView numTv = (TextView) barcodeView.findViewById(R.id.quantity_tv);
            containerCodeTv.setText(String.format("%s", list.get(i).getInvCode()));
            invNameTv.setText(String.format("%s", list.get(i).getInvName()));
            dockTv.setText(String.format("%s", list.get(i).getDock()));
            // Quantity is formatted with %d, so getQuantity has to yield an integral type or
            // String.format throws.
            numTv.setText(String.format("%d", list.get(i).getQuantity()));
            linearLayout.addView(barcodeView);
        }
    }
}
