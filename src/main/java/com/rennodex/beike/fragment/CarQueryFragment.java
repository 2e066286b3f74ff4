/*
 * Lets the user query either by vehicle or by route, with the tag field ("car" or "route")
 * deciding which form is visible, which date field gets picked dates and which check runs on
 * search. Plate, warehouse and route pickers open SearchActivity with a "from" action, and the
 * choice returns as a SearchEvent carrying an Intent. Dates are requested from the hosting
 * HomeQueryActivity with action "carF" and come back as a DateEvent. Switching tabs reloads that
 * tab's last saved query from DataCacheUtils, and a valid vehicle search saves itself there before
 * opening the result screen.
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

import com.smile.sdk.BaseFragment;
import com.smile.sdk.utils.DateUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.activity.CarNoQueryActivity;
import com.rennodex.beike.activity.HomeQueryActivity;
import com.rennodex.beike.activity.RouteQueryResultActivity;
import com.rennodex.beike.activity.SearchActivity;
import com.rennodex.beike.bean.CarRouteQueryBean;
import com.rennodex.beike.bean.CarnoQueryHistoryBean;
import com.rennodex.beike.databinding.FragmentCarQueryBinding;
import com.rennodex.beike.event.DateEvent;
import com.rennodex.beike.event.SearchEvent;
import com.rennodex.beike.utils.DataCacheUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：车辆查询
 */

public class CarQueryFragment extends BaseFragment implements View.OnClickListener {
    private FragmentCarQueryBinding binding;
    private static CarQueryFragment sInstance;
    /**
     * Starts as "car"; setSelect may change it before the view exists, and dataInit then opens the
     * matching tab.
     */
    private String tag = "car";
    private String pK_WarehouseStart, pK_WarehouseEnd;// 出发和到达仓库
    private String pK_WarehouseStartName, pK_WarehouseEndName;// 出发和到达仓库
    private String pK_Vehicle;
    private String warehouseId, warehouseName;
    /**
     * Set to "1" by the departure picker and "2" by the arrival picker; both pickers launch
     * identical intents, so only this field tells onSearchEvent which side a warehouse result
     * fills. Stays null until one of them is tapped.
     */
    private String warehouseFrom;
    /**
     * Saved in onAttach and later cast to HomeQueryActivity, so the fragment must be attached to
     * that activity before a date field is tapped.
     */
    private Context context;
    /**
     * The route id a route search requires; the displayed route code is kept separately in
     * routeCode.
     */
    private String pK_Route;
    private String routeCode;

    public static CarQueryFragment getInstance() {
        if (sInstance == null) {
            sInstance = new CarQueryFragment();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_query, container, false);
        binding = DataBindingUtil.bind(view);
        viewInit();
        dataInit();
        viewListenerInit();
        return view;
    }

    @Override
    protected void viewInit() {
    }

    @Override
    protected void dataInit() {
        // Calls onClick directly instead of waiting for a tap, so tab styling, visibility and
        // cached data all load through the same path; listeners are not set yet here, but a direct
        // call does not need them. Example: after setSelect("route"), this acts as a tap on
        // tvRoute.
        onClick("car".equals(tag) ? binding.tvCar : binding.tvRoute);
    }

    /**
     * Loads the cached query for the current tab: slot 3 holds a CarnoQueryHistoryBean, slot 4 a
     * CarRouteQueryBean. A cache hit overwrites both shown text and ids, so a plate picked but
     * never searched is replaced by the saved one when the car tab is reopened; a miss only sets
     * today's date and leaves the other fields as they were.
     */
    private void setDataInit() {
        if ("car".equals(tag)) {
            CarnoQueryHistoryBean carData = (CarnoQueryHistoryBean) DataCacheUtils.getHomeQueryDataCache(3);
            if (carData != null) {
                binding.tvCarno.setText(carData.getLicensePlate());
                binding.tvTime.setText(carData.getDate());
                pK_Vehicle = carData.getpK_Vehicle();
                pK_WarehouseStartName = carData.getStartWarehouseName();
                binding.tvCfWarehouse.setText(pK_WarehouseStartName);
                pK_WarehouseEndName = carData.getEndWarehouseName();
                binding.tvDdWarehouse.setText(pK_WarehouseEndName);
                pK_WarehouseEnd = carData.getpK_WarehouseEnd();
                pK_WarehouseStart = carData.getpK_WarehouseStart();
            } else {
                // 取缓存 为空使用默认值
                binding.tvTime.setText(DateUtils.getToday());
            }
        } else {
            CarRouteQueryBean carRouteQueryBean = (CarRouteQueryBean) DataCacheUtils.getHomeQueryDataCache(4);
            if (carRouteQueryBean != null) {
                pK_Route = carRouteQueryBean.getpK_Route();
                routeCode = carRouteQueryBean.getRouteNo();
                binding.tvRouteNo.setText(routeCode);
                binding.tvRouteTime.setText(carRouteQueryBean.getRouteDate());
            } else {
                // 取缓存 为空使用默认值
                binding.tvRouteTime.setText(DateUtils.getToday());
            }
        }
    }


    /**
     * Only stores the tag. It takes effect the next time setDataInit runs, for example when the
     * view is created, which then shows that tab; a view already shown keeps its highlight.
     */
    public void setSelect(String tag) {
        this.tag = tag;
    }

    /**
     * Gives the car tab the blue left background and white text and the route tab the white right
     * background, mirroring the route branch in onClick.
     */
    private void setSelectCarNo() {
        binding.llyCarno.setVisibility(View.VISIBLE);
        binding.llyRoute.setVisibility(View.GONE);
        binding.tvCar.setBackgroundResource(R.drawable.bg_corner_blue_left);
        binding.tvCar.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
        binding.tvRoute.setBackgroundResource(R.drawable.bg_corner_white_right);
        binding.tvRoute.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5c697a));
        setDataInit();
    }

    /**
     * Every clickable view shares this fragment as listener, and onClick tells them apart by
     * identity.
     */
    @Override
    protected void viewListenerInit() {
        binding.tvCar.setOnClickListener(this);
        binding.tvRoute.setOnClickListener(this);
        binding.tvCarno.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.tvCfWarehouse.setOnClickListener(this);
        binding.tvDdWarehouse.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvRouteTime.setOnClickListener(this);
        binding.tvRouteNo.setOnClickListener(this);
        binding.imgHh.setOnClickListener(this);// 互换
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvCar) {
            // 车辆
            this.tag = "car";
            setSelectCarNo();
        } else if (view == binding.tvRoute) {
            // 路线
            this.tag = "route";
            binding.llyCarno.setVisibility(View.GONE);
            binding.llyRoute.setVisibility(View.VISIBLE);
            binding.tvCar.setBackgroundResource(R.drawable.bg_corner_white_left);
            binding.tvCar.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5c697a));
            binding.tvRoute.setBackgroundResource(R.drawable.bg_corner_blue_right);
            binding.tvRoute.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
            setDataInit();
        } else if (view == binding.tvCarno) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "cartNo");
            intent.putExtra("from", "clcc");
            startActivity(intent);
        } else if (view == binding.btnSearch) {
            // Checks run in order and stop at the first failure: plate text present, then at least
            // one warehouse id, then a date. Either warehouse alone is enough; only both empty is
            // rejected.
            if (tag.equals("car")) {
                // 查车辆
                if (StringUtils.checkNull(binding.tvCarno.getText().toString())) {
                    showShortToast("请输入车牌号");
                    return;
                } else if (StringUtils.checkNull(pK_WarehouseStart) && StringUtils.checkNull(pK_WarehouseEnd)) {
                    showShortToast("出发仓库和到达仓库必须选择一个");
                    return;
                } else if (StringUtils.checkNull(binding.tvTime.getText().toString())) {
                    showShortToast("请选择日期");
                    return;
                }

                // 历史记录
                CarnoQueryHistoryBean carData = new CarnoQueryHistoryBean();
                // The query is cached before the result screen starts, so setDataInit refills
                // these fields the next time the car tab is shown.
                carData.setDate(binding.tvTime.getText().toString());
                carData.setpK_Vehicle(pK_Vehicle);
                carData.setLicensePlate(binding.tvCarno.getText().toString());
                carData.setStartWarehouseName(pK_WarehouseStartName);
                carData.setEndWarehouseName(pK_WarehouseEndName);
                carData.setpK_WarehouseEnd(pK_WarehouseEnd);
                carData.setpK_WarehouseStart(pK_WarehouseStart);
                DataCacheUtils.setHomeQueryDataCacheLately(3, carData);

                // Sends pK_Vehicle from the picker alongside the plate text; the plate check above
                // reads only the text field.
                Intent intent = new Intent(getActivity(), CarNoQueryActivity.class);
                intent.putExtra("pK_Vehicle", pK_Vehicle);
                intent.putExtra("licensePlate", binding.tvCarno.getText().toString());
                intent.putExtra("queryDate", binding.tvTime.getText().toString());
                intent.putExtra("pK_WarehouseStart", pK_WarehouseStart);
                intent.putExtra("pK_WarehouseEnd", pK_WarehouseEnd);
                startActivity(intent);
            } else {
                // 查路线
                if (StringUtils.checkNull(pK_Route)) {
                    showShortToast("请输入路线编号");
                    return;
                } else if (StringUtils.checkNull(binding.tvRouteTime.getText().toString())) {
                    showShortToast("请选择日期");
                    return;
                }

                // A route search needs the picked route id and a route date; this branch writes
                // nothing to the cache.
                Intent intent = new Intent(getActivity(), RouteQueryResultActivity.class);
                intent.putExtra("pK_Route", pK_Route);
                intent.putExtra("date", binding.tvRouteTime.getText().toString());
                intent.putExtra("routeNo", routeCode);
                startActivity(intent);
            }
        } else if (view == binding.tvCfWarehouse) {
            // 出发仓库
            warehouseFrom = "1";
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            intent.putExtra("from", "clcc");
            startActivity(intent);
        } else if (view == binding.tvDdWarehouse) {
            // 到达仓库
            warehouseFrom = "2";
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            intent.putExtra("from", "clcc");
            startActivity(intent);
        } else if (view == binding.tvTime || view == binding.tvRouteTime) {
            // 车辆或路线时间
            dateView();
        } else if (view == binding.tvRouteNo) {
            // 路线编号
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "route");
            intent.putExtra("from", "cllx");
            startActivity(intent);
        } else if (view == binding.imgHh) {
            // 互换
            String warehouseNameTemp = pK_WarehouseStartName;
            // Swaps names and ids through temporaries so each name stays paired with its id.
            // Example: start A/id1 and end B/id2 become start B/id2 and end A/id1; only the names
            // are put on screen.
            String warehouseIdTemp = pK_WarehouseStart;

            pK_WarehouseStartName = pK_WarehouseEndName;
            pK_WarehouseEndName = warehouseNameTemp;
            binding.tvCfWarehouse.setText(pK_WarehouseStartName);
            binding.tvDdWarehouse.setText(pK_WarehouseEndName);

            this.pK_WarehouseStart = this.pK_WarehouseEnd;
            pK_WarehouseEnd = warehouseIdTemp;
        }
    }

    /**
     * Runs on the main thread, so it may write to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent searchEvent) {
        // The event's object is cast to Intent, and its action is the "from" value given to
        // SearchActivity.
        Intent data = (Intent) searchEvent.getObject();
        if (searchEvent.getAction().equals("clcc")) {
            // Within "clcc", a "cartNo" tag means a vehicle pick; any other tag is handled as a
            // warehouse pick.
            if ("cartNo".equals(data.getStringExtra("tag"))) {
                pK_Vehicle = data.getStringExtra("pK_Vehicle");
                binding.tvCarno.setText(data.getStringExtra("licensePlate"));
            } else {
                warehouseId = data.getStringExtra("warehouseId");
                warehouseName = data.getStringExtra("warehouseName");
                // If warehouseFrom is neither "1" nor "2", the result is stored in warehouseId and
                // warehouseName but no field or id changes.
                if ("1".equals(warehouseFrom)) {
                    //出发仓库
                    pK_WarehouseStart = warehouseId;
                    pK_WarehouseStartName = warehouseName;
                    binding.tvCfWarehouse.setText(warehouseName);
                } else if ("2".equals(warehouseFrom)) {
                    //到达仓库
                    pK_WarehouseEnd = warehouseId;
                    pK_WarehouseEndName = warehouseName;
                    binding.tvDdWarehouse.setText(warehouseName);
                }
            }
        } else if (searchEvent.getAction().equals("cllx")) {
            // Route picks return under action "cllx" and set both the id used for search and the
            // code shown.
            pK_Route = data.getStringExtra("pK_Route");
            routeCode = data.getStringExtra("routeCode");
            binding.tvRouteNo.setText(routeCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Delegates the picker to the host activity; the reply arrives in onDateEvent.
     */
    private void dateView() {
        ((HomeQueryActivity) context).chooseDate("carF");
    }

    /**
     * 选择时间回调
     *
     * @param dateEvent DateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateEvent(DateEvent dateEvent) {
        // Only "carF" is handled, so DateEvents with any other action are ignored.
        if ("carF".equals(dateEvent.getAction())) {
            // Appending an empty string turns the event object into its string form.
            String objectDate = dateEvent.getObject() + "";
            // The date goes to the tab active when the event arrives, not necessarily the one that
            // asked for it.
            if ("car".equals(tag)) {
                binding.tvTime.setText(objectDate);
            } else {
                binding.tvRouteTime.setText(objectDate);
            }
        }
    }
}
