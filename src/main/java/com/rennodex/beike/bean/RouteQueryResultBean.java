/*
 * Carries a route history query result: start and end warehouse names, spelled Warhouse as
 * written, plus the list of RouteResultBean entries.
 */
package com.rennodex.beike.bean;

import java.util.List;

/**
 *  车辆 运行路由 历史查询
 */
public class RouteQueryResultBean extends ShellBean {

    /**
     *出发站 仓库
     */
    private String startWarhouseName;
    /**
     *目的地  仓库
     */
    private String endWarhouseName;
    private List<RouteResultBean> list;

    public String getStartWarhouseName() {
        return startWarhouseName;
    }

    public void setStartWarhouseName(String startWarhouseName) {
        this.startWarhouseName = startWarhouseName;
    }

    public String getEndWarhouseName() {
        return endWarhouseName;
    }

    public void setEndWarhouseName(String endWarhouseName) {
        this.endWarhouseName = endWarhouseName;
    }

    public List<RouteResultBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying it; a null list stays null for getList.
     */
    public void setList(List<RouteResultBean> list) {
        this.list = list;
    }
}
