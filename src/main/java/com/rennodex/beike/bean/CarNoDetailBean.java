/*
 * Describes one vehicle trip record as seven text fields on top of ShellBean. These are its
 * vehicleDriveInOutId, the pK_Vehicle key and plate, the start and end warehouse names, and the
 * start and end dates. Accessors only store and return their field, so any field left unset reads
 * as null.
 */
package com.rennodex.beike.bean;

/**
 * Desc：暂停行车信息
 */

public class CarNoDetailBean extends ShellBean {

    /**
     * vehicleDriveInOutId : 225742481f23451d8930d9794b6de88a
     * pK_Vehicle : ec19ed4bebb344bfb9f661b68650697b
     * startWarehouseName : 华南智能仓库
     * endWarehouseName : 华南智能仓库
     * endDate : 2017-08-31 16:51
     * startDate : 2017-12-01 16:45
     * licensePlate : 渝F88888
     */

    private String vehicleDriveInOutId;
    /**
     * pK_Vehicle and licensePlate both identify the vehicle here, but the class does nothing to
     * keep them consistent with each other.
     */
    private String pK_Vehicle;
    private String startWarehouseName;
    private String endWarehouseName;
    /**
     * Dates are kept as preformatted strings, so ordering or time arithmetic needs parsing first.
     * Nothing here checks that endDate comes after startDate.
     */
    private String endDate;
    private String startDate;
    private String licensePlate;

    public String getVehicleDriveInOutId() {
        return vehicleDriveInOutId;
    }

    public void setVehicleDriveInOutId(String vehicleDriveInOutId) {
        this.vehicleDriveInOutId = vehicleDriveInOutId;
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
}
