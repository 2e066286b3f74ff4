/*
 * Carries a route's key, number, name and date as four Strings with plain getters and setters and
 * no validation, so any field stays null until set.
 */
package com.rennodex.beike.bean;

/**
 * Last route query shown in the home-page history.
 */
public class CarRouteQueryBean extends ShellBean {

    /**
     * Because the second letter is upper case, the JavaBean accessors are getpK_Route and
     * setpK_Route.
     */
    private String pK_Route;
    private String routeNo;
    private String routeName;
    private String routeDate;

    public String getpK_Route() {
        return pK_Route;
    }

    public void setpK_Route(String pK_Route) {
        this.pK_Route = pK_Route;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteDate() {
        return routeDate;
    }

    public void setRouteDate(String routeDate) {
        this.routeDate = routeDate;
    }
}
