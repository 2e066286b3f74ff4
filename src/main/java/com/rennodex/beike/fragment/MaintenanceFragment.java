/*
 * Shows the repair records created by the logged-in user with RepairStatus "1", and opens a detail
 * screen when a row is tapped. onCreateView inflates the layout and looks up the list and the
 * empty panel. viewInit then builds the adapter, and dataInit posts the request. The response
 * callback either fills the adapter or swaps the list for the empty-data panel. A RefreshEvent
 * reruns the same request, and one instance is shared through getInstance until onDestroy clears
 * it.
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
import com.rennodex.beike.adapter.MaintenanceHistoryAdapter;
import com.rennodex.beike.bean.MaintananceBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.event.RefreshEvent;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceFragment extends BaseFragment {
    private static MaintenanceFragment sInstance;

    private RecyclerView recyclerView;
    private MaintenanceHistoryAdapter adapter;
    /**
     * Panel shown in place of the list when a successful response carries no records; each
     * successful response sets it and the list to opposite visibilities.
     */
    private LinearLayout lly_no_data;

    /**
     * Lazily creates one shared instance and returns it on every later call until it is destroyed.
     * The check-then-create has no lock, so concurrent first calls could build two.
     */
    public static MaintenanceFragment getInstance() {
        if (sInstance == null) {
            sInstance = new MaintenanceFragment();
        }
        return sInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_un_maintenance, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        lly_no_data = (LinearLayout) view.findViewById(R.id.lly_no_data);
        // viewInit runs before dataInit because the request callback calls adapter.setList, and
        // adapter stays null until viewInit assigns it.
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
        // A tapped row passes its record key under "PK_RepairRecord", plus the boolean extra "tag"
        // set to true, to the detail screen.
        adapter = new MaintenanceHistoryAdapter(getActivity(), new MaintenanceHistoryAdapter.onItemClickListener() {
            @Override
            public void onItem(MaintananceBean maintananceBean) {
                Intent intent = new Intent(getActivity(), MaintananceDetailActivity.class);
                intent.putExtra("PK_RepairRecord", maintananceBean.getpK_RepairRecord());
                intent.putExtra("tag", true);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void viewListenerInit() {

    }

    /**
     * EventBus calls this on the main thread, so the reload and the view updates it triggers can
     * touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        dataInit();
    }

    @Override
    protected void dataInit() {
        HashMap<String, String> params = new HashMap<>(16);
        // Asks only for records with status "1" that the current user created, sending the role
        // and app token from the stored login info.
        params.put("RepairStatus", "1");
        params.put("CreatedBy", ShellContext.getInstance().getLoginInfo().getUserID());
        params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        params.put("token", ShellContext.getInstance().getLoginInfo().getAppToken());
        params.put("AppKey", Config.APP_KEY);
        NetUtils.post(BaseUrl.GET_REPAIR_LIST, params, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                hideLoading();
                // The response is parsed twice: first the envelope as a map of strings, then its
                // "data" string again as a JSON array of MaintananceBean.
                Map<String, String> stringMap = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
                });
                List<MaintananceBean> list = JSON.parseObject(stringMap.get("data"), new TypeReference<List<MaintananceBean>>() {
                });
                // A null list (missing "data") and an empty one both take the else branch. The
                // adapter's earlier rows are not cleared there, only hidden.
                if (list != null && list.size() > 0) {
                    lly_no_data.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setList(list);
                } else {
                    lly_no_data.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ResponseBean response) {
                // On failure the loading indicator is dismissed and the server message shown; the
                // list and panel keep their previous state.
                hideLoading();
                showShortToast(response.getErrMsg());
            }
        });
    }
}
