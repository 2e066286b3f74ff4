/*
 * Shows package counts per warehouse in a BaseAdapter-backed list, and each row gives the
 * warehouse name and a count labelled as received or sent. The label depends on the type set
 * through setType, which is read at each bind, so setType has to be called before the rows are
 * drawn, or the views refreshed afterwards.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.StartDepartGetListItemBean;

import java.util.List;

public class StartDepartAdapter extends BaseAdapter {
    private Context context;
    private List<StartDepartGetListItemBean> dataList;
    private String type;  //1:收      2：发

    public StartDepartAdapter(Context context, List<StartDepartGetListItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_start_depart_view, parent, false);

        }
        // A holder is rebuilt on each getView call, and it looks up both text views again even for
        // a recycled view.
        holder = new ViewHolder(view);
        holder.bind(dataList.get(position));
        return view;
    }

    private class ViewHolder {
        private TextView tv_warehouse; //仓库
        private TextView tv_num;       //数量

        public ViewHolder(View itemView) {
            tv_warehouse = itemView.findViewById(R.id.tv_warehouse);
            tv_num = itemView.findViewById(R.id.tv_num);
        }

        public void bind(StartDepartGetListItemBean bean) {
            tv_warehouse.setText(bean.getWhName());  //仓库名
            // Type "1" prefixes the count with the receive label and "2" with the send label; any
            // other value, including the unset null, writes nothing to tv_num.
            if ("1".equals(type)) {
                tv_num.setText("接收" + bean.getPackageCount()); //接收
            } else {
                if ("2".equals(type)) {
                    tv_num.setText("发出" + bean.getPackageCount()); //发出
                }
            }
        }
    }



    public void setType(String type) {
        this.type = type;
    }

}
