/*
 * Hosts a menu of tiles that each open a scanning, list, maintenance or news screen, and holds a
 * Honeywell barcode manager and reader in public static fields. onCreateView binds the layout,
 * then runs viewInit, dataInit and viewListenerInit in that order. viewInit asks AidcManager for a
 * manager asynchronously and stores it with a reader made from it; onDestroyView passes both to
 * ScanUtils.close. Each onResume posts a news-status request and picks the news icon from the
 * returned count. getInstance lazily makes one instance and hands it out again on later calls.
 */
package com.rennodex.beike.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeReader;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.barcodesdk.utils.ScanUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.BoxScanActivity;
import com.rennodex.beike.activity.ClearScanActivity;
import com.rennodex.beike.activity.LoadBoxListActivity;
import com.rennodex.beike.activity.LoadScanActivity;
import com.rennodex.beike.activity.LoadScanListActivity;
import com.rennodex.beike.activity.MaintenanceHistoryActivity;
import com.rennodex.beike.activity.MaintenanceRequestActivity;
import com.rennodex.beike.activity.NewsListActivity;
import com.rennodex.beike.activity.ReturnBoxActivity;
import com.rennodex.beike.activity.ReturnBoxListActivity;
import com.rennodex.beike.activity.ReturnScanActivity;
import com.rennodex.beike.activity.ReturnScanListActivity;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentScanBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class ScanFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created on the first getInstance call and never reset here, so later calls return the same
     * fragment.
     */
    private static ScanFragment sInstance;
    /**
     * Both static fields stay null until the AidcManager callback in viewInit fires, so code that
     * reads them just after the view is created may still see null.
     */
    public static AidcManager manager;
    public static BarcodeReader barcodeReader;
    /**
     * Set in onCreateView; onClick compares views against its fields and getNewsStatus updates its
     * icon.
     */
    private FragmentScanBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_scan, container, false);
        // The binding must exist before the init calls below, because viewListenerInit
        // dereferences it.
        binding = DataBindingUtil.bind(inflate);

        viewInit();

        dataInit();

        viewListenerInit();

        return inflate;

    }

    public static ScanFragment getInstance() {
        if (sInstance == null) {
            sInstance = new ScanFragment();
        }
        return sInstance;
    }

    @Override
    protected void viewInit() {

        // Creation is asynchronous: the static fields are filled only when onCreated runs. Each
        // new view repeats this and overwrites the previous values.
        AidcManager.create(getActivity(), new AidcManager.CreatedCallback() {

            @Override
            public void onCreated(AidcManager aidcManager) {
                manager = aidcManager;
                // The reader is built from the manager just received, so the pair later passed to
                // ScanUtils.close belongs together.
                barcodeReader = manager.createBarcodeReader();
            }
        });
    }

    @Override
    protected void dataInit() {

    }

    @Override
    protected void viewListenerInit() {
        // Every tile uses this fragment as its listener, and onClick tells them apart by reference
        // comparison, so a tile added here also needs a branch there.
        binding.scanLoad.setOnClickListener(this);
        binding.loadScan.setOnClickListener(this);
        binding.loadBoxList.setOnClickListener(this);
        binding.returnBox.setOnClickListener(this);
        binding.returnBoxList.setOnClickListener(this);
        binding.loadScanList.setOnClickListener(this);
        binding.returnScan.setOnClickListener(this);
        binding.returnScanList.setOnClickListener(this);
        binding.maintenanceRequest.setOnClickListener(this);
        binding.maintenanceHistory.setOnClickListener(this);
        binding.imgNews.setOnClickListener(this);
        binding.llClearScan.setOnClickListener(this);
        binding.llClearList.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only on creation, so the icon is refreshed after returning
        // from any launched screen, including the news list.
        getNewsStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the pair created in viewInit; a later onCreateView creates a new pair.
        ScanUtils.close(barcodeReader, manager);
    }

    @Override
    public void onClick(View v) {
        // Identity comparison against the binding's views; a view not listed here falls through
        // and does nothing.
        if (v == binding.scanLoad) {
            startActivity(new Intent(getActivity(), BoxScanActivity.class));
        } else if (v == binding.loadScan) {
            startActivity(new Intent(getActivity(), LoadScanActivity.class));
        } else if (v == binding.loadBoxList) {
            startActivity(new Intent(getActivity(), LoadBoxListActivity.class));
        } else if (v == binding.returnBox) {
            startActivity(new Intent(getActivity(), ReturnBoxActivity.class));
        } else if (v == binding.returnBoxList) {
            startActivity(new Intent(getActivity(), ReturnBoxListActivity.class));
        } else if (v == binding.loadScanList) {
            startActivity(new Intent(getActivity(), LoadScanListActivity.class));
        } else if (v == binding.returnScan) {
            startActivity(new Intent(getActivity(), ReturnScanActivity.class));
        } else if (v == binding.returnScanList) {
            startActivity(new Intent(getActivity(), ReturnScanListActivity.class));
        } else if (v == binding.maintenanceRequest) {
            startActivity(new Intent(getActivity(), MaintenanceRequestActivity.class));
        } else if (v == binding.maintenanceHistory) {
            startActivity(new Intent(getActivity(), MaintenanceHistoryActivity.class));
        } else if (v == binding.imgNews) {
            startActivity(new Intent(getActivity(), NewsListActivity.class));
        } else if (v == binding.llClearScan) {//空包器落地
            ClearScanActivity.startClearScanActivity(getContext());
        } else if (v == binding.llClearList) { //空包器落地列表
            // The empty-container list reuses LoadBoxListActivity through its static starter,
            // passing "2" rather than building a plain Intent.
            LoadBoxListActivity.startLoadBoxListActivity(getContext(), "2");
        }
    }

    /**
     * 查询未读新闻数量，有未读时显示红点图标
     */
    private void getNewsStatus() {
        HashMap<String, String> map = new HashMap<>();
        // User key and token come from the login info held in ShellContext and are sent as form
        // fields together with the login type and app key.
        map.put("PK_SysUser", ShellContext.getInstance().getLoginInfo().getpK_SysUser());
        map.put("LoginType", "App");
        map.put("AppKey", "YOUR_APP_KEY");
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_NEWS_STATUS, map, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The reply is read as a string map, and its "data" entry is then parsed as an
                // Integer; for example, data "3" gives 3, so the red icon is shown, while "0"
                // gives the plain icon.
                Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                int status = JSON.parseObject(map.get("data"), new TypeReference<Integer>() {
                });
                if (status > 0) {
                    binding.imgNews.setBackgroundResource(R.drawable.icon_news_red);
                } else {
                    binding.imgNews.setBackgroundResource(R.drawable.icon_news);
                }
            }

            // A failed request leaves the icon as it was.
            @Override
            public void onFail(ResponseBean responseBean) {
            }
        });
    }
}
