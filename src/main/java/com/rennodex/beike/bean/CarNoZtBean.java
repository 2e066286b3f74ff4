/*
 * Holds a vehicle's latest trip record as eight text fields on top of ShellBean. These include the
 * vehicleDriveInOutId, the pK_Vehicle key, the plate, a whName, a start warehouse name and three
 * date fields. Accessors only store and return their field.
 */
package com.rennodex.beike.bean;

/**
 * Desc：车型编号最新状态
 */

public class CarNoZtBean extends ShellBean {

    /**
     * vehicleDriveInOutId : 225742481f23451d8930d9794b6de88a
     * pK_Vehicle : ec19ed4bebb344bfb9f661b68650697b
     * whName : 2
     * startWarehouseName : 1
     * stopOverDate : 2017-08-31 16:51
     * startDate : 2017-12-01 16:45
     * licensePlate : 渝F88888
     */

    private String vehicleDriveInOutId;
    private String pK_Vehicle;
    /**
     * whName is a separate field from startWarehouseName and is not derived from it.
     */
    private String whName;
    private String startWarehouseName;
    /**
     * stopOverDate, startDate and drivingDate are kept as preformatted text, so any time
     * arithmetic needs parsing first.
     */
    private String stopOverDate;
    private String startDate;
    private String licensePlate;
    /**
     * drivingDate is not listed in the sample comment above, but it is set and read like the other
     * fields.
     */
    private String drivingDate;

    public String getStopOverDate() {
        return stopOverDate;
    }

    public void setStopOverDate(String stopOverDate) {
        this.stopOverDate = stopOverDate;
    }

    public String getStartWarehouseName() {
        return startWarehouseName;
    }

    public void setStartWarehouseName(String startWarehouseName) {
        this.startWarehouseName = startWarehouseName;
    }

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

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDrivingDate() {
        return drivingDate;
    }

    public void setDrivingDate(String drivingDate) {
        this.drivingDate = drivingDate;
    }

}
