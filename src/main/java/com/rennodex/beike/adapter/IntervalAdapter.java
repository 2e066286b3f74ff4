/*
 * Lists saved ranges by name, and each row offers three actions on its RangeListBean. The arrow
 * opens IntervalSetActivity in update mode with the range's key, name and detail list. The name
 * returns the whole bean as JSON to the activity's caller and closes the screen. The right-hand
 * view posts a RangeDeleteEvent on the default EventBus. The context must be a BaseActivity
 * because the handlers cast it to start and finish activities.
 */
package com.rennodex.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.BaseActivity;
import com.rennodex.beike.R;
import com.rennodex.beike.activity.IntervalSetActivity;
import com.rennodex.beike.bean.RangeListBean;
import com.rennodex.beike.event.RangeDeleteEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntervalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RangeListBean> dataList;
    private EventBus eventBus;

    public IntervalAdapter(Context context, List<RangeListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The shared default bus is fetched once; delete requests leave the adapter only through
        // it, and the row stays until the list is changed and the adapter notified.
        eventBus = EventBus.getDefault();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the context field is kept for intents and activity
        // calls.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_interval, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lly_arrow;
        private RelativeLayout lly_right_view;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            lly_arrow = (LinearLayout) itemView.findViewById(R.id.lly_arrow);
            lly_right_view = (RelativeLayout) itemView.findViewById(R.id.lly_right_view);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }

        public void bind(final RangeListBean rangeListBean) {
            tv_name.setText(rangeListBean.getRangeName());
            lly_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started for result with request code 1000, which reaches the hosting
                    // activity's onActivityResult.
                    Intent intent = new Intent(context, IntervalSetActivity.class);
                    intent.putExtra("tag", "update");
                    intent.putExtra("pK_RangeMain", rangeListBean.getpK_RangeMain());
                    intent.putExtra("name", rangeListBean.getRangeName());
                    // The detail list travels as a fastjson string, so the receiving activity has
                    // to parse it back.
                    intent.putExtra("list", JSON.toJSONString(rangeListBean.getRangeDetailLst()));
                    ((BaseActivity) context).startActivityForResult(intent, 1000);
                }
            });
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The bean is serialized whole under the rangeListBean key; RESULT_OK is then
                    // set and the activity finished, so this screen acts as a picker.
                    intent.putExtra("rangeListBean", JSON.toJSONString(rangeListBean));
                    ((BaseActivity) context).setResult(Activity.RESULT_OK, intent);
                    ((BaseActivity) context).finish();
                }
            });
            lly_right_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RangeDeleteEvent rangeDeleteEvent = new RangeDeleteEvent();
                    // Only the range's primary key travels with the event.
                    rangeDeleteEvent.setObject(rangeListBean.getpK_RangeMain());
                    eventBus.post(rangeDeleteEvent);
                }
            });
        }
    }
}
