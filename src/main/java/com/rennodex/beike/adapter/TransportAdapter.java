/*
 * Lists vehicles from CarNoZtBean records in a RecyclerView, showing the plate, starting
 * warehouse, date and a time column. The type passed to the constructor is fixed for the adapter's
 * life and decides which time each row shows. A tap on a row's content layout hands that row's
 * bean to the OnItemListener, which the caller supplies to act on the selection.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.CarNoZtBean;

import java.util.List;

public class TransportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CarNoZtBean> dataList;
    private Context context;
    private String type;      //3——停靠
    private OnItemListener onItemListener;


    public TransportAdapter(Context context, List<CarNoZtBean> dataList, String type, OnItemListener onItemListener) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.onItemListener = onItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context instead of the parent's, but still passes the parent
        // so layout params come from it, with attachToRoot false because RecyclerView adds the
        // view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_transport, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lly_content;

        private TextView tv_licensePlate; //车牌号
        private TextView tv_warehouse;  //所属仓库
        private TextView tv_date;        //日期
        private TextView tv_time;        //时间


        public ViewHolder(View itemView) {
            super(itemView);
            lly_content = itemView.findViewById(R.id.lly_content);

            tv_licensePlate = itemView.findViewById(R.id.tv_licensePlate);
            tv_warehouse = itemView.findViewById(R.id.tv_warehouse);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        public void bind(final CarNoZtBean carNoZtBean) {
            // The listener is set on every bind, so a recycled holder reports the bean it now
            // shows and not the one it was created for.
            lly_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.itemClick(carNoZtBean);
                }
            });

            tv_licensePlate.setText(carNoZtBean.getLicensePlate());  //车牌号
            tv_warehouse.setText(carNoZtBean.getStartWarehouseName());//所属仓库
            tv_date.setText(carNoZtBean.getStartDate());             //日期
            // Type "3" shows the stop-over time, and every other value, including null, falls back
            // to the driving time.
            if ("3".equals(type)) {                         //停靠
                tv_time.setText(carNoZtBean.getStopOverDate());  //时间
            } else {
                tv_time.setText(carNoZtBean.getDrivingDate());  //时间
            }
        }
    }

    public interface OnItemListener {
        void itemClick(CarNoZtBean carNoZtBean);
    }
}
