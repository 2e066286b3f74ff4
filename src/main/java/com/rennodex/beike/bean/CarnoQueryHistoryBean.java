/*
 * Holds one entry of a vehicle query history as seven text fields on top of ShellBean. These are
 * the start and end warehouse keys and names, a date, and the vehicle's pK_Vehicle key and plate.
 * Each accessor only stores or returns its field, so unset fields read as null.
 */
package com.rennodex.beike.bean;

/**
 * Desc：车型编号查询历史
 */

public class CarnoQueryHistoryBean extends ShellBean {

    /**
     * pK_WarehouseStart : 226423582D6545049651C02009CC80D3
     * pK_WarehouseEnd : 226423582D6545049651C02009CC80D3
     * date : 2017-12-6 10:10
     * pK_Vehicle : ec19ed4bebb344bfb9f661b68650697b
     * startWarehouseName : 华南智能仓库
     * endWarehouseName : 华南智能仓库
     * licensePlate : 渝F88888
     */

    private String pK_WarehouseStart;
    /**
     * Start and end warehouses each keep a pK_ key and a display name as separate fields. Nothing
     * here keeps a key and its name in step.
     */
    private String pK_WarehouseEnd;
    /**
     * date is a single preformatted string rather than a start and end pair, so sorting by time
     * needs parsing first.
     */
    private String date;
    private String pK_Vehicle;
    private String startWarehouseName;
    private String endWarehouseName;
    private String licensePlate;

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

    public String getpK_Vehicle() {
        return pK_Vehicle;
    }

    public void setpK_Vehicle(String pK_Vehicle) {
        this.pK_Vehicle = pK_Vehicle;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
