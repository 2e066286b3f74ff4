/*
 * Pairs a ReportDetailBean with an int count; the detail is null and the count is 0 until set.
 */
package com.rennodex.beike.bean;

public class ReportBean extends ShellBean {

    private ReportDetailBean rangeDetail;
    private int count;

    public ReportDetailBean getRangeDetail() {
        return rangeDetail;
    }

    public void setRangeDetail(ReportDetailBean rangeDetail) {
        this.rangeDetail = rangeDetail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
