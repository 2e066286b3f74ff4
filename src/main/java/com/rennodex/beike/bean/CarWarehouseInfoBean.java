/*
 * Holds one vehicle's stay at a warehouse as text fields, plus a list of InvListItemBean entries,
 * on top of ShellBean. The text fields are whName, the drive-in and drive-out times, stopOverDate,
 * isLoading and count. Accessors only store and return their field.
 */
package com.rennodex.beike.bean;

import java.util.List;

/**
 * Desc：车型编号分布以及进出库信息
 */

public class CarWarehouseInfoBean extends ShellBean {
    /**
     * whName : 华东智能仓库
     * driveInTime : 2017-12-05 18:20
     * driveOutTime : 2017-12-06 10:10
     * stopOverDate : 23小时50分钟
     * isLoading : 是
     * count : 1
     * invList : [{"invName":"示例商品","invCode":"2020700","packCount":"66","quantity":"米"},{"invName":"27CC包装器具（周转箱）","invCode":"100003","packCount":"2","quantity":"个"}]
     */

    private String whName;
    private String driveInTime;
    private String driveOutTime;
    private String stopOverDate;
    /**
     * isLoading is a String, not a boolean, so callers compare its text rather than testing it
     * directly.
     */
    private String isLoading;
    /**
     * count is text as well, and nothing here checks it against the size of invList.
     */
    private String count;
    /**
     * The getter returns the stored list itself, not a copy. It stays null until setInvList is
     * called.
     */
    private List<InvListItemBean> invList;

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getDriveInTime() {
        return driveInTime;
    }

    public void setDriveInTime(String driveInTime) {
        this.driveInTime = driveInTime;
    }

    public String getDriveOutTime() {
        return driveOutTime;
    }

    public void setDriveOutTime(String driveOutTime) {
        this.driveOutTime = driveOutTime;
    }

    public String getStopOverDate() {
        return stopOverDate;
    }

    public void setStopOverDate(String stopOverDate) {
        this.stopOverDate = stopOverDate;
    }

    public String getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(String isLoading) {
        this.isLoading = isLoading;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<InvListItemBean> getInvList() {
        return invList;
    }

    public void setInvList(List<InvListItemBean> invList) {
        this.invList = invList;
    }
}
