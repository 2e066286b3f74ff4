/*
 * Holds four strings, High, Low, Url and Desc, each with a getter and a setter.
 */
package com.rennodex.beike.bean;

public class UpdateBean extends ShellBean {
    /**
     * The fields start with capital letters, so each setter can assign without "this." because its
     * lowercase parameter does not shadow the field.
     */
    private String High;
    private String Low;
    private String Url;
    private String Desc;

    public String getHigh() {
        return High;
    }

    public void setHigh(String high) {
        High = high;
    }

    public String getLow() {
        return Low;
    }

    public void setLow(String low) {
        Low = low;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
