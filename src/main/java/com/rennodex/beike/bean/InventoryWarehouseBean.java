/*
 * Carries one warehouse's totals for goods intake: the warehouse id and name, the goods quantity
 * and the container count, all as Strings that stay null until set.
 */
package com.rennodex.beike.bean;

/**
 * 货品入库
 */
public class InventoryWarehouseBean extends ShellBean {

    /**
     * 主键ID
     */
     private String pK_Warehouse;
    /**
     * 仓库 名称
     */
     private String whName;
    /**
     * 数量
     */
    private String quantity;
    /**
     * 容器 数量
     */
    private String packageCount;

    public String getpK_Warehouse() {
        return pK_Warehouse;
    }

    public void setpK_Warehouse(String pK_Warehouse) {
        this.pK_Warehouse = pK_Warehouse;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Both counts are text, so they can be displayed as they are, but arithmetic needs parsing and
     * null handling.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(String packageCount) {
        this.packageCount = packageCount;
    }
}
