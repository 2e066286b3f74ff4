/*
 * Holds one stop-time row of eight string fields: a package container name, count and number, a
 * range-detail key, a warehouse key and short name, and start and end values. Every field, keys
 * and counts included, is kept as text. Each has one getter and one setter with no checks, so all
 * values start null.
 */
package com.rennodex.beike.bean;

public class StopTimeBean extends ShellBean {
    private String packageContainerName;
    private String pcCount;
    /**
     * Unlike the int keys in StockBean and StockInAndOutBean, these keys are strings, so comparing
     * them with those needs a conversion.
     */
    private String pK_RangeDetail;
    private String pK_Warehouse;
    private String whShortName;
    private String packageContainerNum;
    /**
     * start and end are stored exactly as set; nothing here parses them or checks that start comes
     * before end.
     */
    private String start;
    private String end;

    public String getPackageContainerName() {
        return packageContainerName;
    }

    public void setPackageContainerName(String packageContainerName) {
        this.packageContainerName = packageContainerName;
    }

    public String getPcCount() {
        return pcCount;
    }

    public void setPcCount(String pcCount) {
        this.pcCount = pcCount;
    }

    public String getpK_RangeDetail() {
        return pK_RangeDetail;
    }

    public void setpK_RangeDetail(String pK_RangeDetail) {
        this.pK_RangeDetail = pK_RangeDetail;
    }

    public String getpK_Warehouse() {
        return pK_Warehouse;
    }

    public void setpK_Warehouse(String pK_Warehouse) {
        this.pK_Warehouse = pK_Warehouse;
    }

    public String getWhShortName() {
        return whShortName;
    }

    public void setWhShortName(String whShortName) {
        this.whShortName = whShortName;
    }

    public String getPackageContainerNum() {
        return packageContainerNum;
    }

    public void setPackageContainerNum(String packageContainerNum) {
        this.packageContainerNum = packageContainerNum;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
