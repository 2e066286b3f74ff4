package com.rennodex.beike.bean;

/**
 * Holds one warehouse result row: inventory code and name plus quantity and package count, all as
 * Strings with plain accessors.
 */
public class WareHouseResultItemBean extends ShellBean {

    private String invCode;
    private String invName;
    /**
     * Both counts are text, so a TextView can show them directly, but sums or comparisons need
     * parsing first.
     */
    private String quantity;
    private String packageCount;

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

    public String getQuantity() {
        return quantity;
    }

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
