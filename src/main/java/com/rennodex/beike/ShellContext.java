/*
 * A lazily created singleton that persists session data in shared preferences through SpUtils,
 * each item under a fixed key. The stored data is the account, the login info, the
 * remember-password flag, two query histories and two cargo lists. Objects are written with
 * fastjson, and getters parse the stored value back, so nothing is cached in fields and every read
 * reflects the latest write. All reads and writes go through BaseApplication.context.
 */
package com.rennodex.beike;

import com.alibaba.fastjson.JSON;
import com.smile.sdk.BaseApplication;
import com.smile.sdk.utils.SpUtils;
import com.smile.sdk.utils.StringUtils;
import com.rennodex.beike.bean.AccountBean;
import com.rennodex.beike.bean.HomeQueryHistoryBean;
import com.rennodex.beike.bean.InventoryBean;
import com.rennodex.beike.bean.UserInfo;

import java.util.List;

public class ShellContext {

    private static ShellContext instance;

    public static ShellContext getInstance() {
        if (instance == null) {
            instance = new ShellContext();
        }
        return instance;
    }

    public void setAccount(AccountBean data) {
        // Stored under accountInfo as fastjson's JSON form of the bean; getAccount reads the same
        // key back as a String and parses it.
        SpUtils.put(BaseApplication.context, "accountInfo", JSON.toJSON(data));
    }

    public AccountBean getAccount() {
        String account = (String) SpUtils.get(BaseApplication.context, "accountInfo", "");
        return JSON.parseObject(account, AccountBean.class);
    }

    /**
     * 用户基本信息
     */
    public UserInfo getLoginInfo() {
        String loginInfo = (String) SpUtils.get(BaseApplication.context, "userInfo", "");
        // The stored value, or the empty default when the key has never been written, is checked
        // before parsing, so a missing login yields a new UserInfo. This lets callers chain calls
        // such as getLoginInfo().getAppToken() without a null check.
        if (StringUtils.checkNull(loginInfo)) {
            return new UserInfo();
        }
        return JSON.parseObject(loginInfo, UserInfo.class);
    }

    public void setLoginInfo(String loginInfo) {
        SpUtils.put(BaseApplication.context, "userInfo", loginInfo);
    }

    /**
     * 是否已经记住密码
     */
    public boolean getIsRememberPwd() {
        // Returns false until setIsRememberPwd has stored a value.
        return (boolean) SpUtils.get(BaseApplication.context, "isRememberPwd", false);
    }

    public void setIsRememberPwd(boolean isRememberPwd) {
        SpUtils.put(BaseApplication.context, "isRememberPwd", isRememberPwd);
    }

    /**
     * 货物查询记录
     */
    public void setQueryHistory(String queryHistory) {
        SpUtils.put(BaseApplication.context, "queryHistory", queryHistory);
    }

    public String getQueryHistory() {
        return (String) SpUtils.get(BaseApplication.context, "queryHistory", "");
    }

    /**
     * 货物查询记录
     */
    public void setQueryHistoryAll(String queryHistory) {
        // queryHistoryAll is kept apart from the plain queryHistory string; it is read back as a
        // HomeQueryHistoryBean, and an empty value gives a new bean.
        SpUtils.put(BaseApplication.context, "queryHistoryAll", queryHistory);
    }

    public HomeQueryHistoryBean getQueryHistoryAll() {
        String history = (String) SpUtils.get(BaseApplication.context, "queryHistoryAll", "");
        if (StringUtils.checkNull(history)) {
            return new HomeQueryHistoryBean();
        }
        return JSON.parseObject(history, HomeQueryHistoryBean.class);

    }


    public void setCargos(List<InventoryBean> data) {
        // cargos and returnCargos are separate keys, so saving one list never overwrites the
        // other; each getter parses its own key with parseArray.
        SpUtils.put(BaseApplication.context, "cargos", JSON.toJSON(data));
    }

    public void setReturnCargos(List<InventoryBean> data) {
        SpUtils.put(BaseApplication.context, "returnCargos", JSON.toJSON(data));
    }

    //返回货物
    public List<InventoryBean> getReturnCargos() {
        String returnCargos = (String) SpUtils.get(BaseApplication.context, "returnCargos", "");
        return JSON.parseArray(returnCargos, InventoryBean.class);
    }

    public List<InventoryBean> getCargos() {
        String cargos = (String) SpUtils.get(BaseApplication.context, "cargos", "");
        return JSON.parseArray(cargos, InventoryBean.class);
    }


    /**
     * 清除数据
     */
    public void clear() {
        // Wipes every SpUtils entry, including the remember-password flag and both histories, not
        // just the login.
        SpUtils.clear(BaseApplication.context);
    }

    public void clearLoadInfo() {
        // Only the userInfo key is emptied; getLoginInfo then finds the empty string and returns a
        // new UserInfo, while the other keys stay as they were.
        setLoginInfo("");
    }
}
