/*
 * Lists the current role's stock-out records from midnight today until now, and opens a record
 * screen for a tapped row. The adapter is built once around dataList, and each response clears and
 * refills that same list in place before calling notifyDataSetChanged, so the adapter's reference
 * stays valid. The request runs from dataInit when the view is built and again on every onResume.
 * Missing or empty data hides the list and shows the no-data panel.
 */
package com.rennodex.beike.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.DateUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.StockRecordActivity;
import com.rennodex.beike.adapter.InAndOutputContentAdapter;
import com.rennodex.beike.bean.StockInAndOutBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentWareContentBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutputContentFragment extends BaseFragment implements View.OnClickListener, InAndOutputContentAdapter.OnItemListener {
    private static OutputContentFragment sInstance;
    /**
     * Generated from fragment_ware_content; its recycleViewWare and llyNoData fields stand for the
     * list and the empty panel in that layout.
     */
    private FragmentWareContentBinding binding;
    private InAndOutputContentAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is only ever changed in place, never reassigned.
     */
    private List<StockInAndOutBean> dataList = new ArrayList<>();

    public static OutputContentFragment getInstance() {
        if (sInstance == null) {
            sInstance = new OutputContentFragment();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ware_content, container, false);
        // Binds the already-inflated view rather than inflating through DataBindingUtil, so
        // viewInit can use the binding's fields right after.
        binding = DataBindingUtil.bind(view);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;
    }

    @Override
    protected void viewInit() {
        adapter = new InAndOutputContentAdapter(getContext(), dataList, this);
        binding.recycleViewWare.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a divider between rows in the vertical list.
        binding.recycleViewWare.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recycleViewWare.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        queryWareHouseList();
    }

    @Override
    protected void dataInit() {
        queryWareHouseList();
    }

    private void queryWareHouseList() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The window runs from the start of today to now. For example, if getToday returns a date
        // string D, StartTime is D followed by " 00:00:00", and EndTime is the current time in
        // DEFAULT_FORMAT.
        hashMap.put("StartTime", DateUtils.getToday() + " 00:00:00");
        hashMap.put("EndTime", DateUtils.getCurrentTimeInString(DateUtils.DEFAULT_FORMAT));
        hashMap.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        hashMap.put("LoginType", "App");
        hashMap.put("AppKey", Config.APP_KEY);
        hashMap.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_STOCK_OUT_COUNT_LIST, hashMap, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                Map<String, String> stringMap = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
                });
                List<StockInAndOutBean> beanList = JSON.parseObject(stringMap.get("data"), new TypeReference<List<StockInAndOutBean>>() {
                });
                // Clearing first keeps repeated resumes from stacking duplicate rows; a null or
                // empty response leaves the list empty.
                dataList.clear();
                if (beanList != null && beanList.size() > 0) {
                    dataList.addAll(beanList);
                }
                adapter.notifyDataSetChanged();
                // Visibility is chosen from dataList after the refill, so an empty response hides
                // rows that an earlier call had shown.
                if (dataList.isEmpty()) {
                    binding.recycleViewWare.setVisibility(View.GONE);
                    binding.llyNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recycleViewWare.setVisibility(View.VISIBLE);
                    binding.llyNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ResponseBean response) {
                // On failure the previous rows stay on screen and only the server's error message
                // is shown.
                showShortToast(response.getErrMsg());
            }
        });
    }

    @Override
    protected void viewListenerInit() {

    }

    @Override
    public void itemClick(StockInAndOutBean bean) {
        // Opens the record screen in stock-out mode for the tapped row's bean.
        StockRecordActivity.startStockRecordActivity(getContext(), StockRecordActivity.TYPE_STOCK_OUT, bean);
    }
}
