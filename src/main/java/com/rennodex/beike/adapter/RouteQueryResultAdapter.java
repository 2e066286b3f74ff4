/*
 * Feeds route query results to a list widget through BaseAdapter, with one RouteResultBean per
 * row. getView reuses convertView when it is given one and otherwise inflates
 * item_route_query_result, then binds the row through a new ViewHolder built on the view's data
 * binding. Each row shows the carrier's logo, fetched from the file endpoint by docId, along with
 * the carrier, plate, start and end times, passing point count and end flag.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.RouteResultBean;
import com.rennodex.beike.databinding.ItemRouteQueryResultBinding;

import java.util.List;

public class RouteQueryResultAdapter extends BaseAdapter {
    private Context context;
    private List<RouteResultBean> dataList;

    public RouteQueryResultAdapter(Context context, List<RouteResultBean> dataList) {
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
        // Item ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_route_query_result, parent, false);

        }
        // A new holder is made on every call, even for a reused view; it holds nothing but the
        // binding, so no state carries over between calls.
        holder = new ViewHolder(view);
        holder.bind(dataList.get(position));
        return view;
    }

    private class ViewHolder {
        private ItemRouteQueryResultBinding binding;

        public ViewHolder(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(RouteResultBean bean) {
            // Without a docId the logo is cleared, so a reused view drops the image it showed
            // before.
            if (!StringUtils.checkNull(bean.getDocId())) {
                // The docId goes into the query string as it is, together with fixed transType and
                // docType parameters.
                String url = BaseUrl.GET_FILE + "?docId=" + bean.getDocId() + "&transType=3&docType=2";
                binding.sdvLogo.setImageURI(Uri.parse(url));
            } else {
                binding.sdvLogo.setImageURI((Uri) null);
            }
            binding.tvName.setText(bean.getCarrierName());       //承运商
            binding.tvCarno.setText(bean.getLicensePlate());      //车牌
            binding.tvCfTime.setText(bean.getStartTime());       //出发时间
            binding.tvDdTime.setText(bean.getEndTime());       //到达时间
            binding.tvTjNum.setText(bean.getPassingPoint());      //途经点个数
            binding.tv1.setText(bean.getEndFlag());
        }
    }

    /**
     * Replaces the data without calling notifyDataSetChanged, so the caller has to do that for the
     * list to redraw.
     */
    public void setDataList(List<RouteResultBean> dataList) {
        this.dataList = dataList;
    }
}
