/*
 * Holds the scanned InventoryBean cargo list for a RecyclerView and lets the screen add, remove
 * and clear entries. Every mutator changes the list and then calls notifyDataSetChanged, so the
 * whole list is rebound after each change. Each row's delete button reports its bean and position
 * to the onDeleteCargoListener given at construction, and removing the row is left to that
 * listener, for example through deleteCargo.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.InventoryBean;
import com.rennodex.beike.databinding.ItemListLoadScanBinding;

import java.util.ArrayList;
import java.util.List;

public class LoadScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created empty and never replaced, so the list != null checks in the mutators always hold.
     */
    private List<InventoryBean> list = new ArrayList<>();
    private onDeleteCargoListener listener;

    public LoadScanAdapter(Context context, onDeleteCargoListener listener) {
        this.listener = listener;
    }

    /*
     *   添加货物信息
     * */
    public void addCargo(InventoryBean bean) {
        if (list != null) {
            list.add(bean);
        }
        notifyDataSetChanged();
    }

    /*
     *   添加货物信息
     * */
    public void addCargoList(List<InventoryBean> list) {
        if (this.list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are not drawn until
     * notifyDataSetChanged is called.
     */
    public List<InventoryBean> getCargos() {
        return list;
    }

    /*
     *   清空货物信息
     * */
    public void clearCargo() {
        if (list != null && list.size() > 0) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /*
     *   删除货物信息
     * */
    public void deleteCargo(InventoryBean bean) {
        if (list != null && list.size() > 0) {
            // List.remove(Object) drops only the first element equal to bean, and nothing is
            // removed if no element matches.
            list.remove(bean);
        }
        notifyDataSetChanged();
    }

    public void deleteCargo(int pos) {
        if (list != null && list.size() > 0) {
            list.remove(pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_load_scan, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.bind(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemListLoadScanBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final InventoryBean bean, final int position) {
            binding.setBean(bean);
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one from this bind; because every change here calls
                    // notifyDataSetChanged, the visible rows are rebound and hold their current
                    // positions.
                    listener.delete(bean, position);
                }
            });
        }
    }

    public interface onDeleteCargoListener {
        void delete(InventoryBean bean, int position);
    }
}
