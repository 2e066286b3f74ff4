/*
 * Pairs two totals, kept as strings, with a list of WareHouseResultItemBean rows.
 */
package com.rennodex.beike.bean;

import java.util.List;

public class WareHouseResultBean extends ShellBean {
    /**
     * The totals are stored as set and not computed from the list, so they keep their supplied
     * values even when the list changes. The list is null until setList is called.
     */
    private String totalQuantity;
    private String totalPackageCount;
    private List<WareHouseResultItemBean> list;

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getTotalPackageCount() {
        return totalPackageCount;
    }

    public void setTotalPackageCount(String totalPackageCount) {
        this.totalPackageCount = totalPackageCount;
    }

    public List<WareHouseResultItemBean> getList() {
        return list;
    }

    public void setList(List<WareHouseResultItemBean> list) {
        this.list = list;
    }
}
