/*
 * Holds a warehouse's start stock, end stock, send count and get count as four strings with plain
 * accessors.
 */
package com.rennodex.beike.bean;

public class WareHouseHistoryBean extends ShellBean {
    private String startStock;
    private String endStock;
    private String sendCount;
    /**
     * getGetCount reads this field under the usual get prefix. No value here is derived from the
     * others, so the start stock, end stock and the two counts can disagree.
     */
    private String getCount;

    public String getStartStock() {
        return startStock;
    }

    public void setStartStock(String startStock) {
        this.startStock = startStock;
    }

    public String getEndStock() {
        return endStock;
    }

    public void setEndStock(String endStock) {
        this.endStock = endStock;
    }

    public String getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = sendCount;
    }

    public String getGetCount() {
        return getCount;
    }

    public void setGetCount(String getCount) {
        this.getCount = getCount;
    }
}
