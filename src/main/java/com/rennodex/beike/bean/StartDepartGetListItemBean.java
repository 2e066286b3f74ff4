/*
 * Represents one warehouse row of the in-transit list: warehouse id, name and container count, all
 * Strings that read null until set.
 */
package com.rennodex.beike.bean;

//(在途 列表)
public class StartDepartGetListItemBean extends ShellBean {
    private String pK_Warehouse;    //主键
    private String whName;          //仓库名称
    private String packageCount;    //容器个数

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

    public String getPackageCount() {
        return packageCount;
    }

    /**
     * The count is text, so summing rows needs each value parsed, with null handled.
     */
    public void setPackageCount(String packageCount) {
        this.packageCount = packageCount;
    }
}
