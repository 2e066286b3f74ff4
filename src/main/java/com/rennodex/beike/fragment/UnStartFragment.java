/*
 * Lists transport vehicles for type status "3" and opens a detail screen for the tapped vehicle.
 * onCreateView binds the layout. viewInit gives the adapter the fragment's own dataList and this
 * fragment as its click listener, and dataInit fetches the list. The reply handler refills that
 * same list object in place and notifies the adapter, so the adapter never needs a new list.
 * getInstance keeps one shared instance.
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
import com.rennodex.beike.adapter.TransportAdapter;
import com.rennodex.beike.bean.CarNoZtBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentUnStartBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnStartFragment extends BaseFragment implements TransportAdapter.OnItemListener {


    private static UnStartFragment sInstance;

    public static UnStartFragment getInstance() {
        if (sInstance == null) {
            sInstance = new UnStartFragment();
        }
        return sInstance;
    }

    private FragmentUnStartBinding binding;
    private TransportAdapter adapter;

    /**
     * Read by the adapter through the same reference, so it must be changed in place and never
     * reassigned. Otherwise the adapter would keep showing the old object.
     */
    private List<CarNoZtBean> dataList=new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_un_start, container, false);
        // Binds the view that was already inflated, giving typed access to recycleView and
        // llyNoData used below.
        binding= DataBindingUtil.bind(view);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;

    }

    @Override
    protected void viewInit() {
        // The "3" passed here matches the TypeStatus sent in the request and the typeStatus extra
        // sent on tap.
        adapter = new TransportAdapter(getContext(), dataList, "3", this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(adapter);

    }

    @Override
    protected void dataInit() {
        getCarList();

    }

    /**
     * 获取运输车车号列表
     */
    private void getCarList() {
        HashMap<String,String> map=new HashMap<>();
        // This request sends the token under the key "Token", together with LoginType "App".
        map.put("TypeStatus", "3");
        map.put("LoginType", "App");
        map.put("AppKey", Config.APP_KEY);
        map.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_TRANSPORT_CAR_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                Map<String, String> resultMap = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });

                String data = resultMap.get("data");
                List<CarNoZtBean> carNoZtBeans = JSON.parseObject(data, new TypeReference<List<CarNoZtBean>>() {
                });
                // Clearing first means a null or empty reply leaves zero rows rather than stale
                // ones. For example, 4 old rows and an empty reply end with 0 rows and the no-data
                // panel shown.
                UnStartFragment.this.dataList.clear();
                if (carNoZtBeans != null && carNoZtBeans.size() > 0) {
                    binding.llyNoData.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    UnStartFragment.this.dataList.addAll(carNoZtBeans);
                } else {
                    binding.llyNoData.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                }
                // Called in both branches, so the adapter always reflects the refilled list,
                // including the emptied case.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // Only a toast is shown. dataList and the visible panel keep whatever the last
                // successful reply left.
                showShortToast(responseBean.getErrMsg());
            }
        });

    }

    @Override
    public void itemClick(CarNoZtBean bean) {
        // The detail screen receives the in/out record id, the vehicle key, the plate and the same
        // "3" status that selected this list.
        Intent intent=new Intent(getActivity(), TrainNumberDetailActivity.class);
        intent.putExtra("vehicleDriveInOutId",bean.getVehicleDriveInOutId());
        intent.putExtra("pK_Vehicle",bean.getpK_Vehicle());
        intent.putExtra("licensePlate",bean.getLicensePlate());
        intent.putExtra("typeStatus","3");
        startActivity(intent);

    }

    @Override
    protected void viewListenerInit() {

    }
}
