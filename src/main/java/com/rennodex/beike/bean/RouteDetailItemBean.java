/*
 * Describes one leg of a route: start and end warehouse names, an in flag, in and out dates, a
 * license plate, send and get counts, a stop-over date and a done flag. All ten fields are
 * Strings, so dates, counts and flags arrive as text and read null until set.
 */
package com.rennodex.beike.bean;

public class RouteDetailItemBean extends ShellBean {

    private String startWarehouseName;
    private String endWarehouseName;
    private String inFlag;
    private String inDate;
    private String outDate;
    private String licensePlate;
    private String sendCount;
    /**
     * Because the field is named getCount, its accessors become getGetCount and setGetCount.
     */
    private String getCount;
    private String stopOverDate;
    private String isDone;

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

    public String getInFlag() {
        return inFlag;
    }

    /**
     * Flags such as inFlag and isDone are text, so checks on them compare strings rather than
     * booleans.
     */
    public void setInFlag(String inFlag) {
        this.inFlag = inFlag;
    }

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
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

    public String getStopOverDate() {
        return stopOverDate;
    }

    /**
     * The stop-over date is kept as text, so working out durations from it or from inDate and
     * outDate needs parsing first.
     */
    public void setStopOverDate(String stopOverDate) {
        this.stopOverDate = stopOverDate;
    }

    public String getIsDone() {
        return isDone;
    }

    public void setIsDone(String isDone) {
        this.isDone = isDone;
    }
}
