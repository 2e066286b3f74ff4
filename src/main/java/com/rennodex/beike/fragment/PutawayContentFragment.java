/*
 * Shows today's stock-in statistics in a list fetched from the server, using the login role and
 * token from ShellContext. The request runs when the view is created and again on every onResume.
 * Each response refills the shared dataList that the adapter displays and switches between the
 * list and the no-data panel. Tapping a row opens StockRecordActivity for the stock-in type.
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

/**
 * 当日入库统计列表
 */
public class PutawayContentFragment extends BaseFragment implements View.OnClickListener, InAndOutputContentAdapter.OnItemListener {

    /**
     * Shared instance from getInstance, created on the first call.
     */
    private static PutawayContentFragment sInstance;
    private FragmentWareContentBinding binding;
    /**
     * Backing list handed to the adapter by reference, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<StockInAndOutBean> dataList = new ArrayList<>();
    private InAndOutputContentAdapter adapter;

    public static PutawayContentFragment getInstance() {
        if (sInstance == null) {
            sInstance = new PutawayContentFragment();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ware_content, container, false);
        binding = DataBindingUtil.bind(rootView);
        viewInit();
        dataInit();
        viewListenerInit();
        return rootView;
    }

    @Override
    protected void viewInit() {
        adapter = new InAndOutputContentAdapter(getContext(), dataList,this);
        binding.recycleViewWare.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleViewWare.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recycleViewWare.setAdapter(adapter);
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
        Map<String, String> map = new HashMap<>();
        // The window covers today from midnight up to the current time, in DateUtils' default
        // format.
        map.put("StartTime", DateUtils.getToday() + " 00:00:00");
        map.put("EndTime", DateUtils.getCurrentTimeInString(DateUtils.DEFAULT_FORMAT));
        map.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        map.put("LoginType", "App");
        map.put("AppKey", "YOUR_APP_KEY");
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_STOCK_IN_COUNT_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                // The response envelope is read as string-valued fields, and its data field holds
                // a JSON array that is parsed into beans.
                Map<String, String> response = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
                });
                String data = response.get("data");
                List<StockInAndOutBean> list = JSON.parseObject(data, new TypeReference<List<StockInAndOutBean>>() {
                });
                // Cleared before refilling, so a null or empty result empties the list and shows
                // the no-data panel.
                dataList.clear();
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                if (dataList.isEmpty()) {
                    binding.recycleViewWare.setVisibility(View.GONE);
                    binding.llyNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recycleViewWare.setVisibility(View.VISIBLE);
                    binding.llyNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ResponseBean bean) {
                // On failure only the error message is shown, and the previous list stays on
                // screen.
                showShortToast(bean.getErrMsg());
            }
        });
    }

    @Override
    protected void viewListenerInit() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void itemClick(StockInAndOutBean bean) {
        // Opens the record screen for the tapped row, as a stock-in record.
        StockRecordActivity.startStockRecordActivity(getContext(),StockRecordActivity.TYPE_STOCK_IN,bean);
    }
}
