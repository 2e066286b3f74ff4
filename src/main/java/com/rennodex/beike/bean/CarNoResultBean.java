/*
 * Holds one result row of a vehicle query as ten text fields on top of ShellBean. These are the
 * trip dates, the start and end warehouse names with their pK_ keys, send and get counts, a
 * typeStatus and the vehicleDriveInOutId. Every accessor only stores or returns its field.
 */
package com.rennodex.beike.bean;

/**
 * Desc：车型编号查询结果实体类
 */

public class CarNoResultBean extends ShellBean {

    /**
     * startDate : 2017-12-05 18:14
     * endDate : 2017-12-06 17:59
     * startWarehouseName : 示例仓库
     * endWarehouseName : 华南自动化仓库
     * pK_WarehouseStart : 3B4677E52F0A47AFBB14A9108A89251D
     * pK_WarehouseEnd : BD100A6F62404203981879413F6C0CEF
     * sendCount : 1
     * getCount : 1
     * typeStatus : 1
     * vehicleDriveInOutId : 454eb03f8a4b4aa0a7ccacd8cf6841c7
     */

    private String startDate;
    private String endDate;
    private String startWarehouseName;
    private String endWarehouseName;
    /**
     * Each warehouse appears twice, as a display name and as a pK_ key. The class keeps the two
     * separate and nothing ties one to the other.
     */
    private String pK_WarehouseStart;
    private String pK_WarehouseEnd;
    /**
     * sendCount and getCount are Strings although the sample values are numbers, so comparing or
     * summing them needs parsing first.
     */
    private String sendCount;
    private String getCount;
    /**
     * typeStatus is also text. Its possible values are not defined in this class, so callers must
     * match the exact strings.
     */
    private String typeStatus;
    /**
     * The same field name, vehicleDriveInOutId, appears in CarNoDetailBean and CarNoZtBean.
     */
    private String vehicleDriveInOutId;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartWarehouseName() {
        return startWarehouseName;
    }

    public void setStartWarehouseName(String startWarehouseName) {
        this.startWarehouseName = startWarehouseName;
    }

    public String getEndWarehouseName() {
        return endWarehouseName;
    }

    public void setEndWarehouseName(String endWarehouseName) {
        this.endWarehouseName = endWarehouseName;
    }

    public String getpK_WarehouseStart() {
        return pK_WarehouseStart;
    }

    public void setpK_WarehouseStart(String pK_WarehouseStart) {
        this.pK_WarehouseStart = pK_WarehouseStart;
    }

    public String getpK_WarehouseEnd() {
        return pK_WarehouseEnd;
    }

    public void setpK_WarehouseEnd(String pK_WarehouseEnd) {
        this.pK_WarehouseEnd = pK_WarehouseEnd;
    }

    public String getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = sendCount;
    }

    public String getGetCount() {
        return getCount;
    }

    public void setGetCount(String getCount) {
        this.getCount = getCount;
    }

    public String getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(String typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getVehicleDriveInOutId() {
        return vehicleDriveInOutId;
    }

    public void setVehicleDriveInOutId(String vehicleDriveInOutId) {
        this.vehicleDriveInOutId = vehicleDriveInOutId;
    }
}
