/*
 * Holds two text fields, pK_PackageContainerName and typeName, on top of what ShellBean supplies.
 * Plain getters and setters store and return them unchanged.
 */
package com.rennodex.beike.bean;

/**
 * Desc：包装器具最新流转
 */

public class BzqjBean extends ShellBean {

    /**
     * pK_PackageContainerName : 21CC包装器具名称
     */

    private String pK_PackageContainerName;
    private String typeName;

    public String getpK_PackageContainerName() {
        return pK_PackageContainerName;
    }

    public void setpK_PackageContainerName(String pK_PackageContainerName) {
        this.pK_PackageContainerName = pK_PackageContainerName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
