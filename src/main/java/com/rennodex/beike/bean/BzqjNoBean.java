/*
 * Holds two text fields, pK_PackageContainer and containerCode, on top of ShellBean. Each has a
 * plain getter and setter.
 */
package com.rennodex.beike.bean;

/**
 * Desc：包装器具page和扫码
 */

public class BzqjNoBean extends ShellBean {

    /**
     * pK_PackageContainer : 7c6ea282495c43a3a1ab71d2bfb09b2b
     * containerCode : 100989
     */

    private String pK_PackageContainer;
    /**
     * Kept as a String although the sample value is all digits, so leading zeros survive.
     */
    private String containerCode;

    public String getpK_PackageContainer() {
        return pK_PackageContainer;
    }

    public void setpK_PackageContainer(String pK_PackageContainer) {
        this.pK_PackageContainer = pK_PackageContainer;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }
}
