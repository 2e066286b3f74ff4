/*
 * Stores one repair reason, made up of its int id and name, plus a selected flag that starts false
 * and changes only through setSelected.
 */
package com.rennodex.beike.bean;

public class ReasonBean extends ShellBean {

    //原因主键ID
    private int pK_RepairReason;
    //原因名称
    private String reasonName;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The id is an int and reads 0 when unset.
     */
    public int getpK_RepairReason() {
        return pK_RepairReason;
    }

    public void setpK_RepairReason(int pK_RepairReason) {
        this.pK_RepairReason = pK_RepairReason;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
