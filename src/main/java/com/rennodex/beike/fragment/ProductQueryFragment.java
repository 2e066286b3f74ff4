/*
 * Lets the user query products in two modes, inventory (tag "pd") and transport (tag "ys"),
 * switched by the two tabs. Picked products and warehouses arrive through onSearchEvent, and
 * picked dates arrive through onDateEvent after the hosting HomeQueryActivity's date picker. Both
 * handlers only update fields and labels. The search button checks the fields for the current
 * mode, opens a result screen and saves the selections into DataCacheUtils slot 1 or 2.
 * setDataInit reads that slot back to refill the form whenever the view is built or the mode is
 * switched.
 */
package com.rennodex.beike.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smile.sdk.BaseFragment;
import com.smile.sdk.utils.DateUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.R;
import com.rennodex.beike.activity.HomeQueryActivity;
import com.rennodex.beike.activity.InventoryProductActivity;
import com.rennodex.beike.activity.SearchActivity;
import com.rennodex.beike.activity.StartDepartGetListActivity;
import com.rennodex.beike.activity.WareHouseDetailActivity;
import com.rennodex.beike.bean.GoodsPdBean;
import com.rennodex.beike.bean.GoodsYsBean;
import com.rennodex.beike.databinding.FragmentProductQueryBinding;
import com.rennodex.beike.event.DateEvent;
import com.rennodex.beike.event.SearchEvent;
import com.rennodex.beike.utils.DataCacheUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品查询
 */
public class ProductQueryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Single shared instance handed out by getInstance; its fields, including tag and the
     * selections, persist for as long as the instance is kept.
     */
    private static ProductQueryFragment sInstance;
    private FragmentProductQueryBinding binding;
    /** 选择日期的目标：0 盘点日期，1 出发日期，2 到达日期 */
    private String flag;
    /**
     * Current selections: date for inventory, startTime/endTime for transport, warehouseId for the
     * inventory warehouse, and the cf/dd names and ids for the departure and arrival warehouses.
     * productId and invCode are shared by both modes.
     */
    private String date, startTime, endTime, warehouseId, productId, invCode, cfWarehuose, cfWarehuoseId,
            ddWarehuose, ddWarehuoseId;
    /**
     * Active mode, "pd" inventory or "ys" transport; setSelect may change it before the view is
     * created.
     */
    private String tag = "pd";
    /**
     * Which warehouse field a pending warehouse search fills: "0" inventory, "1" departure, "2"
     * arrival.
     */
    private String warehouseFrom = "0";
    /**
     * Host saved in onAttach; dateView casts it to HomeQueryActivity.
     */
    private Context context;

    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call.
     */
    public static ProductQueryFragment getInstance() {
        if (sInstance == null) {
            sInstance = new ProductQueryFragment();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_query, container, false);
        binding = DataBindingUtil.bind(rootView);
        viewInit();
        dataInit();
        viewListenerInit();
        // dataInit has already filled the form for tag, but in transport mode the tab look and
        // field visibility still have to be switched, and setSelectTranSport refills the form a
        // second time.
        if (!StringUtils.checkNull(tag)) {
            if ("ys".equals(tag)) setSelectTranSport();
        }
        return rootView;
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        setDataInit();
    }

    /**
     * Refills the form for the current tag from the last search saved in the cache. Without a
     * cached bean only the dates get defaults; product and warehouse fields keep whatever values
     * they already held.
     */
    private void setDataInit() {
        if ("pd".equals(tag)) {
            // Slot 1 holds the GoodsPdBean saved by an inventory search.
            GoodsPdBean bean = (GoodsPdBean) DataCacheUtils.getHomeQueryDataCache(1);
            if (bean != null) {
                binding.tvProduct.setText(bean.getProductName());
                binding.tvWarehouse.setText(bean.getWarehouse());
                binding.tvTime.setText(bean.getDate());
                productId = bean.getProductNo();
                warehouseId = bean.getWarehouseId();
                date = bean.getDate();
                invCode = bean.getInvCode();
            } else {
                // Inventory default is today's date.
                date = DateUtils.getToday();
                binding.tvTime.setText(date);
            }
        } else {
            // Slot 2 holds the GoodsYsBean saved by a transport search.
            GoodsYsBean bean = (GoodsYsBean) DataCacheUtils.getHomeQueryDataCache(2);
            if (bean != null) {
                binding.tvProduct.setText(bean.getProductName());
                productId = bean.getProductNo();
                cfWarehuose = bean.getCfWarehuose();
                cfWarehuoseId = bean.getCfWarehuoseId();
                ddWarehuose = bean.getDdWarehuose();
                ddWarehuoseId = bean.getDdWarehuoseId();
                endTime = bean.getEndTime();
                startTime = bean.getStartTime();
                invCode = bean.getInvCode();
                binding.tvCfWarehouse.setText(cfWarehuose);
                binding.tvDdWarehouse.setText(ddWarehuose);
                binding.tvCfTime.setText(startTime);
                binding.tvDdTime.setText(endTime);
            } else {
                // Transport default range runs from the day before yesterday up to today.
                endTime = DateUtils.getToday();
                startTime = DateUtils.getDayBeforeYesterday();
                binding.tvCfTime.setText(startTime);
                binding.tvDdTime.setText(endTime);
            }
        }

    }

    @Override
    protected void viewListenerInit() {
        binding.tvInventory.setOnClickListener(this);
        binding.tvTransport.setOnClickListener(this);
        binding.tvProduct.setOnClickListener(this);
        binding.tvWarehouse.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.tvCfWarehouse.setOnClickListener(this);
        binding.tvDdWarehouse.setOnClickListener(this);
        binding.tvCfTime.setOnClickListener(this);
        binding.tvDdTime.setOnClickListener(this);
        binding.imgHh.setOnClickListener(this);
        binding.llyDateHh.setOnClickListener(this);
    }

    /**
     * Dispatches by comparing the clicked view against the binding's views by identity.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.tvProduct) {//产品
            // The from value "hppd" is the action that onSearchEvent matches for inventory
            // results.
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "goods");
            intent.putExtra("from", "hppd");
            startActivity(intent);
        } else if (v == binding.tvWarehouse) {//仓库
            // Marks the inventory warehouse as the target; the "hppd" branch of onSearchEvent
            // fills warehouseId without reading warehouseFrom.
            warehouseFrom = "0";
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            intent.putExtra("from", "hppd");
            startActivity(intent);
        } else if (v == binding.tvInventory) {
            tag = "pd";
            binding.tvInventory.setBackgroundResource(R.drawable.bg_corner_blue_left);
            binding.tvInventory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
            binding.tvTransport.setBackgroundResource(R.drawable.bg_corner_white_right);
            binding.tvTransport.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5c697a));
            binding.tvWarehouse.setVisibility(View.VISIBLE);
            binding.llyTransportShow.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.llyTimeShow.setVisibility(View.GONE);
            // Refills from cache slot 1 after switching to the inventory layout.
            setDataInit();
        } else if (v == binding.tvTransport) {
            setSelectTranSport();
        } else if (v == binding.btnSearch) {
            if ("pd".equals(tag)) {//盘点查询
                // No product text but both a date and a warehouse opens that warehouse's detail.
                // Any other case that has a date opens the product inventory list, passing
                // whatever product and warehouse are currently set.
                if (StringUtils.checkNull(binding.tvProduct.getText().toString()) && !StringUtils.checkNull(date)
                        && !StringUtils.checkNull(warehouseId)) {
                    Intent intent = new Intent(getActivity(), WareHouseDetailActivity.class);
                    intent.putExtra("date", date);
                    intent.putExtra("id", warehouseId);
                    intent.putExtra("name", binding.tvWarehouse.getText().toString());
                    startActivity(intent);
                } else {
                    if (StringUtils.checkNull(date)) {
                        // Returning here skips saving the form to the cache.
                        showShortToast("请选择日期");
                        return;
                    } else {
                        Intent intent = new Intent(getActivity(), InventoryProductActivity.class);
                        intent.putExtra("date", date);
                        intent.putExtra("productName", binding.tvProduct.getText().toString());
                        intent.putExtra("productNo", productId);
                        intent.putExtra("invCode", invCode);
                        intent.putExtra("warehouseId", warehouseId);
                        startActivity(intent);
                    }
                }
                // Saves the form after the screen is opened so that setDataInit restores it next
                // time.
                GoodsPdBean bean = new GoodsPdBean();
                bean.setDate(date);
                bean.setInvCode(invCode);
                bean.setProductName(binding.tvProduct.getText().toString());
                bean.setProductNo(productId);
                bean.setWarehouse(binding.tvWarehouse.getText().toString());
                bean.setWarehouseId(warehouseId);
                DataCacheUtils.setHomeQueryDataCacheLately(1, bean);
            } else {
                // Transport checks run in order, and the first failing one shows its message and
                // stops, so nothing is opened or cached. One of the two warehouses is enough.
                if (StringUtils.checkNull(productId)) {
                    showShortToast("请选择货品");
                    return;
                }
                if (StringUtils.checkNull(cfWarehuoseId) && StringUtils.checkNull(ddWarehuoseId)) {
                    showShortToast("至少选择一个仓库");
                    return;
                }
                if (StringUtils.checkNull(startTime)) {
                    showShortToast("请选择开始日期");
                    return;
                }
                if (StringUtils.checkNull(endTime)) {
                    showShortToast("请选择结束日期");
                    return;
                }

                Intent intent = new Intent(getActivity(), StartDepartGetListActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("productName", binding.tvProduct.getText().toString());
                intent.putExtra("invCode", invCode);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("cfWarehuose", cfWarehuose);
                intent.putExtra("cfWarehuoseId", cfWarehuoseId);
                intent.putExtra("ddWarehuose", ddWarehuose);
                intent.putExtra("ddWarehuoseId", ddWarehuoseId);
                startActivity(intent);
                // Stored in slot 2 only after every check has passed.
                GoodsYsBean bean = new GoodsYsBean();
                bean.setCfWarehuose(cfWarehuose);
                bean.setCfWarehuoseId(cfWarehuoseId);
                bean.setDdWarehuose(ddWarehuose);
                bean.setDdWarehuoseId(ddWarehuoseId);
                bean.setEndTime(endTime);
                bean.setStartTime(startTime);
                bean.setInvCode(invCode);
                bean.setProductName(binding.tvProduct.getText().toString());
                bean.setProductNo(productId);
                DataCacheUtils.setHomeQueryDataCacheLately(2, bean);
            }
        } else if (v == binding.tvTime) {//日期
            // flag tells onDateEvent which field the picked date belongs to.
            flag = "0";
            dateView();
        } else if (v == binding.tvCfWarehouse) {//仓库1
            // The from value "hpys" routes the result to the transport branch, where warehouseFrom
            // picks departure or arrival.
            warehouseFrom = "1";
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            intent.putExtra("from", "hpys");
            startActivity(intent);
        } else if (v == binding.tvDdWarehouse) {//仓库2
            warehouseFrom = "2";
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("tag", "warehouse");
            intent.putExtra("from", "hpys");
            startActivity(intent);
        } else if (v == binding.tvCfTime) {//初发
            flag = "1";
            dateView();
        } else if (v == binding.tvDdTime) {//到达
            flag = "2";
            dateView();
        } else if (v == binding.imgHh) {
            // Skips only when both names are empty. If just one side is empty the swap still
            // happens and moves the blank to the other field.
            if (TextUtils.isEmpty(cfWarehuose) && TextUtils.isEmpty(ddWarehuose))
                return;
            String temp = cfWarehuose;
            cfWarehuose = ddWarehuose;
            ddWarehuose = temp;
            binding.tvCfWarehouse.setText(cfWarehuose);
            binding.tvDdWarehouse.setText(ddWarehuose);

            // Ids are swapped along with names, so the ids sent by the search stay paired with the
            // labels shown.
            String temp2 = cfWarehuoseId;
            cfWarehuoseId = ddWarehuoseId;
            ddWarehuoseId = temp2;

        } else if (v == binding.llyDateHh) {
            // Dates are swapped without any check; for example, a start of two days ago and an end
            // of today become a start of today and an end of two days ago.
            String temp = startTime;
            startTime = endTime;
            endTime = temp;
            binding.tvCfTime.setText(startTime);
            binding.tvDdTime.setText(endTime);
        }
    }

    /**
     * Handles picks posted as SearchEvent. The event object must be an Intent carrying the picked
     * extras, and the event action chooses the mode branch. A "goods" tag sets the product in
     * either branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        Intent intent = (Intent) event.getObject();
        if (event.getAction().equals("hpys")) {//货品运输
            if ("goods".equals(intent.getStringExtra("tag"))) {
                productId = intent.getStringExtra("productId");
                invCode = intent.getStringExtra("invCode");
                binding.tvProduct.setText(intent.getStringExtra("productName"));
            } else {
                // A transport warehouse pick leaves the inventory warehouseId as it is.
                String pickedId = intent.getStringExtra("warehouseId");
                // With warehouseFrom "0" a transport warehouse result changes no field.
                if ("1".equals(warehouseFrom)) {
                    binding.tvCfWarehouse.setText(intent.getStringExtra("warehouseName"));
                    cfWarehuose = intent.getStringExtra("warehouseName");
                    cfWarehuoseId = pickedId;
                } else if ("2".equals(warehouseFrom)) {
                    binding.tvDdWarehouse.setText(intent.getStringExtra("warehouseName"));
                    ddWarehuose = intent.getStringExtra("warehouseName");
                    ddWarehuoseId = pickedId;
                }
            }
        } else if (event.getAction().equals("hppd")) {//货品盘点
            if ("goods".equals(intent.getStringExtra("tag"))) {
                productId = intent.getStringExtra("productId");
                invCode = intent.getStringExtra("invCode");
                binding.tvProduct.setText(intent.getStringExtra("productName"));
            } else {
                // Inventory warehouse results fill warehouseId here regardless of warehouseFrom.
                warehouseId = intent.getStringExtra("warehouseId");
                binding.tvWarehouse.setText(intent.getStringExtra("warehouseName"));
            }
        }
    }

    /**
     * Switches the tabs and fields to the transport layout, hides the inventory warehouse and date
     * fields, then refills the form from cache slot 2.
     */
    private void setSelectTranSport() {
        tag = "ys";
        binding.tvInventory.setBackgroundResource(R.drawable.bg_corner_white_left);
        binding.tvInventory.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_5c697a));
        binding.tvTransport.setBackgroundResource(R.drawable.bg_corner_blue_right);
        binding.tvTransport.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffffff));
        binding.tvWarehouse.setVisibility(View.GONE);
        binding.llyTransportShow.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.GONE);
        binding.llyTimeShow.setVisibility(View.VISIBLE);
        setDataInit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 跳转日期组件
     */
    private void dateView() {
        // Requires the fragment to be attached to a HomeQueryActivity, or the cast throws
        // ClassCastException. The "productF" action is what onDateEvent filters on.
        HomeQueryActivity homeQueryActivity = (HomeQueryActivity) context;
        homeQueryActivity.chooseDate("productF");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateEvent(DateEvent event) {
        // The object becomes a string by concatenation, so a null object yields "null". date is
        // overwritten in either mode. In transport mode flag "1" sets startTime, flag "2" sets
        // endTime, and any other flag changes only date.
        if ("productF".equals(event.getAction())) {
            date = event.getObject() + "";
            if ("ys".equals(tag)) {
                if ("1".equals(flag)) {
                    startTime = date;
                    binding.tvCfTime.setText(startTime);
                } else if ("2".equals(flag)) {
                    endTime = date;
                    binding.tvDdTime.setText(endTime);
                }
            } else {
                binding.tvTime.setText(date);
            }
        }
    }

    /**
     * Meant to run before onCreateView. Once the view exists, it changes tag without updating the
     * layout or the form.
     */
    public void setSelect(String tag) {
        this.tag = tag;
    }
}
