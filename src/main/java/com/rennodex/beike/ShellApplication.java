/*
 * Sets up the process: attachBaseContext installs MultiDex first, then onCreate initializes
 * MobSDK, turns logging on and starts Bugly crash reporting with a channel, the app's version name
 * and the package name.
 */
package com.rennodex.beike;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.mob.MobSDK;
import com.smile.sdk.BaseApplication;
import com.smile.sdk.utils.AppUtils;
import com.smile.sdk.utils.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class ShellApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MobSDK.init(this);
        LogUtils.setLogOn(true);
        //bug监控
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext()); //获取策略的实例
        strategy.setAppChannel("beike");  //设置渠道
        strategy.setAppVersion(AppUtils.getVersionName(getApplicationContext())); //应用的版本
        strategy.setAppPackageName("com.rennodex.beike");
        // The strategy is filled in before this call because it takes effect here; the false
        // argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy); //自定义策略生效
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, which comes before onCreate, so classes in secondary dex
        // files can be loaded by the time onCreate's SDK calls need them.
        MultiDex.install(this);
    }
}
