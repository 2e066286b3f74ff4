package com.rennodex.beike.bean;

import java.util.List;

/**
 * Chart data handed to the report page as JSON: bar labels and their values.
 */
public class ReportKeyValueBean extends ShellBean {

    private String title;
    private List<String> xAxis;
    private List<String> xValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getxAxis() {
        return xAxis;
    }

    public void setxAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public List<String> getxValue() {
        return xValue;
    }

    public void setxValue(List<String> xValue) {
        this.xValue = xValue;
    }
}
