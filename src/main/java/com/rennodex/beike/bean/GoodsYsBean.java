/*
 * Stores a transport query's product fields, the departure and arrival warehouses and a time
 * window as Strings with plain accessors. Each warehouse is held as an id plus a display name, and
 * no method checks that the pairs or times fit together.
 */
package com.rennodex.beike.bean;

/**
 * Last goods-transport (运输) query shown in the home-page history. cf = departure, dd = arrival.
 */
public class GoodsYsBean extends ShellBean {

    private String productNo;
    private String productName;
    private String invCode;
    /**
     * Id and display name of the departure warehouse; update both together so the name shown
     * matches the id sent.
     */
    private String cfWarehuoseId;
    private String cfWarehuose;
    /**
     * Same id and name pairing for the arrival warehouse.
     */
    private String ddWarehuoseId;
    private String ddWarehuose;
    /**
     * Both times are plain text; nothing here checks that startTime comes before endTime or that
     * either is set.
     */
    private String startTime;
    private String endTime;

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getCfWarehuoseId() {
        return cfWarehuoseId;
    }

    public void setCfWarehuoseId(String cfWarehuoseId) {
        this.cfWarehuoseId = cfWarehuoseId;
    }

    public String getCfWarehuose() {
        return cfWarehuose;
    }

    public void setCfWarehuose(String cfWarehuose) {
        this.cfWarehuose = cfWarehuose;
    }

    public String getDdWarehuoseId() {
        return ddWarehuoseId;
    }

    public void setDdWarehuoseId(String ddWarehuoseId) {
        this.ddWarehuoseId = ddWarehuoseId;
    }

    public String getDdWarehuose() {
        return ddWarehuose;
    }

    public void setDdWarehuose(String ddWarehuose) {
        this.ddWarehuose = ddWarehuose;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
