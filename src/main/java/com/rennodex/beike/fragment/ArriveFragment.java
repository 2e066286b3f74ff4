/*
 * Shows the list of vehicles due to arrive and opens a vehicle's detail screen when an item is
 * tapped. Creating the view binds the layout and attaches an ArriveAdapter built over carNoList.
 * It then posts a list request with TypeStatus "1" and the login's role and token. The response's
 * "data" field is parsed into beans that refill carNoList in place, after which either the list or
 * the no-data layout is shown. Item taps come back through the adapter's OnItemListener callback.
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
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.TrainNumberDetailActivity;
import com.rennodex.beike.adapter.ArriveAdapter;
import com.rennodex.beike.bean.CarNoDetailBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentArriveBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：将到车辆
 */

public class ArriveFragment extends BaseFragment implements ArriveAdapter.OnItemListener {
    private FragmentArriveBinding binding;
    /**
     * Static holder for the one instance handed out by getInstance, so it outlives any single
     * view.
     */
    private static ArriveFragment sInstance;
    /**
     * Shared with the adapter from viewInit onward; it is only cleared and refilled, never
     * reassigned, so the adapter keeps the same list object.
     */
    private List<CarNoDetailBean> carNoList = new ArrayList<>();
    private ArriveAdapter arriveAdapter = null;

    /**
     * The adapter must exist before dataInit sends the request, because the response callback
     * notifies it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrive, container, false);
        binding = DataBindingUtil.bind(view);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;
    }

    /**
     * Lazily creates one instance on the first call and returns that same object on every later
     * call.
     */
    public static ArriveFragment getInstance() {
        if (sInstance == null) {
            sInstance = new ArriveFragment();
        }
        return sInstance;
    }

    @Override
    protected void viewInit() {
        arriveAdapter = new ArriveAdapter(getActivity(), carNoList, this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(arriveAdapter);
        arriveAdapter.notifyDataSetChanged();
    }

    @Override
    protected void dataInit() {
        getCarList();
    }

    @Override
    protected void viewListenerInit() {
    }

    private void getCarList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("TypeStatus", "1");// 入库车辆列表   1>将到车辆列表
        param.put("LoginType", "App");
        param.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        param.put("AppKey", Config.APP_KEY);
        param.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_TRANSPORT_CAR_LIST, param, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply is first read as a string map so that the "data" entry, itself JSON
                // text, can be parsed a second time into the bean list.
                Map<String, String> resultMap = JSON.parseObject(result,
                        new TypeReference<Map<String, String>>() {
                        });
                String data = resultMap.get("data");
                List<CarNoDetailBean> carNoResult = JSON.parseObject(data, new
                        TypeReference<List<CarNoDetailBean>>() {
                        });
                // Old rows are dropped before the check, so an empty reply leaves the list empty
                // rather than showing stale vehicles.
                carNoList.clear();
                if (carNoResult != null && carNoResult.size() > 0) {
                    binding.llyNoData.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    carNoList.addAll(carNoResult);

                } else {
                    binding.llyNoData.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                }
                arriveAdapter.notifyDataSetChanged();
            }

            // On failure carNoList and the visible layout stay unchanged; only the error message
            // is toasted.
            @Override
            public void onFail(ResponseBean responseBean) {
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    public void itemClick(CarNoDetailBean carNo) {
        Intent intent = new Intent(getActivity(), TrainNumberDetailActivity.class);
        intent.putExtra("vehicleDriveInOutId", carNo.getVehicleDriveInOutId());
        intent.putExtra("pK_Vehicle", carNo.getpK_Vehicle());
        intent.putExtra("licensePlate", carNo.getLicensePlate());
        // Sent as the same "1" status that selected this list in getCarList.
        intent.putExtra("typeStatus", "1");
        startActivity(intent);
    }
}
