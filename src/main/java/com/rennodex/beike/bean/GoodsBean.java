/*
 * Holds an inventory item's key, code and name as three Strings with plain getters and setters and
 * no logic of its own.
 */
package com.rennodex.beike.bean;

public class GoodsBean extends ShellBean {

    private String pK_Inventory;
    private String invCode;
    private String invName;

    public String getpK_Inventory() {
        return pK_Inventory;
    }

    public void setpK_Inventory(String pK_Inventory) {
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
}
