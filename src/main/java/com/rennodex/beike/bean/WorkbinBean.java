/*
 * Holds one workbin group: an int count, a name, a container name, an open flag and a list of
 * WorkbinDetailBean rows.
 */
package com.rennodex.beike.bean;

import java.util.List;

public class WorkbinBean extends ShellBean {
    /**
     * count is independent of result.size(); nothing here updates one when the other changes.
     */
    private int count;
    private String name;
    private String pK_PackageContainerName;
    /**
     * Accessed as isOpen()/setOpen(), so bean-style tools name the property open.
     */
    private boolean isOpen;
    private List<WorkbinDetailBean> result;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getpK_PackageContainerName() {
        return pK_PackageContainerName;
    }

    public void setpK_PackageContainerName(String pK_PackageContainerName) {
        this.pK_PackageContainerName = pK_PackageContainerName;
    }

    public List<WorkbinDetailBean> getResult() {
        return result;
    }

    public void setResult(List<WorkbinDetailBean> result) {
        this.result = result;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
