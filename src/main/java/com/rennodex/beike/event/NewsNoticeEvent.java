/*
 * Event whose only added state is one flag reporting whether new system messages exist.
 */
package com.rennodex.beike.event;

/**
 * 功能：系统消息
 */

public class NewsNoticeEvent extends BaseEvent {
    private boolean isHaveNewNews;

    public boolean isHaveNewNews() {
        return isHaveNewNews;
    }

    public void setHaveNewNews(boolean haveNewNews) {
        isHaveNewNews = haveNewNews;
    }
}
