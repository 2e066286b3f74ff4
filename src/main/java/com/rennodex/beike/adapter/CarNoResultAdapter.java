/*
 * Lists CarNoResultBean trips in an AdapterView, one item_carno_list row each. typeStatus "1"
 * shows the end date and the received count with blue icons. "2" and every other value show "未到达"
 * and an empty received field, and differ only in their dot and label icons. Every row gets the
 * start date, both warehouse names and the sent count. setDataList only swaps the list reference
 * and does not notify, so the caller must call notifyDataSetChanged to redraw.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.CarNoResultBean;

import java.util.List;

public class CarNoResultAdapter extends BaseAdapter {

    private Context context;
    private List<CarNoResultBean> dataList;

    public CarNoResultAdapter(Context context, List<CarNoResultBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows. getItem and getView are then never called, because they
        // would throw on a null list.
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
        View view = null;
        // Inflates a row only when the AdapterView has no recycled view to pass in.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_carno_list, parent, false);
        } else {
            view = convertView;
        }
        // The holder is rebuilt on every call instead of being cached as a tag, so all eight view
        // lookups repeat for each row.
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.bind(dataList.get(position));
        return view;
    }

    public void setDataList(List<CarNoResultBean> dataList) {
        this.dataList = dataList;
    }

    private class ViewHolder {
        private ImageView img_dot, img_label;
        private TextView tv_dd_e_time, tv_dd_s_time, tv_dd_cf_warehouse,
                tv_dd_dd_warehouse, tv_dd_send_num, tv_dd_get_num;

        public ViewHolder(View view) {
            img_dot = (ImageView) view.findViewById(R.id.img_dot);
            img_label = (ImageView) view.findViewById(R.id.img_label);
            tv_dd_e_time = (TextView) view.findViewById(R.id.tv_dd_e_time);
            tv_dd_s_time = (TextView) view.findViewById(R.id.tv_dd_s_time);
            tv_dd_cf_warehouse = (TextView) view.findViewById(R.id.tv_dd_cf_warehouse);
            tv_dd_dd_warehouse = (TextView) view.findViewById(R.id.tv_dd_dd_warehouse);
            tv_dd_send_num = (TextView) view.findViewById(R.id.tv_dd_send_num);
            tv_dd_get_num = (TextView) view.findViewById(R.id.tv_dd_get_num);
        }

        public void bind(CarNoResultBean bean) {
            // The literal comes first, so a null typeStatus takes the final else branch instead of
            // throwing.
            if ("1".equals(bean.getTypeStatus())) {
                img_dot.setBackgroundResource(R.drawable.home_icon_bule_dot);
                img_label.setBackgroundResource(R.drawable.home_icon_dd_label);
                tv_dd_e_time.setText(bean.getEndDate());
                // Plain string concatenation: a count of 3 gives "接收3", and a null count gives
                // "接收null".
                tv_dd_get_num.setText("接收" + bean.getGetCount());
            } else if ("2".equals(bean.getTypeStatus())) {
                img_dot.setBackgroundResource(R.drawable.home_icon_bule_gray_dot);
                img_label.setBackgroundResource(R.drawable.home_icon_zt_label);
                tv_dd_e_time.setText("未到达");
                // Cleared in both non-"1" branches because rows are recycled. Otherwise the count
                // from a previous "1" row would stay visible.
                tv_dd_get_num.setText("");
            } else {
                img_dot.setBackgroundResource(R.drawable.home_icon_gray_dot);
                img_label.setBackgroundResource(R.drawable.home_icon_wcf_label);
                tv_dd_e_time.setText("未到达");
                tv_dd_get_num.setText("");
            }
            tv_dd_s_time.setText(bean.getStartDate());
            // When StringUtils.checkNull returns true the field is emptied, otherwise the name is
            // shown. Both branches set text so recycled rows never keep an old name.
            if (StringUtils.checkNull(bean.getStartWarehouseName())) {
                tv_dd_cf_warehouse.setText("");
            } else {
                tv_dd_cf_warehouse.setText(bean.getStartWarehouseName());
            }
            if (StringUtils.checkNull(bean.getEndWarehouseName())) {
                tv_dd_dd_warehouse.setText("");
            } else {
                tv_dd_dd_warehouse.setText(bean.getEndWarehouseName());
            }
            // Built the same way as the received text: a sent count of 5 gives "发出5".
            tv_dd_send_num.setText("发出" + bean.getSendCount());
        }
    }
}
