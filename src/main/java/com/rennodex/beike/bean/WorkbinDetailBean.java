/*
 * Holds one workbin detail row of six strings: voucher and created dates, an inventory name and
 * code, a container code and a dock value. Each field has one getter and one setter, and all of
 * them start null.
 */
package com.rennodex.beike.bean;

public class WorkbinDetailBean extends ShellBean {
    /**
     * Unlike StockBean, the dates here start null rather than empty, so code that handles both
     * bean types must check for null.
     */
    private String voucherDate;
    private String createdDate;
    private String invName;
    private String containerCode;
    private String invCode;
    private String dock;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public String getDock() {
        return dock;
    }

    public void setDock(String dock) {
        this.dock = dock;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getInvName() {
        return invName;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }
}
