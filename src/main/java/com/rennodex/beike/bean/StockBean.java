/*
 * Carries one container's stock data: its code, an open flag, an int key, an inventory count, a
 * list of StockItemBean rows and two date strings. Each field is reached only through its own
 * getter and setter, and nothing here keeps inventoryCount and the list size in step.
 */
package com.rennodex.beike.bean;

import java.util.List;

public class StockBean extends ShellBean {
    private String containerCode;
    /**
     * Exposed as isOpen()/setOpen(), so bean-style tools see the property as open, not isOpen.
     */
    private boolean isOpen;
    private int pK_PackageContainer;
    private List<StockItemBean> result;
    private int inventoryCount;
    /**
     * Both dates start as empty strings, so their getters return "" rather than null until a
     * setter overwrites them; passing null to a setter brings null back.
     */
    private String voucherDate = "";
    private String createdDate = "";

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getpK_PackageContainer() {
        return pK_PackageContainer;
    }

    public void setpK_PackageContainer(int pK_PackageContainer) {
        this.pK_PackageContainer = pK_PackageContainer;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    /**
     * Returns the stored list itself, which is null until setResult is called.
     */
    public List<StockItemBean> getResult() {
        return result;
    }

    public void setResult(List<StockItemBean> result) {
        this.result = result;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }
}
