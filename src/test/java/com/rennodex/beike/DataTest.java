/*
 * Runs the Data tab's report and interval screens under Robolectric against the seeded in-process
 * backend, with admin logged in before each test. Every screen is built through open, which
 * records its controller so the screens are torn down in reverse after the test. Report forms get
 * their warehouse and model choices as faked picker results, but the interval choice comes from a
 * real IntervalActivity. Submitting starts a WebActivity whose chart is read back as the
 * javascript: URL it loads, and bars are tapped by calling the page's contact interface directly.
 * Interval-set tests also check the server's store after deletes and edits.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.rennodex.beike.activity.CycleActivity;
import com.rennodex.beike.activity.IntervalActivity;
import com.rennodex.beike.activity.IntervalSetActivity;
import com.rennodex.beike.activity.LossActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.RouteAddActivity;
import com.rennodex.beike.activity.SearchActivity;
import com.rennodex.beike.activity.StayActivity;
import com.rennodex.beike.activity.UnderWayActivity;
import com.rennodex.beike.activity.WebActivity;
import com.rennodex.beike.fragment.DataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Data tab: the four reports (from the seeded stock records) with their drill-downs, and the interval sets. */
public class DataTest extends AppTestCase {

    /**
     * JUnit runs the superclass's startServer before this method, so the login goes to a freshly
     * seeded server.
     */
    @Before
    public void logIn() {
        // login blocks in waitUntil until the reply has been stored in ShellContext, so every test
        // starts signed in.
        login("admin", "123456");
    }

    /**
     * Controllers of the screens opened through open, in opening order. This is an instance field,
     * and JUnit makes a new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys what a test opened, as the system does once a screen is finished or left. */
    @After
    public void destroyScreens() {
        // Reverse order takes screens down before the screens that started them, e.g. WebActivity,
        // then the form, then MainActivity.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    /**
     * With an intent, this first checks that it names the expected class, so a wrong navigation
     * fails at the assert. It does not fail later inside a screen built from a foreign intent. A
     * null intent lets Robolectric build a default one.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        // setup() drives the activity through create, start and resume, so its views exist and its
        // first requests are sent.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A new MainActivity showing its Data tab. */
    private MainActivity dataTab() {
        MainActivity main = open(MainActivity.class, null);
        // The tab switch is posted rather than done in the click, so the fragment's visibility is
        // polled instead of asserted right away.
        main.findViewById(R.id.lly_tab_3).performClick();
        waitUntil(() -> DataFragment.getInstance().isVisible());
        return main;
    }

    /** Waits for the screen to start its next activity and returns that intent. */
    private static Intent started(Activity activity) {
        // peek leaves the intent queued while waiting; the get below then removes it, so the next
        // call sees only later starts.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a form field that opens SearchActivity and hands back what the picker would. */
    private static void pick(Activity form, int viewId, String tag, String... extras) {
        // The click only records the intent in the shadow; no SearchActivity is built, and the
        // result is made up here.
        form.findViewById(viewId).performClick();
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(tag, search.getStringExtra("tag"));
        Intent result = new Intent();
        // extras are read as key/value pairs: ("warehouseId","1","warehouseName","上海中心仓") gives
        // two extras. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            result.putExtra(extras[i], extras[i + 1]);
        }
        // receiveResult calls the form's onActivityResult right away, as if the picker had
        // finished with RESULT_OK.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, result);
    }

    /** Row i of a list, once the list has been laid out. */
    private static View row(RecyclerView list, int i) {
        // A RecyclerView makes no child views until it is measured and laid out. A fixed 480x1600
        // size does that, and idling runs any work posted by the layout. Child i is row i only
        // while no row has scrolled off. When fewer rows exist getChildAt returns null, which the
        // delete test uses.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        ShadowLooper.idleMainLooper();
        return list.getChildAt(i);
    }

    private static RecyclerView list(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // The wait is for an exact count, so after an add or delete it also waits for the reload,
        // not just for any adapter.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Opens the form's interval picker (IntervalActivity) and taps the name of the first set. */
    private void pickInterval(Activity form, String reportType) {
        // The form must pass its own report type ("1" cycle, "2" stay, "3" in transit, "4" loss in
        // these tests). The assert checks that before a real IntervalActivity is built from the
        // intent.
        form.findViewById(R.id.interval_ll).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(reportType, intent.getStringExtra("reportType"));
        IntervalActivity intervals = open(IntervalActivity.class, intent);
        RecyclerView list = intervals.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getAdapter() != null);
        // Tapping a set's name finishes the picker with a result, which is handed to the form
        // exactly as the system would.
        row(list, 0).findViewById(R.id.tv_name).performClick();
        assertTrue(intervals.isFinishing());
        shadowOf(form).receiveResult(intent, Activity.RESULT_OK, shadowOf(intervals).getResultIntent());
    }

    /** Submits a report form and returns the WebActivity it opens. */
    private WebActivity submit(Activity form, int buttonId) {
        form.findViewById(buttonId).performClick();
        // The submit may start its screen only after a reply, so started waits for it.
        return open(WebActivity.class, started(form));
    }

    /** The last chart the app handed the page; first lets the packaged page finish loading, as the WebView would. */
    private static String chart(WebActivity web) throws Exception {
        WebView view = web.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(view);
        // The shadow only records loadUrl, so the page never loads on its own. The first call
        // calls onPageFinished by hand, which makes the activity push its first chart. Opening the
        // asset fails the test if index.html is not packaged. Once a javascript: URL is last, the
        // branch is skipped.
        if (page.getLastLoadedUrl().startsWith("file:")) {
            assertEquals("file:///android_asset/index.html", page.getLastLoadedUrl());
            web.getAssets().open("index.html").close();
            page.getWebViewClient().onPageFinished(view, page.getLastLoadedUrl());
        }
        return page.getLastLoadedUrl();
    }

    /** Taps bar i as the page does (contact.clickItem) and returns the drill-down chart. */
    private static String tapBar(WebActivity web, int i) throws Exception {
        // The URL before the tap is kept, so the wait below can tell when a different chart has
        // arrived. The reply comes on another thread.
        String overview = chart(web);
        Object contact = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("contact");
        ((WebActivity.Contact) contact).clickItem(i);
        waitUntil(() -> !chart(web).equals(overview));
        return chart(web);
    }

    /** The day of a seeded trip's stop time ("in" or "out"), in minutes from when the server first used its data. */
    private static LocalDate tripDay(String trip, int stop, String time) {
        // The seed keeps stop times as minutes after an anchor in epoch milliseconds. Stop 90
        // gives anchor + 5,400,000 ms. The date is taken in the default zone, the same one the
        // reports' day counts use.
        long anchor = server.store().table("clock").get(0).getLongValue("anchor");
        long minutes = server.store().find("trips", "vehicleDriveInOutId", trip).getJSONArray("stops").getJSONObject(stop).getLongValue(time);
        return Instant.ofEpochMilli(anchor + minutes * 60000).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Days between two trip stop times: trips are timed from now, so whether they cross midnight depends on the hour. */
    private static long tripDays(String trip, int stop, String time, String toTrip, int toStop, String toTime) {
        // Gives 0 for two times on the same date and 1 when the trip crossed midnight. It is
        // negative if the second time falls on an earlier date.
        return ChronoUnit.DAYS.between(tripDay(trip, stop, time), tripDay(toTrip, toStop, toTime));
    }

    @Test
    public void cycleReportFromTheDataTabDrillsDownByModel() throws Exception {
        MainActivity main = dataTab();
        main.findViewById(R.id.cycle_ll).performClick();
        // The Data tab's cycle entry is expected to start CycleActivity; open checks that from the
        // intent.
        CycleActivity form = open(CycleActivity.class, shadowOf(main).getNextStartedActivity());

        pick(form, R.id.tv_start_warehouse, "warehouse", "warehouseId", "1", "warehouseName", "上海中心仓");
        pick(form, R.id.tv_end_warehouse, "warehouse", "warehouseId", "2", "warehouseName", "苏州配送仓");
        pickInterval(form, "1");
        WebActivity web = submit(form, R.id.post_bt);

        // arrivals at 苏州 in the last three days: RK0006 after 4 days, BX0007 11, PL0005 10, RK0005 38; BX0003 and
        // the trips' boxes (5001: two, 5005: one) after 0 days, or 1 when their trip crossed midnight
        long week = 1 + 2 * tripDays("5001", 0, "out", "5001", 1, "in") + tripDays("5005", 0, "out", "5005", 1, "in");
        // Worked through: with neither trip crossing midnight week is 1 (only RK0006). With both
        // crossing it is 1 + 2 + 1 = 4. The 8-30 count of 2 is BX0007 and PL0005.
        assertEquals("javascript:updateDate(1,{\"title\":\"周期循环天数报表\",\"xAxis\":[\"1-7\",\"8-30\",\"31+\"],"
                + "\"xValue\":[\"" + week + "\",\"2\",\"1\"]})", chart(web));
        // Bar 1 is 8-30, and its two containers are one of each model.
        assertEquals("javascript:updateDate(2,{\"title\":\"8-30 段料箱报表\",\"xAxis\":[\"折叠周转箱\",\"托盘\"],\"xValue\":[\"1\",\"1\"]})",
                tapBar(web, 1));
    }

    @Test
    public void stayReportCountsTheStaysOfTheWarehouse() throws Exception {
        StayActivity form = open(StayActivity.class, null);
        pick(form, R.id.lly_stop, "warehouse", "warehouseId", "2", "warehouseName", "苏州配送仓");
        pickInterval(form, "2");
        WebActivity web = submit(form, R.id.btn_submit);

        // BX0008 stays 30 days, PL0006 stayed 9; BX0004 stayed from trip 5006's arrival to trip 5002's departure (4
        // days, or 3 by the hour); the other 9 (3 folding, 4 metal, 2 pallets) stayed 0 to 3 days
        int shortStay = tripDays("5006", 1, "in", "5002", 0, "out") <= 3 ? 1 : 0;
        // If trip 5006's arrival and 5002's departure are 3 days apart, BX0004 moves from 4-15 to
        // 0-3, giving 10/1/1 instead of 9/2/1.
        assertEquals("javascript:updateDate(1,{\"title\":\"停留天数报表\",\"xAxis\":[\"0-3\",\"4-15\",\"16+\"],"
                + "\"xValue\":[\"" + (9 + shortStay) + "\",\"" + (2 - shortStay) + "\",\"1\"]})", chart(web));
        // BX0004 is counted among the folding boxes, so the 0-3 drill-down follows shortStay too.
        assertEquals("javascript:updateDate(2,{\"title\":\"0-3 段料箱报表\",\"xAxis\":[\"折叠周转箱\",\"金属料架\",\"托盘\"],"
                + "\"xValue\":[\"" + (3 + shortStay) + "\",\"4\",\"2\"]})", tapBar(web, 0));
    }

    @Test
    public void inTransitReportCountsOnlyTheChosenModel() throws Exception {
        UnderWayActivity form = open(UnderWayActivity.class, null);
        pick(form, R.id.lly_start_warehouse, "warehouse", "warehouseId", "3", "warehouseName", "杭州配送仓");
        // The model picker uses tag "bzqj". Choosing model 13 leaves one container in each bucket
        // of the in-transit report.
        pick(form, R.id.tv_subjects_ll, "bzqj", "bzqjId", "13", "bzqjName", "托盘");
        pickInterval(form, "3");
        WebActivity web = submit(form, R.id.post_bt);

        assertEquals("javascript:updateDate(1,{\"title\":\"在途预警天数报表\",\"xAxis\":[\"1-1\",\"2-5\",\"6+\"],"
                + "\"xValue\":[\"1\",\"1\",\"1\"]})", chart(web));
        assertEquals("javascript:updateDate(2,{\"title\":\"2-5 段料箱报表\",\"xAxis\":[\"托盘\"],\"xValue\":[\"1\"]})",
                tapBar(web, 1));
    }

    @Test
    public void lossReportCountsTheContainersNotBackInAWarehouse() throws Exception {
        LossActivity form = open(LossActivity.class, null);
        pick(form, R.id.lly_warehouse, "warehouse", "warehouseId", "3", "warehouseName", "杭州配送仓");
        pickInterval(form, "4");
        WebActivity web = submit(form, R.id.post_bt);

        // The empty 8+ bucket is still listed, with "0".
        assertEquals("javascript:updateDate(1,{\"title\":\"指定失联天数报表\",\"xAxis\":[\"0-1\",\"2-7\",\"8+\"],"
                + "\"xValue\":[\"2\",\"1\",\"0\"]})", chart(web));
        assertEquals("javascript:updateDate(2,{\"title\":\"0-1 段料箱报表\",\"xAxis\":[\"金属料架\",\"托盘\"],\"xValue\":[\"1\",\"1\"]})",
                tapBar(web, 0));
    }

    @Test
    public void reportWithoutWarehouseOrIntervalIsRefused() {
        CycleActivity form = open(CycleActivity.class, null);
        form.findViewById(R.id.post_bt).performClick();
        // The start warehouse is checked before anything else, so with nothing chosen that is the
        // message shown.
        assertEquals("请选择出发仓库", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.tv_start_warehouse, "warehouse", "warehouseId", "1", "warehouseName", "上海中心仓");
        pick(form, R.id.tv_end_warehouse, "warehouse", "warehouseId", "2", "warehouseName", "苏州配送仓");
        form.findViewById(R.id.post_bt).performClick();
        assertEquals("请选择间隔", ShadowToast.getTextOfLatestToast());
        // pick already took the SearchActivity starts off the queue, so null here means the
        // refused submit started no screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void intervalSetsAreListedAddedAndDeleted() throws Exception {
        MainActivity main = dataTab();
        main.findViewById(R.id.circle_set).performClick();
        IntervalActivity intervals = open(IntervalActivity.class, shadowOf(main).getNextStartedActivity());
        // Two interval sets are seeded for this report.
        RecyclerView list = list(intervals, 2);

        intervals.findViewById(R.id.tv_add).performClick();
        Intent addIntent = shadowOf(intervals).getNextStartedActivity();
        RouteAddActivity add = open(RouteAddActivity.class, addIntent);
        ((EditText) add.findViewById(R.id.et_name)).setText("按月");
        add.findViewById(R.id.btn_submit).performClick();
        waitUntil(add::isFinishing);
        // The add screen's own result code is passed on with no data; the list only needs to
        // reload.
        shadowOf(intervals).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        list(intervals, 3);
        // The new set is appended as the last row.
        assertEquals("按月", ((TextView) row(list, 2).findViewById(R.id.tv_name)).getText().toString());

        row(list, 0).findViewById(R.id.lly_right_view).performClick();
        // Deleting the first set shows "删除成功" once the server has answered. The set's range
        // details are also gone from the store.
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("按周", ((TextView) row(list(intervals, 2), 0).findViewById(R.id.tv_name)).getText().toString());
        assertNull(server.store().find("rangeDetails", "pK_RangeMain", "1"));

        row(list, 0).findViewById(R.id.lly_right_view).performClick();
        // Waiting for the one-row reload makes sure row 0 is the remaining set and not the stale
        // row that was just deleted.
        list(intervals, 1);
        row(list, 0).findViewById(R.id.lly_right_view).performClick();
        // When the last set is deleted, the reload finds no sets and shows "暂无数据". No rows remain
        // to lay out.
        waitUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(row(list, 0));
    }

    @Test
    public void intervalRowsAreEditedAsConsecutiveRanges() {
        IntervalActivity intervals = open(IntervalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntervalActivity.class).putExtra("reportType", "1"));
        // Row 1's arrow opens the edit screen for that set, whose details are stored under
        // pK_RangeMain "2".
        row(list(intervals, 2), 1).findViewById(R.id.lly_arrow).performClick();
        Intent editIntent = shadowOf(intervals).getNextStartedActivity();
        IntervalSetActivity edit = open(IntervalSetActivity.class, editIntent);
        RecyclerView rows = list(edit, 2);

        edit.findViewById(R.id.tv_add).performClick();
        // tv_add appends a blank row on the screen only, before any submit.
        assertEquals(3, rows.getAdapter().getItemCount());
        edit.findViewById(R.id.btn_submit).performClick();
        // A blank row blocks the submit.
        assertEquals("请先设置好区间值", ShadowToast.getTextOfLatestToast());

        ((EditText) row(rows, 2).findViewById(R.id.tv_start_time)).setText("16");
        ((EditText) row(rows, 2).findViewById(R.id.tv_end_time)).setText("30");
        edit.findViewById(R.id.btn_submit).performClick();
        // Start 16 fails the continuity check, while the start of 15 below passes it.
        assertEquals("请保证区间值的连续", ShadowToast.getTextOfLatestToast());

        ((EditText) row(rows, 2).findViewById(R.id.tv_start_time)).setText("15");
        ((EditText) row(rows, 2).findViewById(R.id.tv_end_time)).setText("10");
        edit.findViewById(R.id.btn_submit).performClick();
        // An end below its start is refused, and the screen stays open.
        waitUntil(() -> "结束天数不能小于开始天数".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());

        ((EditText) row(rows, 2).findViewById(R.id.tv_end_time)).setText("30");
        edit.findViewById(R.id.btn_submit).performClick();
        waitUntil(edit::isFinishing);
        // The third stored detail carries the edited row, so details are kept in row order.
        assertEquals("15", server.store().findAll("rangeDetails", "pK_RangeMain", "2").get(2).getString("startDay"));
        assertEquals("30", server.store().findAll("rangeDetails", "pK_RangeMain", "2").get(2).getString("endDay"));
    }
}
