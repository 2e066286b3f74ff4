/*
 * Holds one vehicle's details as text, plus a list of GpsBean entries, on top of ShellBean.
 * Besides the fields in the sample comment, it carries docId and three analysis URLs:
 * analysisRouteURL, analysisLoadURL and analysisOnTimeURL. Every accessor stores and returns its
 * value unchanged, with no validation.
 */
package com.rennodex.beike.bean;

import java.util.List;

/**
 * Desc：进出库 - 查询车型表 -
 */

public class CarInfoBean extends ShellBean {


    /**
     * carrierName : 示例承运商 - 渝C88888
     * vehicleLength : 7
     * bearing : 1000
     * oneLoading : 无
     * oneDayLoading : 无
     * drivingDate : 测试
     * gpsList : [{"gpsTime":"2017-11-18 00:47","gpsPosition":"直行"},{"gpsTime":"2017-11-18 00:48","gpsPosition":"直行"}]
     */

    private String carrierName;
    /**
     * vehicleLength and bearing are Strings even though the sample values are numbers, so callers
     * must parse them before any arithmetic.
     */
    private String vehicleLength;
    private String bearing;
    private String oneLoading;
    private String oneDayLoading;
    private String drivingDate;

    private String docId;

    /**
     * The three analysis URLs are stored as plain strings. Nothing here checks their format or
     * whether they are set.
     */
    private String analysisRouteURL;
    private String analysisLoadURL;
    private String analysisOnTimeURL;

    /**
     * gpsList stays null until setGpsList is called. The getter returns the stored list itself, so
     * changes made through it affect this bean.
     */
    private List<GpsBean> gpsList;

    public String getAnalysisOnTimeURL() {
        return analysisOnTimeURL;
    }

    public void setAnalysisOnTimeURL(String analysisOnTimeURL) {
        this.analysisOnTimeURL = analysisOnTimeURL;
    }

    public String getAnalysisLoadURL() {
        return analysisLoadURL;
    }

    public void setAnalysisLoadURL(String analysisLoadURL) {
        this.analysisLoadURL = analysisLoadURL;
    }

    public String getAnalysisRouteURL() {
        return analysisRouteURL;
    }

    public void setAnalysisRouteURL(String analysisRouteURL) {
        this.analysisRouteURL = analysisRouteURL;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getOneLoading() {
        return oneLoading;
    }

    public void setOneLoading(String oneLoading) {
        this.oneLoading = oneLoading;
    }

    public String getOneDayLoading() {
        return oneDayLoading;
    }

    public void setOneDayLoading(String oneDayLoading) {
        this.oneDayLoading = oneDayLoading;
    }

    public String getDrivingDate() {
        return drivingDate;
    }

    public void setDrivingDate(String drivingDate) {
        this.drivingDate = drivingDate;
    }

    public List<GpsBean> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<GpsBean> gpsList) {
        this.gpsList = gpsList;
    }
}
