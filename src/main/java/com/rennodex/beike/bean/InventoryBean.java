/*
 * Represents one goods record from an inventory query: unique code, an int id, product code and
 * name, warehouse, quantity and dock. Only pK_Inventory is an int and reads 0 when unset; the rest
 * are Strings that read null.
 */
package com.rennodex.beike.bean;

/**
 * 货品车辆盘点查询
 */
public class InventoryBean extends ShellBean {

    /**
     * 唯一码
     */
    private String UniqueCode;
    /**
     * 主键ID
     */
    private int pK_Inventory;
    /**
     * 产品编码
     */
    private String invCode;
    /**
     * 产品名
     */
    private String invName;
    /**
     * 仓库
     */
    private String pK_Warehouse;
    /**
     * 数量
     */
    private String quantity;
    /**
     * 车位号
     */
    private String dock;

    public String getUniqueCode() {
        return UniqueCode;
    }

    /**
     * Parameter and field differ only in capitalization, so the assignment needs no this.
     */
    public void setUniqueCode(String uniqueCode) {
        UniqueCode = uniqueCode;
    }

    public int getpK_Inventory() {
        return pK_Inventory;
    }

    public void setpK_Inventory(int pK_Inventory) {
        this.pK_Inventory = pK_Inventory;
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

    public String getpK_Warehouse() {
        return pK_Warehouse;
    }

    public void setpK_Warehouse(String pK_Warehouse) {
        this.pK_Warehouse = pK_Warehouse;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Quantity is text here, unlike the int id, so comparing or summing it needs parsing, and the
     * caller has to handle a null or non-numeric value.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDock() {
        return dock;
    }

    public void setDock(String dock) {
        this.dock = dock;
    }
}
