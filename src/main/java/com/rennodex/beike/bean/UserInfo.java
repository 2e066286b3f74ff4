/*
 * Holds the logged-in user's data as Strings: user id, user and role keys, app token, name, phone,
 * role name, avatar docId and the TransId for avatar uploads. Plain getters and setters only, with
 * no checks or conversion.
 */
package com.rennodex.beike.bean;

/**
 * Login info as the server returns it. docId is the avatar, picTransId the TransId its
 * upload goes under.
 */
public class UserInfo extends ShellBean {

    private String userID;
    /**
     * User and role keys are Strings; the getpK_ accessor names follow JavaBean rules for a second
     * letter in upper case.
     */
    private String pK_SysUser;
    private String pK_SysRole;
    /**
     * The token is stored exactly as received, with no expiry or validity check here.
     */
    private String appToken;
    private String userName;
    private String phone;
    private String roleName;
    /**
     * docId points to the current avatar; picTransId is what a new avatar upload is filed under.
     */
    private String docId;
    private String picTransId;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getpK_SysUser() {
        return pK_SysUser;
    }

    public void setpK_SysUser(String pK_SysUser) {
        this.pK_SysUser = pK_SysUser;
    }

    public String getpK_SysRole() {
        return pK_SysRole;
    }

    public void setpK_SysRole(String pK_SysRole) {
        this.pK_SysRole = pK_SysRole;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getPicTransId() {
        return picTransId;
    }

    public void setPicTransId(String picTransId) {
        this.picTransId = picTransId;
    }
}
