/*
 * Shows the details of one vehicle trip. The launching intent supplies the trip key, the vehicle
 * key, a business type and the plate number, and dataInit starts two POST requests with them. The
 * car-info reply fills the carrier and load fields, keeps the parsed bean for the three analysis
 * buttons, and draws its GPS points as a track on the map view. The warehouse reply inflates one
 * row per warehouse stop; unless the type is "3", each row also gets a loading or unloading label
 * and a goods list that expands and collapses. The map view is handed the activity's create,
 * resume, pause and destroy calls.
 */
package com.rennodex.beike.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.smile.sdk.utils.StringUtils;
import com.smile.sdk.utils.UnitUtils;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.Config;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.CarInfoBean;
import com.rennodex.beike.bean.CarWarehouseInfoBean;
import com.rennodex.beike.bean.GpsBean;
import com.rennodex.beike.bean.InvListItemBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.databinding.ActivityTrainNumberBinding;
import com.rennodex.beike.utils.MapUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @fileName TrainNumberDetailActivity.java
 * @desc 车次详情页
 */
public class TrainNumberDetailActivity extends BaseActivity {
    private ActivityTrainNumberBinding binding;
    private AMap aMap;//高德地图对象

    /**
     * Stays null until the car-info request succeeds; the three analysis click handlers check it,
     * so taps made before then do nothing.
     */
    private CarInfoBean carInfoBean = null;//车信息用于载重等数据提供

    private String typeStatus;//业务类型(1、2车辆在仓 3、车辆出车)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_number);

        // The map view needs onCreate with the saved state before getMap is called; onResume,
        // onPause and onDestroy below forward the matching calls the same way.
        binding.llyCarDetail.map.onCreate(savedInstanceState);
        if (aMap == null) {
            // The map object is fetched once here and reused by the car-info callback to draw the
            // track and zoom to it.
            aMap = binding.llyCarDetail.map.getMap();
        }

        viewInit();
        // dataInit starts both requests before the listeners are attached; the analysis handlers
        // cope with this because they act only once carInfoBean is set.
        dataInit();
        viewListenerInit();
    }

    @Override
    protected void dataInit() {
        //作业列表某一项主键
        String vehicleDriveInOutId = getIntent().getStringExtra("vehicleDriveInOutId");

        String pk_Vehicle = getIntent().getStringExtra("pK_Vehicle");

        //业务类型(1、2车辆在仓 3、车辆出车)
        typeStatus = getIntent().getStringExtra("typeStatus");

        String licensePlate = getIntent().getStringExtra("licensePlate");

        // Both queries use the same trip key; only the warehouse query also takes the type, which
        // decides whether goods sections are built.
        queryCarInfo(vehicleDriveInOutId, pk_Vehicle);

        queryWarehouseInfo(vehicleDriveInOutId, typeStatus, licensePlate);

        // The title shows the plate number from the intent, not a value from either reply.
        binding.tvTitle.setText(licensePlate);
    }

    @Override
    protected void viewListenerInit() {
        binding.llyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //同时段对比
        binding.llyData.llyAnalysisOnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each analysis button opens CarWebActivity with a tag naming which URL it
                // carries, so one web screen serves all three reports.
                if (carInfoBean != null) {
                    Intent intent = new Intent(TrainNumberDetailActivity.this, CarWebActivity.class);
                    intent.putExtra("tag", "analysisOnTimeURL");
                    intent.putExtra("url", carInfoBean.getAnalysisOnTimeURL());
                    startActivity(intent);
                }
            }
        });

        //装载统计
        binding.llyData.llyAnalysisLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carInfoBean != null) {
                    Intent intent = new Intent(TrainNumberDetailActivity.this, CarWebActivity.class);
                    intent.putExtra("tag", "analysisLoadURL");
                    intent.putExtra("url", carInfoBean.getAnalysisLoadURL());
                    startActivity(intent);
                }
            }
        });

        //路由分析
        binding.llyData.llyAnalysisRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carInfoBean != null) {
                    Intent intent = new Intent(TrainNumberDetailActivity.this, CarWebActivity.class);
                    intent.putExtra("tag", "analysisRouteURL");
                    intent.putExtra("url", carInfoBean.getAnalysisRouteURL());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void viewInit() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.llyCarDetail.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.llyCarDetail.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.llyCarDetail.map.onPause();
    }

    /**
     * 查询车信息
     *
     * @param vehicleDriveInOutId
     */
    private void queryCarInfo(String vehicleDriveInOutId, String PK_Vehicle) {
        // The body pairs the trip and vehicle keys with the fixed login type, the app key and the
        // session token read from the shared login info.
        HashMap<String, String> params = new HashMap<>();
        params.put("VehicleDriveInOutId", vehicleDriveInOutId);//作业列表某一项主键
        params.put("PK_Vehicle", PK_Vehicle);
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_CARNO_DETAIL_CARINFO, params, new ShellCallBack() {
            // The reply holds the bean as a JSON string under "data", so it is parsed in two
            // passes: first the envelope into a string map, then that string into CarInfoBean.
            @Override
            public void onSuccess(String resultStr) {
                //解析第一层json对象
                Map<String, String> dataMap = JSON.parseObject(resultStr, new TypeReference<Map<String, String>>() {
                });
                //解析data
                carInfoBean = JSON.parseObject(dataMap.get("data"), new TypeReference<CarInfoBean>() {
                });

                // A logo is loaded only when a document id is present; its URL is the file
                // endpoint with that id plus the fixed transType=3 and docType=2 query values.
                if (!StringUtils.checkNull(carInfoBean.getDocId())) {
                    String headUrl = BaseUrl.GET_FILE + "?docId=" + carInfoBean.getDocId() + "&transType=3&docType=2";
                    binding.llyCarDetail.imgLogo.setImageURI(Uri.parse(headUrl));
                }

                binding.llyCarDetail.tvName.setText(carInfoBean.getCarrierName());
                binding.llyCarDetail.tvCarType.setText(carInfoBean.getVehicleLength());
                binding.llyCarDetail.tvCarLoadAll.setText(carInfoBean.getBearing());
                binding.llyCarDetail.tvCarLoad.setText(carInfoBean.getOneLoading());
                binding.llyCarDetail.tvCarLoadDay.setText(carInfoBean.getOneDayLoading());

                // With one or more GPS points the "no info" text is hidden and the points become
                // the track; an absent or empty list shows that text instead.
                if (carInfoBean.getGpsList() != null && carInfoBean.getGpsList().size() > 0) {
                    binding.llyCarDetail.tvNoCarInfo.setVisibility(View.GONE);
                    // Points are kept in list order, so the polyline joins them in the order the
                    // server sent; it is drawn 10 wide in opaque RGB(30,163,246), and MapUtils
                    // then fits the view to the same points.
                    List<LatLng> gpList = new ArrayList<>();
                    for (GpsBean gpsBean : carInfoBean.getGpsList()) {
                        // Latitude and longitude arrive as strings and are parsed to doubles, with
                        // latitude first as LatLng expects.
                        gpList.add(new LatLng(Double.parseDouble(gpsBean.getLatitude()), Double.parseDouble(gpsBean.getLongitude())));
                    }

                    //添加轨迹
                    aMap.addPolyline(new PolylineOptions().
                            addAll(gpList).width(10)
                            .color(Color.argb(255, 30, 163, 246)));
                    //缩放轨迹
                    MapUtils.zoomToSpan(TrainNumberDetailActivity.this, aMap, gpList);
                } else {
                    binding.llyCarDetail.tvNoCarInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(ResponseBean errorBean) {
                // On failure only the server's error message is shown; the car fields keep their
                // layout defaults and the analysis buttons stay inactive.
                showShortToast(errorBean.getErrMsg());
            }
        });
    }

    /**
     * 查询仓库信息
     *
     * @param vehicleDriveInOutId
     * @param typeStatus          业务类型(1、2车辆在仓 3、车辆出车)
     * @param plateNo             车牌号
     */
    private void queryWarehouseInfo(String vehicleDriveInOutId, final String typeStatus, String plateNo) {
        // The warehouse query sends the trip key, the type and the plate number along with the
        // same login type, app key and token as the car-info query.
        HashMap<String, String> params = new HashMap<>();
        params.put("VehicleDriveInOutId", vehicleDriveInOutId);//作业列表某一项主键
        params.put("TypeStatus", typeStatus);//车辆状态
        params.put("LicensePlate", plateNo);//车牌号
        params.put("LoginType", "App");
        params.put("AppKey", Config.APP_KEY);
        params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());

        NetUtils.post(BaseUrl.GET_CARNO_DETAIL_WAREHOUSE_INFO, params, new ShellCallBack() {
            // The reply is parsed in the same two passes as the car-info reply, here ending in a
            // list with one entry per warehouse stop.
            @Override
            public void onSuccess(String resultStr) {
                //解析第一层json对象
                Map<String, String> dataMap = JSON.parseObject(resultStr, new TypeReference<Map<String, String>>() {
                });
                //解析data
                List<CarWarehouseInfoBean> carWarehouseInfoBeans = JSON.parseObject(dataMap.get("data"), new TypeReference<List<CarWarehouseInfoBean>>() {
                });
                //填充视图
                for (CarWarehouseInfoBean carWarehouseInfoBean : carWarehouseInfoBeans) {

                    // Each stop gets a freshly inflated row, filled and then appended to
                    // llyWarehouse at the end of this loop, so rows appear in the order of the
                    // reply.
                    View itemView = LayoutInflater.from(TrainNumberDetailActivity.this).inflate(R.layout.include_store_info, null, false);

                    TextView tvWarehouseName = (TextView) itemView.findViewById(R.id.tv_warehouse_name);
                    TextView tvDriveInTime = (TextView) itemView.findViewById(R.id.tv_dd_time);
                    TextView tvDriveOutTime = (TextView) itemView.findViewById(R.id.tv_lk_time);
                    TextView tvStopOverDate = (TextView) itemView.findViewById(R.id.tv_stopOverDate);
                    TextView tvNum = (TextView) itemView.findViewById(R.id.tv_num);

                    LinearLayout cfContentLayout = (LinearLayout) itemView.findViewById(R.id.lly_cf_content);
                    ImageView labelImage = (ImageView) itemView.findViewById(R.id.img_label);

                    //点击展开货物
                    final LinearLayout goodsLayout = (LinearLayout) itemView.findViewById(R.id.lly_goods);
                    final ImageView arrowImage = (ImageView) itemView.findViewById(R.id.img_arrow);
                    LinearLayout arrowLayout = (LinearLayout) itemView.findViewById(R.id.lly_arrow);

                    tvWarehouseName.setText(carWarehouseInfoBean.getWhName());
                    tvDriveInTime.setText(carWarehouseInfoBean.getDriveInTime());
                    tvDriveOutTime.setText(carWarehouseInfoBean.getDriveOutTime());
                    // The stay time is shown after the label "停留" (stay) and a space.
                    tvStopOverDate.setText("停留 " + carWarehouseInfoBean.getStopOverDate());

                    // For types other than "3" the goods section is shown and its icon is picked
                    // from isLoading: "1" gives the loading icon, and any other value, null
                    // included, gives the unloading icon.
                    if (!"3".equals(typeStatus)) {//业务类型"3"无货物数据
                        cfContentLayout.setVisibility(View.VISIBLE);
                        //判断图标类型,1为装货,否则为卸货
                        if ("1".equals(carWarehouseInfoBean.getIsLoading())) {
                            labelImage.setBackgroundResource(R.drawable.home_icon_zhuang);
                        } else {
                            labelImage.setBackgroundResource(R.drawable.home_icon_xie);
                        }

                        // The count comes straight from the bean as text.
                        tvNum.setText(carWarehouseInfoBean.getCount());

                        // Each tap shows or hides this row's goods list, as its own visibility says,
                        // with the matching arrow icon.
                        arrowLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (goodsLayout.getVisibility() == View.VISIBLE) {
                                    arrowImage.setBackgroundResource(R.drawable.icon_arrow_bottom);
                                    goodsLayout.setVisibility(View.GONE);
                                } else {
                                    arrowImage.setBackgroundResource(R.drawable.icon_arrow_top);
                                    goodsLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                        //解析仓库货物列表
                        for (InvListItemBean invListItemBean : carWarehouseInfoBean.getInvList()) {
                            // Each goods item gets its own row inside this stop's goodsLayout,
                            // which the arrow handler above shows or hides as a whole.
                            View item_inclue = LayoutInflater.from(TrainNumberDetailActivity.this).inflate(R.layout.item_goods_info, null, false);

                            TextView tvGoodsName = (TextView) item_inclue.findViewById(R.id.tv_name);
                            TextView tvGoodsNum = (TextView) item_inclue.findViewById(R.id.tv_num);

                            tvGoodsName.setText(invListItemBean.getInvName());
                            // Quantity and package count are joined with a slash, so 12 and 3 give
                            // "12/3".
                            tvGoodsNum.setText(invListItemBean.getQuantity() + "/" + invListItemBean.getPackageCount());

                            // Goods rows are full width and a fixed 20 dp high, converted to
                            // pixels for this screen's density.
                            goodsLayout.addView(item_inclue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtils.dp2px(TrainNumberDetailActivity.this, 20)));
                        }
                    } else {
                        cfContentLayout.setVisibility(View.GONE);
                    }

                    binding.llyWarehouse.addView(itemView);
                }
            }

            @Override
            public void onFail(ResponseBean errorBean) {
                // A failure leaves the warehouse container without any rows and only shows the
                // server's message.
                showShortToast(errorBean.getErrMsg());
            }
        });
    }
}
