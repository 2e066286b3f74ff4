/*
 * Represents one message-center entry: a notification id, message text, creation date, notice
 * status and a per-user status id, all as Strings read and written through plain accessors.
 */
package com.rennodex.beike.bean;

/**
 * 消息中心
 */
public class NewsBean extends ShellBean {

    private String notificationSystemId;
    /**
     * The accessors use the same spelling, getMeeageBody and setMeeageBody, so callers must use
     * that name as written.
     */
    private String meeageBody;
    private String createdDate;
    /**
     * Status is kept as a String, so checks against it are string comparisons, and it is null
     * until set.
     */
    private String noticeStatus;
    private String notificationSystemUserStatusId;

    public String getNotificationSystemId() {
        return notificationSystemId;
    }

    public void setNotificationSystemId(String notificationSystemId) {
        this.notificationSystemId = notificationSystemId;
    }

    public String getMeeageBody() {
        return meeageBody;
    }

    public void setMeeageBody(String meeageBody) {
        this.meeageBody = meeageBody;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getNotificationSystemUserStatusId() {
        return notificationSystemUserStatusId;
    }

    public void setNotificationSystemUserStatusId(String notificationSystemUserStatusId) {
        this.notificationSystemUserStatusId = notificationSystemUserStatusId;
    }
}
