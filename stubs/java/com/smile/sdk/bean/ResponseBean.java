// Stand-in for the app's base SDK (com.smile.sdk), not served: error holder handed to ShellCallBack.onFail.
package com.smile.sdk.bean;

public class ResponseBean {
    private String errMsg;
    private String bizErrorMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getBizErrorMsg() {
        return bizErrorMsg;
    }

    public void setBizErrorMsg(String bizErrorMsg) {
        this.bizErrorMsg = bizErrorMsg;
    }

    public void setErrCode(String errCode) {
    }
}
