/*
 * Holds a vehicle's pK_Vehicle key and licensePlate as two text fields on top of ShellBean, each
 * with a plain accessor. The pK_Vehicle accessors keep the field's lowercase p, as in
 * getpK_Vehicle.
 */
package com.rennodex.beike.bean;

/**
 * Desc：车型编号page扫码
 */

public class CarNoBean extends ShellBean {

    /**
     * pK_Vehicle : 0cf7084fda55408d877aeb8068a1f1fe
     * licensePlate : 渝C88888
     */

    private String pK_Vehicle;
    private String licensePlate;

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
