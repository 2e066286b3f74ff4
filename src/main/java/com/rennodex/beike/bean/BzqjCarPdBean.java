/*
 * Carries a vehicle record of three text fields on top of ShellBean: date, pK_Vehicle and
 * licensePlate. Each has a plain getter and setter.
 */
package com.rennodex.beike.bean;

/**
 * Desc：包装器具触发暂停
 */

public class BzqjCarPdBean extends ShellBean {

    /**
     * date : 2017-12-15 10:10
     * pK_Vehicle : ec19ed4bebb344bfb9f661b68650697b
     * licensePlate : 渝F88888
     */

    private String date;
    /**
     * The getter and setter keep the lowercase p of the field name, as getpK_Vehicle and
     * setpK_Vehicle.
     */
    private String pK_Vehicle;
    private String licensePlate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
}
