/*
 * Holds one stock line: inventory code, name and dock as Strings and an int quantity, with plain
 * accessors.
 */
package com.rennodex.beike.bean;

public class StockItemBean extends ShellBean {

    private String invCode;
    private String invName;
    private String dock;
    /**
     * An unset quantity reads 0, so it cannot be told apart from an empty stock line.
     */
    private int quantity;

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

    public String getDock() {
        return dock;
    }

    public void setDock(String dock) {
        this.dock = dock;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
