/*
 * Robolectric tests for the Mine tab and the screens it opens. Each test acts through view clicks,
 * then checks the views, the ShellContext session and rows in the test server's store. The static
 * helpers here (open, next, mineTab, shownBackground) are reused by NewsTest. next() consumes the
 * started-activity intent, so every screen a test reaches is checked and then launched from the
 * same intent. Every test except the protocol one logs in first, because the screens read the
 * session token.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.rennodex.beike.activity.AboutActivity;
import com.rennodex.beike.activity.FeedbackActivity;
import com.rennodex.beike.activity.LoginActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.ModifyNickActivity;
import com.rennodex.beike.activity.ModifyPwdActivity;
import com.rennodex.beike.activity.NewsListActivity;
import com.rennodex.beike.activity.PersonalCenterActivity;
import com.rennodex.beike.activity.ProtocolActivity;
import com.rennodex.beike.bean.AccountBean;
import com.rennodex.beike.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: profile, nickname, password, avatar, log-out, feedback, about and the protocol. */
public class MineTest extends AppTestCase {

    /**
     * setup() drives the activity through create, start, resume and visible before returning, with
     * an empty launch intent, so any extras the screen needs are absent.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call yields the following
     * start or null. Relaunching with that same intent carries its extras into the new screen.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The id must name an EditText, otherwise the cast throws ClassCastException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so an earlier toast with the same text satisfies the wait
     * at once unless ShadowToast is reset first.
     */
    static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Looks up the store row whose userID column equals the given id, so tests can read back what
     * the app saved.
     */
    static JSONObject user(String userId) {
        return server.store().find("users", "userID", userId);
    }

    /**
     * The caller owns the returned controller and must drive it to destroy, as each caller here
     * does; the wait ensures MineFragment.getInstance() has a view before callers read from it.
     */
    static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.lly_tab_4).performClick();
        waitUntil(() -> MineFragment.getInstance().getView() != null);
        return main;
    }

    /**
     * Compares drawables by the resource they were inflated from rather than by pixels, e.g.
     * icon_news versus icon_news_red.
     */
    static int shownBackground(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void mineTabShowsProfileAndCountsAndOpensItsScreens() {
        login("admin", "123456");
        ActivityController<MainActivity> main = mineTab();
        View mine = MineFragment.getInstance().getView();
        // Only warehouses with a null or "1" role are expected in the count: roles null, "1" and
        // "2" would give 2.
        int warehouses = 0;
        for (JSONObject w : server.store().table("warehouses")) {
            String role = w.getString("pK_SysRole");
            warehouses += role == null || role.equals("1") ? 1 : 0;
        }
        String expected = String.valueOf(warehouses);
        // The warehouse count is awaited because it arrives asynchronously; the remaining counts
        // are read straight after it.
        waitUntil(() -> expected.equals(text(mine, R.id.tv_warehouse_num)));
        assertEquals(String.valueOf(server.store().table("vehicles").size()), text(mine, R.id.tv_car_num));
        assertEquals(String.valueOf(server.store().table("containers").size()), text(mine, R.id.tv_bzqj_num));
        assertEquals("管理员", text(mine, R.id.tv_user_name));
        assertEquals("系统管理员", text(mine, R.id.tv_role_name));
        waitUntil(() -> mine.findViewById(R.id.img_news).getBackground() != null);
        // With unread notices the badge is the red icon; NewsTest checks that it turns to
        // icon_news once every notice is read.
        assertEquals(R.drawable.icon_news_red, shownBackground(mine.findViewById(R.id.img_news)));

        // Parallel arrays: entries[i] must start screens[i], so both arrays need the same length
        // and order.
        int[] entries = {R.id.tv_center, R.id.tv_feedback, R.id.tv_about, R.id.img_news};
        Class<?>[] screens = {PersonalCenterActivity.class, FeedbackActivity.class, AboutActivity.class, NewsListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            // Each click's intent is consumed here, so the next iteration sees only the intent
            // from its own click.
            assertEquals(screens[i].getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        main.pause().stop().destroy();
    }

    @Test
    public void newNicknameIsSavedAndShown() {
        login("admin", "123456");
        PersonalCenterActivity center = open(PersonalCenterActivity.class);
        // Waits for the profile load before checking the phone number shown beside it.
        waitUntil(() -> "管理员".equals(text(center.getWindow().getDecorView(), R.id.tv_nick)));
        assertEquals("13800000001", text(center.getWindow().getDecorView(), R.id.tv_phoneNo));

        center.findViewById(R.id.rly_nick).performClick();
        ModifyNickActivity nick = next(center, ModifyNickActivity.class);
        type(nick, R.id.et_nick, "老王");
        nick.findViewById(R.id.tv_ok).performClick();
        // Finishing is the signal that the save completed. The last assertion shows the profile
        // screen shows the new nick without being reopened.
        waitUntil(nick::isFinishing);
        assertEquals("老王", user("admin").getString("userName"));
        assertEquals("老王", text(center.getWindow().getDecorView(), R.id.tv_nick));
    }

    @Test
    public void blankNicknameIsRefused() {
        login("admin", "123456");
        ModifyNickActivity nick = open(ModifyNickActivity.class);
        nick.findViewById(R.id.tv_ok).performClick();
        // The empty-field check runs synchronously, since the toast is read with no wait.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so that waitForToast below passes only on a toast from the second
        // tap, which has the same text.
        ShadowToast.reset();
        type(nick, R.id.et_nick, "  ");
        nick.findViewById(R.id.tv_ok).performClick();
        waitForToast("请输入昵称");
        // A whitespace-only nick is refused like an empty one: the screen stays open and the
        // stored userName is unchanged.
        assertFalse(nick.isFinishing());
        assertEquals("管理员", user("admin").getString("userName"));
    }

    @Test
    public void changedPasswordNeedsNewLogin() {
        login("admin", "123456");
        // Turned on first so the test can see that a password change switches it off.
        ShellContext.getInstance().setIsRememberPwd(true);
        ModifyPwdActivity pwd = open(ModifyPwdActivity.class);
        type(pwd, R.id.et_old_pwd, "123456");
        type(pwd, R.id.et_new_pwd, "abcdef");
        type(pwd, R.id.et_new_pwd_again, "abcdef");
        pwd.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        Intent intent = shadowOf(pwd).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen is started with tag "loginout", the session token is dropped and
        // remember-password is cleared.
        assertEquals("loginout", intent.getStringExtra("tag"));
        assertNull(ShellContext.getInstance().getLoginInfo().getAppToken());
        assertFalse(ShellContext.getInstance().getIsRememberPwd());
        // Logging in with the new password shows that the server stored it.
        login("admin", "abcdef");
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        login("admin", "123456");
        ModifyPwdActivity pwd = open(ModifyPwdActivity.class);
        type(pwd, R.id.et_old_pwd, "654321");
        type(pwd, R.id.et_new_pwd, "abcdef");
        type(pwd, R.id.et_new_pwd_again, "abcdef");
        pwd.findViewById(R.id.tv_ok).performClick();
        waitForToast("原密码错误");
        // No screen starts and the stored password stays as it was.
        assertNull(shadowOf(pwd).getNextStartedActivity());
        assertEquals("123456", user("admin").getString("pwd"));
    }

    @Test
    public void logOutReturnsToLoginWithRememberedAccount() {
        login("zhangsan", "123456");
        ShellContext.getInstance().setIsRememberPwd(true);
        // A remembered account is planted so the login screen can prefill its fields from it.
        AccountBean account = new AccountBean();
        account.setUserID("zhangsan");
        account.setPwd("123456");
        ShellContext.getInstance().setAccount(account);

        PersonalCenterActivity center = open(PersonalCenterActivity.class);
        center.findViewById(R.id.btn_login_out).performClick();
        // The token is cleared synchronously on the tap, before the login screen is launched.
        assertNull(ShellContext.getInstance().getLoginInfo().getAppToken());
        LoginActivity login = next(center, LoginActivity.class);
        assertEquals("zhangsan", ((EditText) login.findViewById(R.id.et_account)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());
        // The prefilled login screen waits for the user and starts nothing further.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newAvatarIsUploadedAndShownAgain() throws Exception {
        login("admin", "123456");
        PersonalCenterActivity center = open(PersonalCenterActivity.class);
        // The avatar row opens a popup; its photos entry starts an ACTION_PICK album request.
        center.findViewById(R.id.picture_rl).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.photos).performClick();
        Intent album = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A real 40×30 PNG is written to the cache directory and returned as the picked URI, so
        // the upload has decodable image bytes.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(center).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // A non-empty docId in the login info marks the end of the upload.
        waitUntil(() -> !ShellContext.getInstance().getLoginInfo().getDocId().isEmpty());
        String docId = ShellContext.getInstance().getLoginInfo().getDocId();
        JSONObject doc = server.store().find("documents", "docId", docId);
        assertEquals("avatar-1", doc.getString("transId"));
        assertEquals("3", doc.getString("transType"));
        // Downloads the avatar through GET_FILE with transType 3 and docType 2, and checks that
        // its Base64 matches the stored fileString byte for byte.
        try (InputStream in = new URL(BaseUrl.GET_FILE + "?docId=" + docId + "&transType=3&docType=2").openStream()) {
            assertEquals(doc.getString("fileString"), Base64.getEncoder().encodeToString(in.readAllBytes()));
        }
    }

    @Test
    public void feedbackIsCountedAndSubmitted() {
        login("admin", "123456");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        type(feedback, R.id.et_feedback, "扫码很快");
        // The counter shows characters typed over the 50 limit: four characters give "4/50".
        assertEquals("4/50", text(feedback.getWindow().getDecorView(), R.id.tv_num));
        feedback.findViewById(R.id.tv_ok).performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = server.store().find("suggestions", "content", "扫码很快");
        // The suggestion is saved under the logged-in admin's user key "1".
        assertEquals("1", saved.getString("pK_SysUser"));
    }

    @Test
    public void blankFeedbackIsRefused() {
        login("admin", "123456");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.findViewById(R.id.tv_ok).performClick();
        // An empty field and a blank one get different messages. Because the texts differ, the
        // wait below cannot be satisfied by the first toast, so no reset is needed.
        assertEquals("请留下你宝贵的意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, " ");
        feedback.findViewById(R.id.tv_ok).performClick();
        waitForToast("请输入反馈内容");
        assertFalse(feedback.isFinishing());
        assertTrue(server.store().table("suggestions").isEmpty());
    }

    @Test
    public void aboutShowsVersionContactAndSharesWhatTheServerSays() {
        login("admin", "123456");
        AboutActivity about = open(AboutActivity.class);
        assertEquals("贝壳智联 V 1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        about.findViewById(R.id.tv_contact_us).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // The share popup depends on share data loaded from the server into the private field
        // shareBean, read here by reflection.
        waitUntil(() -> ReflectionHelpers.getField(about, "shareBean") != null);
        about.findViewById(R.id.tv_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lly_wechat_f).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        JSONObject share = server.store().table("shareInfo").get(0);
        assertEquals(share.getString("title"), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(share.getString("content") + "\n" + share.getString("url"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void protocolFromLoginShowsTheBundledPage() throws Exception {
        // Opened without logging in: the protocol link is on the login screen itself.
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_protocol).performClick();
        ProtocolActivity protocol = next(login, ProtocolActivity.class);
        String url = shadowOf((WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/user-protocol.html", url);
        // Reads the bundled asset directly to confirm that the page the WebView loads exists and
        // holds the protocol heading.
        try (Scanner page = new Scanner(protocol.getAssets().open("user-protocol.html"), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("用户协议"));
        }
    }
}
