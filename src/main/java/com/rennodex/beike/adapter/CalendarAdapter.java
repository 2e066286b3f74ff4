/*
 * Supplies calendar cells to a grid-style AdapterView, one TextView from item_calendar_grid per
 * CalendarBean. A bean with an empty value becomes a blank white cell. Otherwise the value type,
 * compared with CalendarView constants, picks the text colour, and the select type string picks
 * the background. getDataList never returns null: for a null list it hands back a new empty list
 * that is not stored, so adding to that list does not change the adapter.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.CalendarBean;
import com.rennodex.beike.view.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {

    private Context context;
    private List<CalendarBean> dataList;

    public CalendarAdapter(Context context, List<CalendarBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public List<CalendarBean> getDataList() {
        return dataList != null ? dataList : new ArrayList<CalendarBean>();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A convertView passed in is reused. The holder is still rebuilt on every call, so
        // findViewById runs for each cell shown.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_calendar_grid, viewGroup, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bind(dataList.get(position));
        return view;
    }

    private class ViewHolder {

        private TextView value;

        public ViewHolder(View view) {
            value = (TextView) view.findViewById(R.id.value);
        }

        /**
         * For an empty value only the text and the background are reset. The text colour is left
         * as it was, which is harmless because no text shows.
         */
        public void bind(CalendarBean bean) {
            if (TextUtils.isEmpty(bean.getValue())) {
                value.setText("");
                value.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
            } else {
                value.setText(bean.getValue());
                // getValueType and getSelectType are called with equals on the bean's own value,
                // so both must be non-null whenever the value is non-empty.
                if (bean.getValueType().equals(CalendarView.NORMAL_DAY)) {
                    value.setTextColor(ContextCompat.getColor(context, R.color.color_3d454c));
                } else if (bean.getValueType().equals(CalendarView.TO_DAY)) {
                    value.setTextColor(ContextCompat.getColor(context, R.color.color_3d454c));
                    // Today's cell keeps the normal colour, but its day number is replaced by the
                    // word "今天".
                    value.setText("今天");
                } else {
                    // Any value type other than NORMAL_DAY and TO_DAY falls here and gets the grey
                    // colour.
                    value.setTextColor(ContextCompat.getColor(context, R.color.color_A4ADB7));
                }
                // A select type of "1" gets the rounded blue drawable and "2" a flat blue fill.
                // Any other string, such as "0", resets the background to white so a recycled cell
                // does not keep an old highlight.
                if (bean.getSelectType().equals("1")) {
                    value.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_blue));
                } else if (bean.getSelectType().equals("2")) {
                    value.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2AAAF6));
                } else {
                    value.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
                }
            }
        }
    }
}
