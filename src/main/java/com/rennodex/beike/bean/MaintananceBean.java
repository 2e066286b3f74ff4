/*
 * Holds one repair record: an int key, a transaction id, two dates, container, subject,
 * description, reason and remark text, plus two lists of photo docIds. All accessors are plain,
 * and the lists are stored and handed out by reference.
 */
package com.rennodex.beike.bean;

import java.util.List;

/**
 * A repair record. The two doc lists hold the docIds of the photos taken before and after
 * the repair.
 */
public class MaintananceBean extends ShellBean {

    /**
     * An int key reads 0 when never set, not null, so 0 cannot be told apart from a missing value.
     */
    private int pK_RepairRecord;
    private String transId;
    /**
     * Both dates are kept as text with no format enforced.
     */
    private String createdDate;
    private String confirmedDate;
    private String containerCode;
    private String subjectName;
    private String description;
    private String reasonName;
    private String remark;
    /**
     * Either list is null until set; callers must check before iterating.
     */
    private List<String> beforeReapairDocList;
    private List<String> afterReapairDocList;

    public int getpK_RepairRecord() {
        return pK_RepairRecord;
    }

    public void setpK_RepairRecord(int pK_RepairRecord) {
        this.pK_RepairRecord = pK_RepairRecord;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(String confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so changes made through it change this record.
     */
    public List<String> getBeforeReapairDocList() {
        return beforeReapairDocList;
    }

    public void setBeforeReapairDocList(List<String> beforeReapairDocList) {
        this.beforeReapairDocList = beforeReapairDocList;
    }

    /**
     * Also the stored list itself; may be null.
     */
    public List<String> getAfterReapairDocList() {
        return afterReapairDocList;
    }

    public void setAfterReapairDocList(List<String> afterReapairDocList) {
        this.afterReapairDocList = afterReapairDocList;
    }
}
