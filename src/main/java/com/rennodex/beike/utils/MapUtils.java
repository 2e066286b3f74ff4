/*
 * Puts markers on an AMap 2D map and moves its camera: zoomToSpan marks the first point of the
 * list and centres the camera there at zoom level 13, and setMarker adds a default marker at one
 * position.
 */
package com.rennodex.beike.utils;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.smile.sdk.utils.UnitUtils;

import java.util.List;

public class MapUtils {

    /**
     * 设置页面显示点击跳转位置并缩放至合适的视野级别
     */
    public static void zoomToSpan(Context context, AMap aMap, List<LatLng> latLngs) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        LatLngBounds bds = builder.build();
        int topPadding = UnitUtils.dp2px(context,166.0f);
        int leftPadding=UnitUtils.dp2px(context,15.0f);
        CameraUpdateFactory.newLatLngBounds(bds, leftPadding,leftPadding,topPadding);
        // latLngs needs at least one point, since the first one is read here.
        setMarker(aMap, latLngs.get(0));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 13));
    }

    /**
     * 设置在地图显示位置图标
     */
    public static void setMarker(AMap aMap, LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        aMap.addMarker(options);
    }
}
