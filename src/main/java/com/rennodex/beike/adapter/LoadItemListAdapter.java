/*
 * Shows the detail rows of one load box inside LoadBoxAdapter's nested list, with one
 * WorkbinDetailBean per row. Each holder looks up its text views once, and bind copies the bean's
 * date, container code, dock and inventory fields into them. Two divider views, line1 and line2,
 * are shown, hidden or recoloured according to the row's position, so the first and last rows are
 * drawn differently from the middle ones.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.WorkbinDetailBean;

import java.util.List;

public class LoadItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WorkbinDetailBean> list;
    private Context context;

    public LoadItemListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_box_content, parent, false);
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

    /**
     * Swaps the list without notifying the adapter; LoadBoxAdapter calls this right after
     * attaching the adapter to its nested list.
     */
    public void setList(List<WorkbinDetailBean> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView line1, line2;
        private TextView date;
        private TextView containerCode;
        private TextView dock;
        private TextView invCode;
        private TextView invName;

        public ViewHolder(View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.line_one);
            line2 = itemView.findViewById(R.id.line_two);
            date = itemView.findViewById(R.id.date_tv);
            containerCode = itemView.findViewById(R.id.containerCode_tv);
            dock = itemView.findViewById(R.id.dock_tv);
            invCode = itemView.findViewById(R.id.invCode_tv);
            invName = itemView.findViewById(R.id.invName_tv);
        }

        public void bind(WorkbinDetailBean bean, int position) {
            date.setText(String.format("%s", bean.getCreatedDate()));
            containerCode.setText(String.format("%s", bean.getContainerCode()));
            // The dock is the only field passed through StringUtils.checkNull, and when that check
            // is true the view gets empty text instead of the formatted value.
            if (StringUtils.checkNull(bean.getDock())) {
                dock.setText("");
            } else {
                dock.setText(String.format("%s", bean.getDock()));
            }
            invCode.setText(String.format("%s", bean.getInvCode()));
            invName.setText(String.format("%s", bean.getInvName()));
            // Dividers are chosen by position. With three rows, row 0 shows both lines with line1
            // in color_ffffff, row 1 hides line1 and shows line2, and row 2 shows line1 in
            // color_EAEAEA and hides line2. A single row is both first and last, so this branch
            // has to be tested first, and it hides both lines.
            if (position == 0 && position == getItemCount() - 1) {
                line2.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) {
                line1.setVisibility(View.VISIBLE);
                line1.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EAEAEA));
                line2.setVisibility(View.GONE);
            } else if (position == 0) {
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line1.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));

            } else {
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
            }
        }
    }
}
