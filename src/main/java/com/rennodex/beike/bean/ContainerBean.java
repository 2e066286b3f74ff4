/*
 * Holds one container's identifiers, name and code with a getter and setter per field. The two int
 * fields read 0 until set, and the three String fields read null.
 */
package com.rennodex.beike.bean;

/**
 * 容器
 */
public class ContainerBean extends ShellBean {
    /**
     * 唯一码
     */
    private String UniqueCode;
    /**
     * 容器名主键
     */
    private int pK_PackageContainerName;
    /**
     * 容器名
     */
    private String name;
    /**
     * 容器主键
     */
    private int pK_PackageContainer;
    /**
     * 容器编码
     */
    private String containerCode;

    public String getUniqueCode() {
        return UniqueCode;
    }

    /**
     * The parameter differs from the capitalized field only in case, so the bare assignment
     * reaches the field without needing this.
     */
    public void setUniqueCode(String uniqueCode) {
        UniqueCode = uniqueCode;
    }

    /**
     * The accessor names keep the field's lowercase pK_ prefix, giving getpK_ rather than getPK_.
     */
    public int getpK_PackageContainerName() {
        return pK_PackageContainerName;
    }

    public void setpK_PackageContainerName(int pK_PackageContainerName) {
        this.pK_PackageContainerName = pK_PackageContainerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getpK_PackageContainer() {
        return pK_PackageContainer;
    }

    public void setpK_PackageContainer(int pK_PackageContainer) {
        this.pK_PackageContainer = pK_PackageContainer;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }
}
