/*
 * Lists inventory warehouses for today's date and opens a detail screen for the tapped warehouse.
 * onCreateView binds the layout. viewInit attaches an adapter backed by the fragment's own
 * dataList, with a vertical divider, and dataInit posts the query. The query stores the date
 * string it sent, and itemClick passes that same string on, so the detail screen gets the date the
 * list was loaded for. getInstance keeps one shared instance.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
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
import com.rennodex.beike.activity.WareHouseDetailActivity;
import com.rennodex.beike.adapter.WareContentAdapter;
import com.rennodex.beike.bean.InventoryWarehouseBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentWareContentBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WareContentFragment extends BaseFragment implements View.OnClickListener, WareContentAdapter.OnItemListener {
    private static WareContentFragment sInstance;
    private FragmentWareContentBinding binding;
    private WareContentAdapter adapter;
    /**
     * Shared with the adapter by reference and refilled in place by the reply handler.
     */
    private List<InventoryWarehouseBean> dataList = new ArrayList<>();
    /**
     * Set when a query is built, not at creation. itemClick relies on it, and it is set before the
     * request is posted, so it is already present once rows can be tapped.
     */
    private String date;

    public static WareContentFragment getInstance() {
        if (sInstance == null) {
            sInstance = new WareContentFragment();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ware_content, container, false);
        binding = DataBindingUtil.bind(view);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;
    }

    @Override
    protected void viewInit() {
        adapter = new WareContentAdapter(getContext(), dataList, "3", this);
        binding.recycleViewWare.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A divider is added to each newly bound RecyclerView. viewInit runs once per created
        // view, so decorations do not pile up on one view.
        binding.recycleViewWare.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recycleViewWare.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        queryWareHouseList();
    }

    private void queryWareHouseList() {
        // Formatted with DateUtils.YMD_FORMAT_ONE from the device clock at the moment the query is
        // built.
        date = DateUtils.datetoString(new Date(), DateUtils.YMD_FORMAT_ONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        map.put("InventoryDate", date);
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_INVENTORY_WAREHUOSE_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply is read as a string map; its "data" field is JSON text, parsed a
                // second time.
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });
                String dataString = resultMap.get("data");
                List<InventoryWarehouseBean> warehouseList = JSON.parseObject(dataString, new TypeReference<List<InventoryWarehouseBean>>() {
                });
                // Clear, then add only a non-empty reply. A null or empty list leaves dataList
                // empty; for example, 5 old rows and a null reply end at 0 rows.
                WareContentFragment.this.dataList.clear();
                if (warehouseList != null && warehouseList.size() > 0) {
                    WareContentFragment.this.dataList.addAll(warehouseList);
                }
                adapter.notifyDataSetChanged();
                // Visibility is chosen from dataList itself after notifying, so one check covers
                // both a filled list and an emptied one.
                if (WareContentFragment.this.dataList.isEmpty()) {
                    binding.recycleViewWare.setVisibility(View.GONE);
                    binding.llyNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recycleViewWare.setVisibility(View.VISIBLE);
                    binding.llyNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // Failure only shows a toast. The list and panels stay as the last successful
                // reply left them.
                showShortToast(responseBean.getErrMsg());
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
    public void itemClick(InventoryWarehouseBean bean) {
        // Uses the stored query date rather than the current date. A list loaded just before
        // midnight and tapped just after still opens the day that was loaded.
        Intent intent = new Intent(getContext(), WareHouseDetailActivity.class);
        intent.putExtra("name", bean.getWhName());
        intent.putExtra("date", date);
        intent.putExtra("id", bean.getpK_Warehouse());
        startActivity(intent);

    }
}
