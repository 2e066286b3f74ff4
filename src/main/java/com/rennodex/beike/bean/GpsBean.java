/*
 * Holds one vehicle GPS fix as four Strings: coordinates, a time and a position text, with plain
 * accessors.
 */
package com.rennodex.beike.bean;

/**
 * One GPS point of a vehicle; the coordinates arrive as numeric strings.
 */
public class GpsBean extends ShellBean {

    private String latitude;
    private String longitude;
    /**
     * Time and position text are kept exactly as received, with no parsing or format check.
     */
    private String gpsTime;
    private String gpsPosition;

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

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getGpsPosition() {
        return gpsPosition;
    }

    public void setGpsPosition(String gpsPosition) {
        this.gpsPosition = gpsPosition;
    }
}
