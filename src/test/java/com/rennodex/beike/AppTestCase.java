package com.rennodex.beike;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps2d.MapsInitializer;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.utils.NetUtils;
import com.smile.sdk.bean.ResponseBean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.BackendServer;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: the backend replacement runs in-process on a loopback port that
 * Config.url and Config.url_news point at, started afresh from its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static int port;
    protected static BackendServer server;

    @Before
    public void startServer() {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(port);
        if (port == 0) {
            port = server.port();
            System.setProperty("beike.url", "http://127.0.0.1:" + port);
            System.setProperty("beike.url_news", "http://127.0.0.1:" + port);
        }
        MapsInitializer.setNetworkEnable(false);
    }

    /** The text that the TextView with this id under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Logs in as the app does and stores the user's info. */
    protected static void login(String userId, String pwd) {
        final boolean[] done = {false};
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", userId);
        map.put("Pwd", pwd);
        NetUtils.post(BaseUrl.LOGIN, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                Map<String, String> values = JSON.parseObject(result, new TypeReference<Map<String, String>>() {
                });
                ShellContext.getInstance().setLoginInfo(values.get("data"));
                done[0] = true;
            }

            @Override
            public void onFail(ResponseBean response) {
                fail(response.getErrMsg());
            }
        });
        waitUntil(() -> done[0]);
    }
}
