/*
 * Models one saved range: its id, owning user, report type, name, sort value, default flag,
 * creation date and a list of RangeItemBean details. Every field except the list is a String, and
 * all of them read null until set.
 */
package com.rennodex.beike.bean;

import java.util.List;

public class RangeListBean extends ShellBean {

    /**
     * 主键
     */
    private String pK_RangeMain;
    /**
     * 用户
     */
    private String pK_SysUser;
    /**
     * 报表类型
     */
    private String reportType;
    private String rangeName;
    /**
     * 排序
     */
    private String rangeSort;
    /**
     * 是否默认
     */
    private String isDefault;
    /**
     * 创建时间
     */
    private String createdDate;
    /**
     * 车牌号类……
     */
    private List<RangeItemBean> rangeDetailLst;

    public String getpK_RangeMain() {
        return pK_RangeMain;
    }

    public void setpK_RangeMain(String pK_RangeMain) {
        this.pK_RangeMain = pK_RangeMain;
    }

    public String getpK_SysUser() {
        return pK_SysUser;
    }

    public void setpK_SysUser(String pK_SysUser) {
        this.pK_SysUser = pK_SysUser;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getRangeName() {
        return rangeName;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public String getRangeSort() {
        return rangeSort;
    }

    /**
     * The sort value is a String, so ordering by it compares text, and "10" sorts before "9"
     * unless the values are parsed first.
     */
    public void setRangeSort(String rangeSort) {
        this.rangeSort = rangeSort;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * The default flag is text rather than a boolean, so tests against it compare strings, and a
     * null flag means it was never set.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<RangeItemBean> getRangeDetailLst() {
        return rangeDetailLst;
    }

    public void setRangeDetailLst(List<RangeItemBean> rangeDetailLst) {
        this.rangeDetailLst = rangeDetailLst;
    }
}
