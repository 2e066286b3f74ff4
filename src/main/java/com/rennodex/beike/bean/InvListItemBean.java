/*
 * Stores one goods line with a name, a quantity and a container count, all kept as Strings that
 * read null until set.
 */
package com.rennodex.beike.bean;

public class InvListItemBean extends ShellBean {

    private String invName;//货品名称
    /**
     * Stored as text, so any arithmetic on it needs parsing first.
     */
    private String quantity;//货品数量
    private String packageCount;//容器个数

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
