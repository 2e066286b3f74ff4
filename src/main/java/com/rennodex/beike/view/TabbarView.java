/*
 * Keeps the five tab containers and labels from navigation_tabbar in arrays indexed by position.
 * setChecked sets every tab's selected state and label colour from the checked position. onClick
 * maps the tapped container back to its index, then calls setChecked and the listener.
 */
package com.rennodex.beike.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.databinding.NavigationTabbarBinding;

/**
 * Bottom tab bar of the main screen (navigation_tabbar): 首页, 运输, 扫描, 数据, 我的 in the order of
 * MainActivity's fragments. Tab 0 starts selected; a tap on another tab selects it (selected state
 * on the tab and its icon, blue label) and reports its position.
 */
public class TabbarView extends LinearLayout implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int position);
    }

    private LinearLayout[] tabs;
    private TextView[] labels;
    /**
     * Starts at -1, so no tab counts as checked until initView selects tab 0.
     */
    private int checkedPosition = -1;
    private OnCheckedChangeListener listener;

    public TabbarView(Context context) {
        super(context);
        initView(context);
    }

    public TabbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.navigation_tabbar, null);
        NavigationTabbarBinding binding = DataBindingUtil.bind(view);
        // The array order fixes the reported positions: index i in both arrays belongs to tab i.
        tabs = new LinearLayout[]{binding.llyTab0, binding.llyTab1, binding.llyTab2, binding.llyTab3, binding.llyTab4};
        labels = new TextView[]{binding.tvTab0, binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4};
        for (LinearLayout tab : tabs) {
            tab.setOnClickListener(this);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Selecting tab 0 here sends no callback, and a listener can only be set after the
        // constructor, so it hears only later taps.
        setChecked(0);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // A tap on the tab that is already checked is ignored and not reported.
            if (v == tabs[i] && i != checkedPosition) {
                setChecked(i);
                if (listener != null) {
                    listener.onCheckedChanged(i);
                }
            }
        }
    }

    private void setChecked(int position) {
        checkedPosition = position;
        for (int i = 0; i < tabs.length; i++) {
            // setSelected on a container passes down to its children, so the icon gets the state
            // too. The label colour is still set in code: color_0B65B5 for the checked tab and
            // color_A4ADB7 for the others.
            tabs[i].setSelected(i == position);
            labels[i].setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.color_0B65B5 : R.color.color_A4ADB7));
        }
    }
}
