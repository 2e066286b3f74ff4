/*
 * Loads the vehicles whose transport status is "2" (labelled in transit) from the server and shows
 * them in a list, opening a detail screen when one is tapped. onCreateView binds the layout,
 * viewInit attaches an adapter backed by the shared dataList, and dataInit sends the request. The
 * success callback refills that same list in place and switches between the list and the no-data
 * layout. The status "2" is repeated in the adapter, the request and the detail intent.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.TrainNumberDetailActivity;
import com.rennodex.beike.adapter.TransportAdapter;
import com.rennodex.beike.bean.CarNoZtBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentEnRouteBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在途货运
 */
public class EnRouteFragment extends BaseFragment implements TransportAdapter.OnItemListener {

    /**
     * getInstance creates this on first call and returns the same instance afterwards, with no
     * locking.
     */
    private static EnRouteFragment sInstance;
    private FragmentEnRouteBinding binding;
    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing stale rows.
     */
    private List<CarNoZtBean> dataList = new ArrayList<>();
    private TransportAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_en_route, container, false);
        binding = DataBindingUtil.bind(view);
        // viewInit must run before dataInit so that binding and adapter already exist when the
        // response callback uses them.
        viewInit();
        dataInit();
        viewListenerInit();

        return view;
    }

    public static EnRouteFragment getInstance() {
        if (sInstance == null) {
            sInstance = new EnRouteFragment();
        }
        return sInstance;
    }

    @Override
    protected void viewInit() {
        // "2" matches TypeStatus in getCarList and typeStatus in itemClick.
        adapter = new TransportAdapter(getContext(), dataList, "2", this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        getCarList();
    }

    @Override
    protected void viewListenerInit() {

    }

    /**
     * 获取“在途的”车辆列表
     */
    private void getCarList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("TypeStatus", "2");
        map.put("LoginType", "App");
        map.put("AppKey", "YOUR_APP_KEY");
        // 角色ID
        map.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_TRANSPORT_CAR_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed in two steps: the outer object as a string map, then its
                // "data" string as a list of CarNoZtBean.
                Map<String, String> bizInfo = JSON.parseObject(json, new TypeReference<Map<String, String>>() {
                });
                String data = bizInfo.get("data");

                List<CarNoZtBean> carNoZtBeans = JSON.parseObject(data, new TypeReference<List<CarNoZtBean>>() {
                });

                // The old rows are cleared before the result is checked, so a null or empty result
                // leaves the list empty and shows the no-data layout.
                dataList.clear();
                if (carNoZtBeans != null && carNoZtBeans.size() > 0) {
                    binding.llyNoData.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    dataList.addAll(carNoZtBeans);
                } else {
                    binding.llyNoData.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                }
                // Called in both branches, so a cleared list is also redrawn.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // On failure the current rows and visibility stay as they were; only the error
                // message is shown.
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    public void itemClick(CarNoZtBean carNoZtBean) {
        Intent intent = new Intent(getActivity(), TrainNumberDetailActivity.class);
        // These extra keys are read by name on the receiving side, so renaming one here breaks
        // that lookup.
        intent.putExtra("vehicleDriveInOutId", carNoZtBean.getVehicleDriveInOutId());
        intent.putExtra("pK_Vehicle", carNoZtBean.getpK_Vehicle());
        intent.putExtra("licensePlate", carNoZtBean.getLicensePlate());

        intent.putExtra("typeStatus", "2");
        startActivity(intent);
    }

}
