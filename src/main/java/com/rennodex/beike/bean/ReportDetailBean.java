/*
 * Holds a range detail key with int start and end days, using plain accessors and no checks on the
 * bounds.
 */
package com.rennodex.beike.bean;

/**
 * The interval a report bar counts; an endDay of Integer.MAX_VALUE means open-ended.
 */
public class ReportDetailBean extends ShellBean {

    private String pK_RangeDetail;
    private int startDay;
    /**
     * Unset bounds default to 0; nothing here requires startDay to be at most endDay.
     */
    private int endDay;

    public String getpK_RangeDetail() {
        return pK_RangeDetail;
    }

    public void setpK_RangeDetail(String pK_RangeDetail) {
        this.pK_RangeDetail = pK_RangeDetail;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }
}
