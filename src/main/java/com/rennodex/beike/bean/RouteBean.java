/*
 * Keeps a route's id and route code, both Strings that read null until set.
 */
package com.rennodex.beike.bean;

/**
 *车辆信息路由查询
 */
public class RouteBean extends ShellBean {
    /**
     * 主键ID
     */
    private String pK_Route;
    /**
     * 路由码编码（车辆信息跟 这个一样）
     */
    private String routeCode;

    public String getpK_Route() {
        return pK_Route;
    }

    public void setpK_Route(String pK_Route) {
        this.pK_Route = pK_Route;
    }

    public String getRouteCode() {
        return routeCode;
    }

    /**
     * Stores the code exactly as given, with no trimming or change of case.
     */
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }
}
