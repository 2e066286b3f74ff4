/*
 * Backs a BaseAdapter list with WareHouseResultItemBean rows laid out by
 * item_ware_house_detail_view. getView reuses convertView when the list supplies one and otherwise
 * inflates a new row. It then builds a ViewHolder that fills tv_goods_name, tv_goods_no,
 * tv_box_num and tv_piece_num from the bean at that position.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.WareHouseResultItemBean;

import java.util.List;

/**
 * Desc：仓库商品列表适配器 item_ware_house_detail_view
 */

public class WareHouseDetailAdapter extends BaseAdapter {
    private Context context;
    private List<WareHouseResultItemBean> dataList;

    public WareHouseDetailAdapter(Context context, List<WareHouseResultItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any position.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed to a bean when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ware_house_detail_view, parent, false);
        }

        // A fresh holder is built on every call, so a reused convertView has its four text views
        // looked up again before binding.
        ViewHolder holder = new ViewHolder(convertView);
        holder.bind(dataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_goods_name;
        private TextView tv_goods_no;
        private TextView tv_box_num;
        private TextView tv_piece_num;

        public ViewHolder(View view) {
            tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            tv_goods_no = (TextView) view.findViewById(R.id.tv_goods_no);
            tv_box_num = (TextView) view.findViewById(R.id.tv_box_num);
            tv_piece_num = (TextView) view.findViewById(R.id.tv_piece_num);
        }

        public void bind(WareHouseResultItemBean bean) {
            tv_goods_name.setText(bean.getInvName());
            tv_goods_no.setText(bean.getInvCode());
            tv_box_num.setText(bean.getQuantity());
            tv_piece_num.setText(bean.getPackageCount());
        }
    }
}
