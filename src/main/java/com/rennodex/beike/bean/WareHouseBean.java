/*
 * Holds a warehouse key and display name as Strings, with plain accessors.
 */
package com.rennodex.beike.bean;

public class WareHouseBean extends ShellBean {

    private String pK_Warehouse;
    private String whName;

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
}
