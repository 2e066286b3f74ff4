/*
 * Represents one route document's id, carrier name, a toalDate string and its list of
 * RouteDetailItemBean legs, each read and written through plain accessors.
 */
package com.rennodex.beike.bean;

import java.util.List;

public class RouteDetailBean extends ShellBean {

    private String docId;
    private String carrierName;
    private String toalDate;
    private List<RouteDetailItemBean> list;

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

    public String getToalDate() {
        return toalDate;
    }

    public void setToalDate(String toalDate) {
        this.toalDate = toalDate;
    }

    public List<RouteDetailItemBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getList.
     */
    public void setList(List<RouteDetailItemBean> list) {
        this.list = list;
    }
}
