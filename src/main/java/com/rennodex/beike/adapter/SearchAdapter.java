/*
 * Shows SearchBean results in a ListView using the platform's two-line simple_list_item_2 layout.
 * Each getView call reuses or inflates a row, looks up its two TextViews through a fresh
 * ViewHolder and writes the name on the first line and the id on the second, hiding the second
 * line when the id is empty.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennodex.beike.bean.SearchBean;

import java.util.List;

/**
 * Desc：搜索结果适配器. Each row shows the name, with the id (e.g. the inventory code) below it when
 * there is one.
 */

public class SearchAdapter extends BaseAdapter {
    private Context context;
    private List<SearchBean> dataList;

    public SearchAdapter(Context context, List<SearchBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ViewHolder holder = new ViewHolder(convertView);
        holder.bind(dataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_name;
        private TextView tv_id;

        public ViewHolder(View view) {
            // text1 and text2 are the ids that simple_list_item_2 gives its two TextViews; a
            // different layout would need different ids.
            tv_name = (TextView) view.findViewById(android.R.id.text1);
            tv_id = (TextView) view.findViewById(android.R.id.text2);
        }

        public void bind(SearchBean bean) {
            tv_name.setText(bean.getName());
            tv_id.setText(bean.getId());
            // GONE collapses the empty second line so an id of null or "" leaves only the name;
            // visibility is set on every bind because a recycled row may have hidden it before.
            tv_id.setVisibility(TextUtils.isEmpty(bean.getId()) ? View.GONE : View.VISIBLE);
        }
    }
}
