/*
 * Covers logging in and what follows it. typeIn() builds LoginActivity, types an account and
 * password, sets remember-me and taps login; each test then checks the toast or the next activity
 * started. Later tests follow into MainActivity's tabs, the remembered account's automatic login,
 * a request made with a stale stored token, and an update file that makes MainActivity show
 * UpdateDialog. Server replies are awaited with waitUntil before asserting.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rennodex.beike.activity.LoginActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.fragment.HomeFragment;
import com.rennodex.beike.utils.NetUtils;
import com.rennodex.beike.view.UpdateDialog;
import com.smile.sdk.bean.ResponseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    private LoginActivity typeIn(String account, String pwd, boolean remember) {
        // Each call builds a fresh LoginActivity, so what it shows on creation depends on what
        // earlier logins in the same test stored.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(remember);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    private static Intent nextStarted(Activity activity) {
        // Consumes the started intent, so each call returns the next start, or null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void emptyAccountIsRefused() {
        LoginActivity activity = typeIn("", "123456", false);
        // The empty account is refused before anything is sent, so the toast is there at once.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }

    @Test
    public void rightAccountOpensMainWithItsTabs() {
        final LoginActivity activity = typeIn("admin", "123456", false);
        // The login reply arrives asynchronously, so the test waits for the start before reading
        // the intent.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Login finishes itself once MainActivity is started.
        assertTrue(activity.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertTrue(HomeFragment.getInstance().isVisible());
        main.get().findViewById(R.id.lly_tab_4).performClick();
        // The second tab's fragment is only added after the click, so the wait is on the manager
        // holding two fragments.
        waitUntil(() -> main.get().getSupportFragmentManager().getFragments().size() == 2);
        assertTrue(main.get().getSupportFragmentManager().getFragments().get(1).isVisible());
        assertTrue(!HomeFragment.getInstance().isVisible());
        // getCurrent() picks the drawable for the tab's present state. Its colour matching
        // color_0B65B5 shows that tab 4 is the selected one.
        GradientDrawable icon = (GradientDrawable) main.get().findViewById(R.id.img_tab_4).getBackground().getCurrent();
        assertEquals(main.get().getColor(R.color.color_0B65B5), icon.getColor().getDefaultColor());
        main.pause().stop().destroy();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = typeIn("admin", "wrong", false);
        // The toast carries the message from the server's reply, so the test waits for it.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(activity));
    }

    @Test
    public void rememberedAccountLogsInByItselfNextTime() {
        // With remember checked, a successful login stores the account for the next launch.
        final LoginActivity first = typeIn("zhangsan", "123456", true);
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);

        final LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The next launch, with nothing typed, finishes by itself and starts MainActivity.
        waitUntil(next::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(next).getComponent().getClassName());

        // after a logout the box is unchecked: the next launch asks again
        final LoginActivity out = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("tag", "loginout")).setup().get();
        // The stored account is filled in on the logout screen.
        assertEquals("zhangsan", text(out, R.id.et_account));
        ((CheckBox) out.findViewById(R.id.cb_check)).setChecked(false);
        out.findViewById(R.id.login).performClick();
        waitUntil(out::isFinishing);
        LoginActivity last = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the box unchecked, a fresh launch stays on the form and its content is visible.
        assertEquals(View.VISIBLE, last.findViewById(R.id.lly_content).getVisibility());
    }

    @Test
    public void expiredSessionBringsLoginBack() {
        login("admin", "123456");
        // Replaces the stored login info with one whose token is "stale".
        ShellContext.getInstance().setLoginInfo("{\"userID\":\"admin\",\"appToken\":\"stale\"}");
        HashMap<String, String> map = new HashMap<>();
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        // Both callbacks are empty, because the test checks only what happens outside them.
        NetUtils.post(BaseUrl.GET_USER_INFO, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(ResponseBean response) {
            }
        });
        // LoginActivity is started from the application context, so the application's shadow is
        // checked rather than an activity's.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The stale token is cleared from the stored login info.
        assertNull(ShellContext.getInstance().getLoginInfo().getAppToken());
    }

    @Test
    public void higherVersionInUpdateFileShowsThePrompt() throws Exception {
        // The update file sits in a Shell folder under the app's external files directory.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Shell");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "update.txt"))) {
            // Written in GB2312, with high set to 9.9.9 and low set to 0.0.1.
            out.write("{\"high\":\"9.9.9\",\"low\":\"0.0.1\",\"desc\":\"新版本\",\"url\":\"http://127.0.0.1/app.apk\"}".getBytes("GB2312"));
        }
        login("admin", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Creating MainActivity is enough to bring up the update prompt.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        main.pause().stop().destroy();
    }
}
