/*
 * Carries five text fields about one Bzqj item on top of ShellBean: containerCode, bzqjId, date,
 * pK_PackageContainer and bzqjName. Each is set and read through a plain accessor with no checks,
 * so null or empty values pass straight through.
 */
package com.rennodex.beike.bean;

/**
 * Desc：包装器具页面暂停接口
 */

public class BzqjPdBean extends ShellBean {

    /**
     * containerCode : 201102120043
     * bzqjId : 7c6ea282495c43a3a1ab71d2bfb09b2b
     * date : 2017-12-15 10:10
     * pK_PackageContainer : 7c6ea282495c43a3a1ab71d2bfb09b2b
     * bzqjName : 玻璃箱1
     */

    private String containerCode;
    /**
     * The sample comment gives bzqjId and pK_PackageContainer the same value, but the class keeps
     * them as separate fields and never links them.
     */
    private String bzqjId;
    private String date;
    private String pK_PackageContainer;
    private String bzqjName;

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public String getBzqjId() {
        return bzqjId;
    }

    public void setBzqjId(String bzqjId) {
        this.bzqjId = bzqjId;
    }

    public String getBzqjName() {
        return bzqjName;
    }

    public void setBzqjName(String bzqjName) {
        this.bzqjName = bzqjName;
    }

    public String getpK_PackageContainer() {
        return pK_PackageContainer;
    }

    public void setpK_PackageContainer(String pK_PackageContainer) {
        this.pK_PackageContainer = pK_PackageContainer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
