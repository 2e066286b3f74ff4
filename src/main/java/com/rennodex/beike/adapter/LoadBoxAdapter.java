/*
 * Lists WorkbinBean groups as expandable rows, and each row holds a nested RecyclerView driven by
 * its own LoadItemListAdapter with the group's detail items. Binding fills the header through data
 * binding, writes the box count and wires a tap on the header that shows or hides the nested list.
 * The open state lives on the bean rather than on the holder, so it follows the data while holders
 * are recycled.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.WorkbinBean;
import com.rennodex.beike.databinding.ItemListLoadBoxBinding;

import java.util.ArrayList;
import java.util.List;

public class LoadBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WorkbinBean> workbinBeans;
    private Context mContext;


    public LoadBoxAdapter(Context context) {
        this.mContext = context;
        // Starts with an empty list, so getItemCount is 0 until setWorkbinBeans is called.
        this.workbinBeans = new ArrayList<>();
    }

    /**
     * Replaces the list without notifying, so callers have to call notifyDataSetChanged for the
     * new rows to be drawn.
     */
    public void setWorkbinBeans(List<WorkbinBean> workbinBeans) {
        this.workbinBeans = workbinBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_load_box, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.bind(workbinBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return workbinBeans == null ? 0 : workbinBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemListLoadBoxBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final WorkbinBean bean) {
            binding.setBean(bean);
            // A new nested adapter and layout manager are made on every bind, so a recycled holder
            // does not keep the previous group's adapter.
            final LoadItemListAdapter adapter = new LoadItemListAdapter(mContext);
            binding.content.setLayoutManager(new LinearLayoutManager(mContext));
            binding.content.setAdapter(adapter);
            binding.num.setText(String.format("%s箱", bean.getCount()));
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping flips the state: an open group hides its list and shows the down
                    // arrow, a closed group shows its list and the up arrow, and the bean's flag
                    // is updated to match.
                    if (bean.isOpen()) {
                        binding.content.setVisibility(View.GONE);
                        bean.setOpen(false);
                        binding.tagIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_arrow_bottom));
                    } else {
                        binding.content.setVisibility(View.VISIBLE);
                        binding.tagIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_arrow_top));
                        bean.setOpen(true);
                    }
                }
            });
            adapter.setList(bean.getResult());
        }
    }
}
