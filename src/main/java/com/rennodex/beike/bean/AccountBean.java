package com.rennodex.beike.bean;

/**
 * Remembered login: user id and password, kept as JSON by ShellContext.
 */
public class AccountBean extends ShellBean {

    private String userID;
    private String pwd;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
