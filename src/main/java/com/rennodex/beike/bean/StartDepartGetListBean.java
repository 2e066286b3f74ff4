/*
 * Summarizes vehicles by stage with send, get and road totals, a type code and a list of
 * per-warehouse StartDepartGetListItemBean rows. All the single values are Strings, so the totals
 * and the type arrive as text.
 */
package com.rennodex.beike.bean;

import java.util.List;

/**
 * 起运 中的车辆  列表类
 * 在途中的车辆信息
 *
 */
public class StartDepartGetListBean extends ShellBean {

    //装车总数
    private String sendCount;
    //卸车总数
    private String getCount;
    //在途总数
    private String roadCount;
    //类型（1 装车 2 在途 3 到车）
    private String type;
    private List<StartDepartGetListItemBean> list;

    public List<StartDepartGetListItemBean> getList() {
        return list;
    }

    public void setList(List<StartDepartGetListItemBean> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    /**
     * The type is text, so a check for the first code compares against "1", and a null type
     * matches none of the codes.
     */
    public void setType(String type) {
        this.type = type;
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

    public String getRoadCount() {
        return roadCount;
    }

    public void setRoadCount(String roadCount) {
        this.roadCount = roadCount;
    }
}
