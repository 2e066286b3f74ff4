/*
 * Holds three count values, each kept as a String rather than a number, behind plain getter and
 * setter pairs; the class extends ShellBean and adds no behaviour of its own.
 */
package com.rennodex.beike.bean;

public class StatisticalDataBean extends ShellBean {
    /**
     * The counts stay as text, so a caller that does arithmetic must parse them and handle null
     * when a value was never set.
     */
    private String warehouseCount;
    private String vehicleCount;
    private String packageContainerCount;

    public String getWarehouseCount() {
        return warehouseCount;
    }

    public void setWarehouseCount(String warehouseCount) {
        this.warehouseCount = warehouseCount;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getPackageContainerCount() {
        return packageContainerCount;
    }

    public void setPackageContainerCount(String packageContainerCount) {
        this.packageContainerCount = packageContainerCount;
    }
}
