/*
 * Tests for notifications and the Home tab's rolling headlines. unread() asks the server for the
 * unread count directly through NetUtils and blocks until the callback fills it. This lets tests
 * check server state after each screen visit without using the UI. Screens are opened and followed
 * with MineTest's helpers.
 */
package com.rennodex.beike;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennodex.beike.activity.HomeNewsDetailActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.NewsDetailActivity;
import com.rennodex.beike.activity.NewsListActivity;
import com.rennodex.beike.bean.NewsBean;
import com.rennodex.beike.callback.ShellCallBack;
import com.rennodex.beike.fragment.HomeFragment;
import com.rennodex.beike.fragment.MineFragment;
import com.rennodex.beike.utils.NetUtils;
import com.smile.sdk.bean.ResponseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;

import static com.rennodex.beike.MineTest.mineTab;
import static com.rennodex.beike.MineTest.next;
import static com.rennodex.beike.MineTest.open;
import static com.rennodex.beike.MineTest.shownBackground;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Notifications (list, detail, unread count) and the Home tab's rolling headlines. */
public class NewsTest extends AppTestCase {

    /**
     * A one-element array carries the reply out of the anonymous callback, since captured locals
     * must be effectively final. A null value means the reply is still pending.
     */
    private static int unread() {
        final String[] data = {null};
        HashMap<String, String> map = new HashMap<>();
        // The request is authenticated with the current session token, so a login must precede
        // each call.
        map.put("Token", ShellContext.getInstance().getLoginInfo().getAppToken());
        NetUtils.post(BaseUrl.GET_NEWS_STATUS, map, new ShellCallBack() {
            @Override
            public void onSuccess(String result) {
                data[0] = JSON.parseObject(result).getString("data");
            }

            @Override
            public void onFail(ResponseBean response) {
                // A failed request fails the test at once, so the wait below does not run until
                // timeout.
                fail(response.getErrMsg());
            }
        });
        waitUntil(() -> data[0] != null);
        // parseInt throws if the data field is not a plain integer.
        return Integer.parseInt(data[0]);
    }

    @Test
    public void readingNotificationsLowersTheUnreadCountAndClearsTheDot() {
        login("zhangsan", "123456");
        // The seeded store gives zhangsan three unread notices.
        assertEquals(3, unread());
        NewsListActivity list = open(NewsListActivity.class);
        ListView rows = list.findViewById(R.id.lv_news);
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        for (int i = 0; i < 3; i++) {
            NewsBean item = (NewsBean) rows.getAdapter().getItem(i);
            assertEquals("0", item.getNoticeStatus());
            // Clicks row i with no view, passing i as both the position and the id.
            rows.performItemClick(null, i, i);
            NewsDetailActivity detail = next(list, NewsDetailActivity.class);
            View page = detail.getWindow().getDecorView();
            waitUntil(() -> item.getMeeageBody().equals(text(page, R.id.tv_content)));
            assertEquals(item.getCreatedDate(), text(page, R.id.tv_time));
            // Opening a detail marks that notice read on the server: after the first it drops to
            // 2, after the third to 0.
            assertEquals(2 - i, unread());
        }
        ActivityController<MainActivity> main = mineTab();
        View news = MineFragment.getInstance().getView().findViewById(R.id.img_news);
        waitUntil(() -> news.getBackground() != null);
        // With nothing unread, the Mine badge shows the plain icon rather than icon_news_red.
        assertEquals(R.drawable.icon_news, shownBackground(news));
        main.pause().stop().destroy();
    }

    @Test
    public void rollingHeadlineOpensTheTappedArticle() throws Exception {
        login("admin", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView headline = (TextView) HomeFragment.getInstance().getView().findViewById(R.id.tv_news);
        waitUntil(() -> "贝壳智联上线包装器具全程追踪".equals(headline.getText().toString()));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // one roll
        assertEquals("五月包装器具周转率通报", headline.getText().toString());
        headline.performClick();
        // peek leaves the intent in place so next() below can still consume and launch it.
        Intent intent = shadowOf(main.get()).peekNextStartedActivity();
        assertEquals("102", intent.getStringExtra("id"));
        HomeNewsDetailActivity detail = next(main.get(), HomeNewsDetailActivity.class);
        // Main is torn down before the detail is checked; the detail keeps its own loaded URL.
        main.pause().stop().destroy();

        String url = shadowOf((WebView) detail.findViewById(R.id.web_news)).getLastLoadedUrl();
        // The article page is built from Config.url_news plus the id and sort=8, then fetched to
        // confirm it serves that article.
        assertEquals(Config.url_news + "/?id=102&sort=8", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>五月包装器具周转率通报</h1>"));
        }
    }

    @Test
    public void reopenedHomeTabDoesNotRepeatItsHeadlines() {
        login("admin", "123456");
        // The same checks run on two MainActivity instances in turn, so the second open must
        // behave exactly like the first.
        for (int i = 0; i < 2; i++) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            TextView headline = (TextView) HomeFragment.getInstance().getView().findViewById(R.id.tv_news);
            waitUntil(() -> "贝壳智联上线包装器具全程追踪".equals(headline.getText().toString()));
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // three rolls of 3 s: back to the first
            headline.performClick();
            // Three rolls bring the first headline, id 101, back into view.
            assertEquals("101", shadowOf(main.get()).getNextStartedActivity().getStringExtra("id"));
            main.pause().stop().destroy();
        }
    }
}
