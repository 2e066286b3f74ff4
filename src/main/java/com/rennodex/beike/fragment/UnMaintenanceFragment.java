/*
 * Shows repair records with repair status "0" that the logged-in user created, and opens a detail
 * screen for the tapped record. onCreateView inflates the layout and finds the list and
 * empty-state views. viewInit then wires the adapter, and dataInit posts the query. The reply
 * handler parses the result and switches between the list and the no-data panel. A RefreshEvent
 * delivered on the main thread repeats the same query, and getInstance hands out one shared
 * instance that onDestroy releases.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.MaintananceDetailActivity;
import com.rennodex.beike.adapter.UnMaintenanceHistoryAdapter;
import com.rennodex.beike.bean.MaintananceBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.event.RefreshEvent;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 机具维保-->未维保的Fragment
 */

public class UnMaintenanceFragment extends BaseFragment {

    /**
     * One shared instance while its screen lives; onCreateView rebuilds the adapter each time it
     * runs.
     */
    private static UnMaintenanceFragment sInstance;

    /**
     * Creates the shared instance on the first call; later calls return that same object until
     * onDestroy clears the field.
     */
    public static UnMaintenanceFragment getInstance() {
        if (sInstance == null) {
            sInstance = new UnMaintenanceFragment();
        }
        return sInstance;
    }

    private RecyclerView recyclerView;
    private UnMaintenanceHistoryAdapter adapter;

    private LinearLayout lly_no_data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both views must be found before viewInit and dataInit, because the adapter setup and the
        // reply handler write to them.
        View view = inflater.inflate(R.layout.fragment_un_maintenance, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        lly_no_data = (LinearLayout) view.findViewById(R.id.lly_no_data);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;
    }

    /**
     * The host screen is gone: the next screen gets a new instance, so this one, with its views and
     * the old screen, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    protected void viewInit() {

        // The adapter is rebuilt on every onCreateView, so it belongs to the current view. A tap
        // passes the record's key and a false tag flag to the detail screen.
        adapter = new UnMaintenanceHistoryAdapter(getActivity(), new UnMaintenanceHistoryAdapter.onItemClickListener() {
            @Override
            public void onItem(MaintananceBean maintananceBean) {
                Intent intent = new Intent(getActivity(), MaintananceDetailActivity.class);
                intent.putExtra("PK_RepairRecord", maintananceBean.getpK_RepairRecord());
                intent.putExtra("tag",false);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs the query again on the main thread so the reply handler can touch views. It needs
     * onCreateView to have run first, because the callback uses the adapter and views set there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        dataInit();
    }

    @Override
    protected void dataInit() {
        // With capacity 16 and the default 0.75 load factor, the map grows only after 12 entries,
        // so the five fields below fit without resizing.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("RepairStatus", "0");
        // User id, role and session token are read from ShellContext on every call, so each
        // refresh uses the values held at that moment.
        map.put("CreatedBy", ShellContext.getInstance().getLoginInfo().getUserID());
        map.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        map.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        map.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.GET_REPAIR_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                // The data field arrives as JSON text inside a string map, so it is decoded a
                // second time into a list of records.
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });
                String data = resultMap.get("data");
                List<MaintananceBean> dataList = JSON.parseObject(data, new TypeReference<List<MaintananceBean>>() {
                });
                // A reply of, say, 3 records replaces the adapter's contents through setList. A
                // null or empty reply only hides the list and shows the no-data panel, so the
                // adapter keeps its previous items out of sight.
                if (dataList != null && dataList.size() > 0) {
                    lly_no_data.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setList(dataList);
                } else {
                    lly_no_data.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // Exceptions thrown while hiding the loading state or showing the error toast are
                // printed and swallowed, so they do not leave the callback.
                try {
                    hideLoading();
                    showShortToast(responseBean.getErrMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void viewListenerInit() {

    }
}
