/*
 * Lists DescBean options in a RecyclerView as a single choice, each row showing the description
 * and a checkbox. At bind time a row's checkbox copies the bean's selected flag. A click on the
 * row clears the flag on every bean in the shared list, sets it on the clicked bean and passes
 * that bean to the listener. The adapter calls no notify method after a click, so redrawing the
 * other checkboxes is left to the listener or the caller.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.DescBean;

import java.util.List;

public class DialogDescListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<DescBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(DescBean bean);
    }

    public DialogDescListAdapter(Context mContext, List<DescBean> list, OnItemClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private LinearLayout content;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (LinearLayout) itemView.findViewById(R.id.content);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        public void bind(final DescBean descBean) {
            // String.format with "%s" shows a null description as the text "null" rather than
            // throwing.
            name.setText(String.format("%s", descBean.getDescription()));
            // Both states are set because holders are recycled. Otherwise a row could keep the
            // check from an earlier bean.
            if (descBean.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every selected flag first, so exactly one bean is selected after a
                    // click even if the incoming list marked several.
                    for (DescBean model : list) {
                        if (model.isSelected()) {
                            model.setSelected(false);
                        }
                    }
                    descBean.setSelected(true);
                    listener.onItemClick(descBean);
                }
            });
        }
    }
}
