/*
 * Holds one interval of a range set: its detail key and start and end days as Strings, with plain
 * accessors.
 */
package com.rennodex.beike.bean;

/**
 * One interval (start day to end day) of a range set.
 */
public class RangeItemBean extends ShellBean {

    private String pK_RangeDetail;
    /**
     * Day bounds are text here but ints in ReportDetailBean, so moving a value between them needs
     * parsing.
     */
    private String startDay;
    private String endDay;

    public String getpK_RangeDetail() {
        return pK_RangeDetail;
    }

    public void setpK_RangeDetail(String pK_RangeDetail) {
        this.pK_RangeDetail = pK_RangeDetail;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }
}
