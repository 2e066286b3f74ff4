/*
 * Builds a trajectory query either for a packaging container (model, then code, then date) or for
 * a vehicle (plate and date), then opens BzqjTrajectotyActivity with type, date and id. The tag
 * field ("bzqj" or "car") picks the tab. Switching tabs reloads that tab's last query from
 * DataCacheUtils slot 5 or 6, and a search that passes validation writes its choices back to that
 * slot. Model and plate arrive from SearchActivity as SearchEvent, and dates as DateEvent, through
 * main-thread @Subscribe methods. Choosing a model fetches its codes, which feed ChooseToolsNoPop,
 * and onSelected applies the picked code.
 */
package com.rennodex.beike.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.smile.sdk.BaseFragment;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.DateUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.activity.BzqjTrajectotyActivity;
import com.rennodex.beike.activity.HomeQueryActivity;
import com.rennodex.beike.activity.SearchActivity;
import com.rennodex.beike.bean.BzqjCarPdBean;
import com.rennodex.beike.bean.BzqjNoBean;
import com.rennodex.beike.bean.BzqjPdBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.FragmentTrajectoryQueryBinding;
import com.rennodex.beike.event.DateEvent;
import com.rennodex.beike.event.SearchEvent;
import com.rennodex.beike.utils.DataCacheUtils;
import com.rennodex.beike.utils.NetUtils;
import com.rennodex.beike.view.ChooseToolsNoPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轨迹查询item
 */

public class TrajectoryQueryFragment extends BaseFragment implements View.OnClickListener,ChooseToolsNoPop.OnSelectedListener {
    /**
     * Created on the first getInstance call and kept afterwards; onDestroy clears its views and
     * data but does not reset this reference.
     */
    private static TrajectoryQueryFragment sInstance;
    private FragmentTrajectoryQueryBinding binding;
    /**
     * bzqjId and bzqjName hold the model, containerCode and pK_PackageContainer the chosen code,
     * and pK_Vehicle and licensePlate the vehicle; each comes from a search event, the picker or
     * the cache. The search sends pK_PackageContainer or pK_Vehicle as its id.
     */
    private String containerCode,bzqjId,bzqjName,pK_Vehicle,licensePlate,pK_PackageContainer;
    /**
     * Set in onAttach and cleared in onDestroy; dateView casts it to HomeQueryActivity.
     */
    private Context context;
    /**
     * Built on the first tap on the code field and reused after that; onDestroy drops it, so the
     * next tap builds a new one.
     */
    private ChooseToolsNoPop chooseToolsNoPop=null;
    /**
     * 标记跳转传递
     */
    private  String tag="bzqj";

    /**
     * Container codes for the chosen model, kept in the same order as bzqjNoList. This lets the
     * picker position index bzqjNoList directly.
     */
    private List<String> dataList =new ArrayList<>();
    /**
     * Holds the last parsed code reply. It stays null until a fetch succeeds, which is why
     * onSelected checks it.
     */
    private List<BzqjNoBean> bzqjNoList=null;
    public static TrajectoryQueryFragment getInstance() {
        if (sInstance == null) {
            sInstance = new TrajectoryQueryFragment();
        }
        return sInstance;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_trajectory_query, container, false);
        binding = DataBindingUtil.bind(inflate);
        // dataInit must run after the binding exists, because it goes through onClick, which
        // styles bound views.
        viewInit();

        dataInit();

        viewListenerInit();
        return inflate;
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        // Simulates a tab tap so the tab chosen through setSelect is styled and its cache loaded;
        // any tag other than "car" selects the container tab.
        onClick("car".equals(tag) ? binding.tvCar : binding.tvBzqj);
    }

    /**
     * 首页缓存
     */
    private void setDataInit() {
        // Slot 5 holds the container query and slot 6 the vehicle query, each saved by the last
        // search on that tab; the result is cast to the matching bean.
        if ("bzqj".equals(tag)) {
            BzqjPdBean bzqjPdBean = (BzqjPdBean) DataCacheUtils.getHomeQueryDataCache(5);
            if (bzqjPdBean != null) {
                binding.tvTime.setText(bzqjPdBean.getDate());
                pK_PackageContainer = bzqjPdBean.getpK_PackageContainer();
                bzqjName = bzqjPdBean.getBzqjName();
                bzqjId = bzqjPdBean.getBzqjId();
                containerCode = bzqjPdBean.getContainerCode();
                binding.tvBzqjxh.setText(bzqjName);
                binding.tvBzqjbh.setText(containerCode);
                // Cleared before the refetch so that codes from another model are not offered
                // while the request is pending.
                dataList.clear();
                // With a blank cached model id no fetch is made, the list stays empty, and a tap
                // on the code field shows the choose-model prompt.
                if (!StringUtils.checkNull(bzqjId)) {
                    getBzqjNo(bzqjId);
                }
            } else {
                // Without a cache only the date is defaulted to today; the other fields keep
                // whatever they held.
                binding.tvTime.setText(DateUtils.getToday());
            }
        }else {
            BzqjCarPdBean bzqjCarPdBean = (BzqjCarPdBean) DataCacheUtils.getHomeQueryDataCache(6);
            if (bzqjCarPdBean != null) {
                binding.tvRouteTime.setText(bzqjCarPdBean.getDate());
                pK_Vehicle = bzqjCarPdBean.getpK_Vehicle();
                licensePlate = bzqjCarPdBean.getLicensePlate();
                binding.tvCarno.setText(licensePlate);
            }else {
                binding.tvRouteTime.setText(DateUtils.getToday());
            }
        }

    }


    /**
     * 设置选中的选项卡
     */
    public void setSelect(String tag) {
        // Only records the tab. Styling follows at the next dataInit, while the search branch in
        // onClick reads the value directly.
        this.tag=tag;
    }

    @Override
    protected void viewListenerInit() {
        binding.tvBzqj.setOnClickListener(this);
        binding.tvCar.setOnClickListener(this);
        binding.tvBzqjxh.setOnClickListener(this);
        binding.tvBzqjbh.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.tvCarno.setOnClickListener(this);
        binding.tvRouteTime.setOnClickListener(this);
    }

    /**
     * 以包装器具位选项卡
     */
    private void setSelectBZQJ() {
        binding.tvBzqj.setBackgroundResource(R.drawable.bg_corner_blue_left);
        binding.tvBzqj.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
        binding.tvCar.setBackgroundResource(R.drawable.bg_corner_white_right);
        binding.tvCar.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5c697a));
        binding.llyBzqj.setVisibility(View.VISIBLE);
        binding.llyCar.setVisibility(View.GONE);
        // The cache is loaded after the styling, and it relies on tag already being "bzqj".
        setDataInit();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvBzqj) {
            // tag is set before the cache load because setDataInit branches on it.
            tag = "bzqj";
            setSelectBZQJ();
        } else if (v == binding.tvCar) {//车辆选项卡
            tag = "car";
            binding.tvBzqj.setBackgroundResource(R.drawable.bg_corner_white_left);
            binding.tvBzqj.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5c697a));
            binding.tvCar.setBackgroundResource(R.drawable.bg_corner_blue_right);
            binding.tvCar.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
            binding.llyBzqj.setVisibility(View.GONE);
            binding.llyCar.setVisibility(View.VISIBLE);
            setDataInit();
        } else if (v == binding.tvBzqjxh) {//包装器具型号
            // SearchActivity is opened with from "gjbzqj"; the chosen model comes back as a
            // SearchEvent with that action.
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "bzqj");
            intent.putExtra("from", "gjbzqj");
            startActivity(intent);
        } else if (v == binding.tvBzqjbh) {//包装器具编号
            // The list is empty until a model is chosen and its code fetch succeeds.
            if (dataList.size() == 0) {
                showShortToast("请先选择包装器具型号");
                return;
            }
            try {
                if (chooseToolsNoPop == null) {
                    // The popup is built against the static HomeQueryActivity.queryActivity; any
                    // exception while building or showing it is printed and the tap is ignored.
                    chooseToolsNoPop = new ChooseToolsNoPop(HomeQueryActivity.queryActivity);
                    chooseToolsNoPop.setOnSelectedListener(this);
                }
                // The popup is given the current list on every show, so a refetch after a new
                // model is reflected.
                chooseToolsNoPop.setData(dataList);
                chooseToolsNoPop.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == binding.tvTime || v == binding.tvRouteTime) {//时间
            // Both date fields share one picker, and onDateEvent writes the picked date into both.
            dateView();
        } else if (v == binding.btnSearch) {//查询
            // Checks run in order and stop at the first failure with a toast: plate then date for
            // a vehicle; model, code, then date for a container.
            if ("car".equals(tag)) {
                if (StringUtils.checkNull(pK_Vehicle)) {
                    showShortToast("请输入车牌号");
                    return;
                }else if(StringUtils.checkNull(binding.tvRouteTime.getText().toString())){
                    showShortToast("请选择日期");
                    return;
                }
            }else {
                if (StringUtils.checkNull(bzqjId)) {
                    showShortToast("请输入包装器具号");
                    return;
                }else if(StringUtils.checkNull(containerCode)){
                    showShortToast("请输入包装器编号");
                    return;
                }else if(StringUtils.checkNull(binding.tvTime.getText().toString())){
                    showShortToast("请选择日期");
                    return;
                }
            }
            // The receiver gets the tab as type, plus the tab's date and the matching key as id.
            Intent intent=new Intent(getActivity(), BzqjTrajectotyActivity.class);
            intent.putExtra("type",tag);
            if ("car".equals(tag)) {
                intent.putExtra("date",binding.tvRouteTime.getText().toString());
                intent.putExtra("id",pK_Vehicle);
                BzqjCarPdBean bzqjCarPdBean =new BzqjCarPdBean();
                bzqjCarPdBean.setDate(binding.tvRouteTime.getText().toString());
                bzqjCarPdBean.setLicensePlate(licensePlate);
                bzqjCarPdBean.setpK_Vehicle(pK_Vehicle);
                // Saved to slot 6 so that the vehicle tab restores this query the next time it is
                // loaded.
                DataCacheUtils.setHomeQueryDataCacheLately(6, bzqjCarPdBean);
            }else {
                intent.putExtra("date",binding.tvTime.getText().toString());
                intent.putExtra("id",pK_PackageContainer);
                BzqjPdBean bzqjPdBean =new BzqjPdBean();
                bzqjPdBean.setDate(binding.tvTime.getText().toString());
                bzqjPdBean.setBzqjId(bzqjId);
                bzqjPdBean.setBzqjName(bzqjName);
                bzqjPdBean.setContainerCode(containerCode);
                bzqjPdBean.setpK_PackageContainer(pK_PackageContainer);
                // Saved to slot 5 so that the container tab restores model, code and date, and
                // refetches the codes.
                DataCacheUtils.setHomeQueryDataCacheLately(5, bzqjPdBean);
            }
            startActivity(intent);
        } else if (v == binding.tvCarno) {//车牌号
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "cartNo");
            intent.putExtra("from", "gjcl");
            startActivity(intent);
        }
    }

    /**
     * 订阅事件
     *
     * @param searchEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent searchEvent) {
        // The event carries the result Intent, and its action tells whether it is a plate or a
        // model.
        Intent intent = (Intent) searchEvent.getObject();
        if (searchEvent.getAction().equals("gjcl")) {
            pK_Vehicle=intent.getStringExtra("pK_Vehicle");
            licensePlate=intent.getStringExtra("licensePlate");
            binding.tvCarno.setText(licensePlate);
        } else if (searchEvent.getAction().equals("gjbzqj")) {
            bzqjId=intent.getStringExtra("bzqjId");
            bzqjName=intent.getStringExtra("bzqjName");
            binding.tvBzqjxh.setText(bzqjName);
            // A new model invalidates the chosen code and the old code list.
            binding.tvBzqjbh.setText("");
            containerCode=pK_PackageContainer=null;
            dataList.clear();
            if (!StringUtils.checkNull(bzqjId)) {
                getBzqjNo(bzqjId);
            }
        }
    }

    /**
     * 包装器具编编号
     *
     * @param bzqjId
     */
    private void getBzqjNo(String bzqjId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PK_PackageContainerName", bzqjId);
        map.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());
        map.put("LoginType", "App");
        map.put("AppKey", "YOUR_APP_KEY");
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_BZQI_NO_LIST, map, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // Drops replies for a model that is no longer current; for example, if model A is
                // picked and then B, A's reply arrives while bzqjId is already B and is ignored.
                if (!bzqjId.equals(TrajectoryQueryFragment.this.bzqjId)) {
                    return;//an earlier model's reply
                }
                Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                // The whole list is replaced by this reply; onSelected indexes into it.
                bzqjNoList = JSON.parseObject(map.get("data"), new TypeReference<List<BzqjNoBean>>() {
                });
                // Cleared again here, so a repeated response for the same model replaces the list
                // instead of appending to it.
                dataList.clear();
                for (BzqjNoBean bzqjNoBean : bzqjNoList) {
                    dataList.add(bzqjNoBean.getContainerCode());
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // On failure the server message is shown and the code list stays empty, so the
                // picker cannot open.
                showShortToast(responseBean.getErrMsg());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 弹出日期选择
     */
    private void dateView() {
        ((HomeQueryActivity) context).chooseDate("trajectoryF");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateEvent(DateEvent dateEvent) {
        // Only dates requested by dateView carry the action "trajectoryF"; date events for other
        // screens are ignored.
        if ("trajectoryF".equals(dateEvent.getAction())) {
            String date = dateEvent.getObject() + "";
            // Both fields are written so the date shows on whichever tab is active.
            binding.tvRouteTime.setText(date);
            binding.tvTime.setText(date);
        }
    }

    @Override
    public void onSelected(int pos, String item) {
        // Depends on bzqjNoList and dataList sharing order, so that pos from the picker selects the
        // matching item.
        if(bzqjNoList!=null && bzqjNoList.size()>0){
            // For example, pos 2 takes the third code and its key from the same entry.
            pK_PackageContainer=bzqjNoList.get(pos).getpK_PackageContainer();
            containerCode=bzqjNoList.get(pos).getContainerCode();
            binding.tvBzqjbh.setText(containerCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the popup, codes, views and host. The singleton itself survives, so the popup is
        // rebuilt on next use.
        chooseToolsNoPop=null;
        dataList.clear();
        binding=null;
        context=null;
    }
}
