/*
 * Adapts NewsBean messages for a ListView: each row, inflated from item_news_list when no recycled
 * view is given, shows the message body, its creation time and an unread dot. The list can be
 * replaced through setDataList, and getCount and getView always read whichever list reference is
 * current.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennodex.beike.R;
import com.rennodex.beike.bean.NewsBean;
import com.rennodex.beike.databinding.ItemNewsListBinding;

import java.util.List;

/**
 * Desc：消息列表适配器 item_news_list. noticeStatus "0" is an unread notification and shows the dot.
 */

public class NewsListAdapter extends BaseAdapter {
    private Context context;
    private List<NewsBean> dataList;

    public NewsListAdapter(Context context, List<NewsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged afterwards or the
     * ListView keeps drawing the old row count.
     */
    public void setDataList(List<NewsBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Null means no rows, e.g. before the first load has set a list.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
        }
        // A new holder rebinds every call, so a recycled row gets its body, time and dot state all
        // reset.
        ViewHolder holder = new ViewHolder(convertView);
        holder.bind(dataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private ItemNewsListBinding binding;

        public ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

        public void bind(NewsBean bean) {
            binding.tvContent.setText(bean.getMeeageBody());
            binding.tvTime.setText(bean.getCreatedDate());
            // Any status other than "0", including null, hides the dot with INVISIBLE rather than
            // GONE, so the dot keeps its space and rows stay aligned either way.
            binding.imgDot.setVisibility("0".equals(bean.getNoticeStatus()) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
