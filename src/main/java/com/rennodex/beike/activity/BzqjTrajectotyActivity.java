/*
 * Shows one day's track of a vehicle or a container on an AMap 2D map. The intent extras "date",
 * "id" and "type" pick the request: "car" asks for a vehicle track, and any other value, including
 * none, asks for a container track. Both requests post to the server and parse the reply's "data"
 * entry into a list of points; an empty or missing list shows tv_empty and hides the map,
 * otherwise a polyline is drawn through the points and the map zooms to them. The activity
 * forwards its lifecycle calls to the MapView.
 */
package com.rennodex.beike.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;
import com.smile.sdk.BaseActivity;
import com.smile.sdk.bean.ResponseBean;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.ShellContext;
import com.rennodex.beike.bean.BzqjTrajectotyBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.MapUtils;
import com.rennodex.beike.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轨迹界面
 */
public class BzqjTrajectotyActivity extends BaseActivity {

	private TextView tv_empty;
	private AMap aMap;
	private MapView mMapView;
	private LinearLayout lly_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before viewInit looks up views with findViewById.
		setContentView(R.layout.activity_bzqj_trajectoty);
		viewInit();
		dataInit();
		viewListenerInit();
		// drawTrajectory reads aMap, so aMap must be assigned before the request started in dataInit
		// reports success.
		mMapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mMapView.getMap();
		}
	}

	 /**
	  * Each lifecycle callback here and below is passed on to the MapView, which needs them to
	  * create, pause, resume, save and free its map.
	  */
	 @Override
	 protected void onDestroy() {
	  super.onDestroy();
	  mMapView.onDestroy();
	 }
 
	 @Override
	 protected void onResume() {
	  super.onResume();
	  mMapView.onResume();
     }

	@Override
	protected void onPause() {
	  super.onPause();
	  mMapView.onPause();
	 }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	  super.onSaveInstanceState(outState);
	  mMapView.onSaveInstanceState(outState);
	 }

	@Override
	protected void viewInit() {
		mMapView = (MapView) findViewById(R.id.map);
		lly_back = (LinearLayout) findViewById(R.id.lly_back);
		tv_empty = (TextView) findViewById(R.id.tv_empty);
	}

	@Override
	protected void dataInit() {
		String date = getIntent().getStringExtra("date");
		String id = getIntent().getStringExtra("id");
		String type = getIntent().getStringExtra("type");
		// Calling equals on the literal is null-safe, so a missing "type" extra falls through to
		// the container track.
		if ("car".equals(type)) {
			getCarGj(date,id);
		}else {
			getBzqjNo(date,id);
		}
	}

	@Override
	protected void viewListenerInit() {
		lly_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * 获取标准器具轨迹
	 */
	private void getBzqjNo(String date,String PK_PackageContainer){
		showLoading();
		Map<String, String> params = new HashMap<>();
		// Unlike the vehicle request, this one also sends the role id of the logged-in user.
		params.put("PK_PackageContainer", PK_PackageContainer);
		params.put("PK_SysRole", ShellContext.getInstance().getLoginInfo().getpK_SysRole());//角色Id
		params.put("SelectDateTime", date);
		params.put("LoginType", "App");
		params.put("AppKey", "YOUR_APP_KEY");
		params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());//用户token

		NetUtils.post(BaseUrl.GET_BZQJ_GJ, params, new ShellCallBack() {
			@Override
			public void onSuccess(String response) {
				Map<String,String> data = JSON.parseObject(response, new TypeReference<Map<String, String>>(){});
				String data_res = data.get("data");
				// The reply is parsed twice: first as a string map, then its "data" string into a
				// list of points.
				List<BzqjTrajectotyBean> bzqjTrajectotyBeans = JSON.parseObject(data_res, new TypeReference<List<BzqjTrajectotyBean>>(){});
				 if (null == bzqjTrajectotyBeans || bzqjTrajectotyBeans.size() == 0) {
					 tv_empty.setVisibility(View.VISIBLE);
					 mMapView.setVisibility(View.GONE);
				 }else {
					 tv_empty.setVisibility(View.GONE);
					 mMapView.setVisibility(View.VISIBLE);
					 drawTrajectory(bzqjTrajectotyBeans);
				 }
				 // Loading is hidden after the views are switched; onFail hides it too, so both
				 // outcomes end the spinner.
				 hideLoading();
			}
			@Override
			public void onFail(ResponseBean error) {
				 hideLoading();
				 showShortToast(error.getErrMsg());
			}
		});
	}
	
	/**
	 * 获取车辆轨迹信息
	 */
	private void getCarGj(String date,String PK_Vehicle){
		showLoading();
		Map<String, String> params = new HashMap<>();
		params.put("SelectDateTime", date);
		// The vehicle request sends the date and vehicle id but no role id.
		params.put("PK_Vehicle", PK_Vehicle);
		params.put("LoginType", "App");
		params.put("AppKey", "YOUR_APP_KEY");
		params.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());//用户token

		NetUtils.post(BaseUrl.GET_CAR_GJ, params, new ShellCallBack() {
			@Override
			public void onSuccess(String response) {
				Map<String,String> data = JSON.parseObject(response, new TypeReference<Map<String, String>>(){});
				String data_res = data.get("data");
				List<BzqjTrajectotyBean> bzqjTrajectotyBeans = JSON.parseObject(data_res, new TypeReference<List<BzqjTrajectotyBean>>(){});
				if (null == bzqjTrajectotyBeans || bzqjTrajectotyBeans.size() == 0) {
					 tv_empty.setVisibility(View.VISIBLE);
					 mMapView.setVisibility(View.GONE);
				 }else {
					 tv_empty.setVisibility(View.GONE);
					 mMapView.setVisibility(View.VISIBLE);
					 drawTrajectory(bzqjTrajectotyBeans);
				 }
				hideLoading();
			}
			@Override
			public void onFail(ResponseBean error) {
				 hideLoading();
				 showShortToast(error.getErrMsg());
			}
		});
	}

	/**
	 * 在地图上绘制轨迹
	 */
	private void drawTrajectory(List<BzqjTrajectotyBean> bzqjTrajectotyBeans){
		// Points keep the server's order, which sets the order the line is drawn in; each latitude
		// and longitude string is parsed with Double.parseDouble.
		List<LatLng> ps = new ArrayList<>();
		for (BzqjTrajectotyBean bzqjTrajectotyBean : bzqjTrajectotyBeans) {
			String latitude = bzqjTrajectotyBean.getLatitude();
			String longitude = bzqjTrajectotyBean.getLongitude();
			ps.add(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
		}
		// All points form one polyline, 10 pixels wide, in opaque blue with RGB 30, 163, 246.
		aMap.addPolyline(new PolylineOptions().
				addAll(ps).width(10).color(Color.argb(255, 30, 163, 246)));
		// Called after the line is added, with the same point list, so the camera fits the drawn
		// track.
		MapUtils.zoomToSpan(this,aMap,ps);
	}
}
