/*
 * Holds one point's latitude and longitude as Strings with plain accessors; callers must parse
 * them before any numeric use.
 */
package com.rennodex.beike.bean;

/**
 * One track point; the coordinates arrive as numeric strings.
 */
public class BzqjTrajectotyBean extends ShellBean {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
