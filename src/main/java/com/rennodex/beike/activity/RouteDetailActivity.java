/*
 * Shows the stops of one vehicle on a route. It reads the route labels and lookup keys from the
 * launching Intent, fills the header, then posts those keys with the login token to the
 * route-vehicle-detail endpoint. The response's "data" string is parsed a second time into a
 * RouteDetailBean. Each list entry is inflated into one of two row layouts, chosen by its isDone
 * value, and appended to llyContent in list order. binding must be set in onCreate before dataInit
 * runs, since every later step, including the network callback, writes through it.
 */
package com.rennodex.beike.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.facebook.drawee.view.SimpleDraweeView;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.RouteDetailBean;
import com.rennodex.beike.bean.RouteDetailItemBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityRouteDetailBinding;
import com.rennodex.beike.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调车详情
 */
public class RouteDetailActivity extends BaseActivity {

    private ActivityRouteDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before viewInit, dataInit and viewListenerInit, because each of them
        // dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_detail);
        viewInit();
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void dataInit() {
        // These extras are put by RouteQueryResultActivity's item click; a missing key yields
        // null, which string concatenation turns into the text "null" in the title.
        String licensePlate = getIntent().getStringExtra("licensePlate");
        String vehicleDriveInOutId = getIntent().getStringExtra("vehicleDriveInOutId");
        String pK_Route = getIntent().getStringExtra("pK_Route");
        String date = getIntent().getStringExtra("date");
        String startWarhouseName = getIntent().getStringExtra("startWarhouseName");
        String endWarhouseName = getIntent().getStringExtra("endWarhouseName");
        String routeNo = getIntent().getStringExtra("routeNo");
        binding.tvTitle.setText(startWarhouseName + " ⇀ " + endWarhouseName);
        binding.tvNo.setText(routeNo);
        binding.tvDate.setText("|  "+date);
        getRouteDetail(licensePlate, vehicleDriveInOutId, pK_Route);
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    //获取调车详情
    private void getRouteDetail(String licensePlate, String vehicleDriveInOutId, String pK_Route) {
        // The loading indicator is hidden in both branches of onSuccess and in onFail.
        showLoading();
        Map<String, String> args = new HashMap<>();
        args.put("LicensePlate", licensePlate);
        args.put("VehicleDriveInOutId", vehicleDriveInOutId);
        args.put("PK_Route", pK_Route);
        // LoginType, AppKey and Token are the same three values the route list request sends.
        args.put("LoginType", "App");
        args.put("AppKey", Config.APP_KEY);
        args.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_ROUTE_VEHICLE_DETAIL, args, new ShellCallBack() {
            @Override
            public void onSuccess(String response) {
                // The body is first read as a string map, so the nested "data" payload can be
                // parsed on its own into RouteDetailBean.
                Map<String, String> map = JSON.parseObject(response, new TypeReference<Map<String, String>>() {
                });
                String data = map.get("data");
                RouteDetailBean bean = JSON.parseObject(data, new TypeReference<RouteDetailBean>() {
                });
                List<RouteDetailItemBean> list = bean.getList();
                // A null list and an empty list both end in the no-data toast.
                if (list != null && list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Only the exact string "1" selects the warehouse layout with times, plate
                        // and load and unload counts; any other value, including null, selects the
                        // shorter layout that shows only start and end names.
                        if ("1".equals(list.get(i).getIsDone())) {
                            // Inflating with a null parent drops the item root's layout_
                            // attributes, so llyContent applies its default layout params on
                            // addView.
                            View view = LayoutInflater.from(RouteDetailActivity.this).inflate(R.layout.item_route_detail_warehouse, null, false);
                            TextView tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
                            TextView tv_cf_warehouse = (TextView) view.findViewById(R.id.tv_cf_warehouse);
                            TextView tv_dd_warehouse = (TextView) view.findViewById(R.id.tv_dd_warehouse);
                            TextView tv_cf_time = (TextView) view.findViewById(R.id.tv_cf_time);
                            TextView tv_dd_time = (TextView) view.findViewById(R.id.tv_dd_time);
                            TextView tv_carno = (TextView) view.findViewById(R.id.tv_carno);
                            TextView tv_load_num = (TextView) view.findViewById(R.id.tv_load_num);
                            TextView tv_discharge_num = (TextView) view.findViewById(R.id.tv_discharge_num);
                            SimpleDraweeView sdv_logo = (SimpleDraweeView) view.findViewById(R.id.sdv_logo);
                            // The first entry, whichever layout it uses, carries the carrier logo
                            // and name in its heading; later entries reuse that heading text for
                            // their stop-over date.
                            if (i == 0) {
                                String docId = bean.getDocId();
                                // The logo URL appends docId to GET_FILE with fixed transType and
                                // docType parameters; sdv_logo is left unset for every entry after
                                // the first.
                                sdv_logo.setImageURI(Uri.parse(BaseUrl.GET_FILE + "?docId=" + docId+"&transType=3&docType=2"));
                                tv_warehouse.setText(bean.getCarrierName());
                            } else {
                                tv_warehouse.setText(list.get(i).getStopOverDate());
                            }

                            tv_cf_warehouse.setText(list.get(i).getStartWarehouseName());
                            tv_dd_warehouse.setText(list.get(i).getEndWarehouseName());
                            tv_cf_time.setText(list.get(i).getInDate());
                            tv_dd_time.setText(list.get(i).getOutDate());
                            tv_carno.setText(list.get(i).getLicensePlate());
                            tv_load_num.setText(list.get(i).getSendCount());
                            tv_discharge_num.setText(list.get(i).getGetCount());
                            // Rows are appended in list order, so list position decides the
                            // on-screen order.
                            binding.llyContent.addView(view);
                        } else {
                            View view = LayoutInflater.from(RouteDetailActivity.this).inflate(R.layout.item_route_detail_mt, null, false);
                            TextView tv_mt = (TextView) view.findViewById(R.id.tv_mt);
                            TextView tv_start_ck = (TextView) view.findViewById(R.id.tv_start_ck);
                            TextView tv_end_ck = (TextView) view.findViewById(R.id.tv_end_ck);
                            SimpleDraweeView sdv_logo = (SimpleDraweeView) view.findViewById(R.id.sdv_logo);
                            // Later entries show their start warehouse name in tv_mt, so the same
                            // name also appears in tv_start_ck.
                            if (i == 0) {
                                String docId = bean.getDocId();
                                sdv_logo.setImageURI(Uri.parse(BaseUrl.GET_FILE + "?docId=" + docId+"&transType=3&docType=2"));
                                tv_mt.setText(bean.getCarrierName());
                            } else {
                                tv_mt.setText(list.get(i).getStartWarehouseName());
                            }

                            tv_start_ck.setText(list.get(i).getStartWarehouseName());
                            tv_end_ck.setText(list.get(i).getEndWarehouseName());
                            binding.llyContent.addView(view);
                        }

                    }
                    // The total-time line is set only when checkNull returns false; otherwise
                    // tvAll is left as it was.
                    if (!StringUtils.checkNull(bean.getToalDate())){
                        binding.tvAll.setText("全程共计  "+bean.getToalDate());
                    }
                    hideLoading();
                } else {
                    hideLoading();
                    showShortToast(getString(R.string.no_data));
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                hideLoading();
                // The toast shows the error text carried by the ResponseBean.
                showShortToast(responseBean.getErrMsg());
            }
        });
    }
}
