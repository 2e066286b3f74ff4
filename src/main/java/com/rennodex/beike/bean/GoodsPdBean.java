/*
 * Stores the fields of a stock-count query (product number, name and code, the warehouse and a
 * date) as Strings with plain accessors and no checks.
 */
package com.rennodex.beike.bean;

/**
 * Last stock-count (盘点) query shown in the home-page history.
 */
public class GoodsPdBean extends ShellBean {

    private String productNo;
    private String productName;
    private String invCode;
    /**
     * The warehouse is kept twice, as an id and as a display name; set both together or the pair
     * can disagree.
     */
    private String warehouseId;
    private String warehouse;
    /**
     * date is free text; no format is enforced here.
     */
    private String date;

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

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
