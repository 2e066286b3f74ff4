/*
 * Exercises the warehouse screens: stock per warehouse and its goods, today's stock-in and
 * stock-out records, and the history query with its results and record details. The tests run
 * against the local backend `server`; replyToAll stops it and listens on the same port with a
 * plain HttpServer that answers every request with one body, counting the answers, and
 * stopPlainServer removes that server after each test. The helpers chain: tapWarehouse opens a tab
 * and taps a warehouse, records builds the screen that tap asked for and waits for it to fill, and
 * historyQuery opens the query from 上海仓's stock-in records. Each next screen is taken from the
 * application's queue of started intents and built with Robolectric.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.SearchByCodeDetailActivity;
import com.rennodex.beike.activity.StockHistoryQueryActivity;
import com.rennodex.beike.activity.StockHistoryQueryResultActivity;
import com.rennodex.beike.activity.StockRecordActivity;
import com.rennodex.beike.activity.StockRecordDetailActivity;
import com.rennodex.beike.activity.WareHouseDetailActivity;
import com.rennodex.beike.activity.WareHouseListActivity;
import com.rennodex.beike.fragment.HomeFragment;
import com.rennodex.beike.fragment.OutputContentFragment;
import com.rennodex.beike.fragment.PutawayContentFragment;
import com.rennodex.beike.fragment.WareContentFragment;
import com.rennodex.beike.utils.DataHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Warehouse overview, today's stock-in/out records and the history query, against the seeded
 * stockRecords (today in 上海仓: in full 折叠周转箱 BX0002 40 pcs and 金属料架 RK0002 8 pcs, in
 * empty 托盘 PL0002; out full 折叠周转箱 BX0001 20 pcs and BX0003 15 pcs, and the loads of trips
 * that left in the last hours when that was after midnight; out of 杭州仓 empty 托盘 PL0002 and 金属料架 RK0007).
 */
public class WarehouseTest extends AppTestCase {
    /**
     * A successful reply whose data is null, used to reach the screens' no-data handling.
     */
    private static final String NO_DATA = "{\"isBizSuccess\":true,\"data\":null}";
    /**
     * Created on the first replyToAll of a test and stopped after it.
     */
    private static HttpServer plainServer;
    /**
     * volatile because the server's handler thread reads it while the test thread sets it.
     */
    private static volatile String reply;
    /**
     * Requests answered by the plain server since it took over; reset only when it starts.
     */
    private static final AtomicInteger answered = new AtomicInteger();

    /** From now on every call gets this reply with status 200, from a plain server in the backend replacement's place. */
    private static void replyToAll(String body) throws IOException {
        // The body is set before any switch; later calls in the same test only swap the body the
        // running server sends.
        reply = body;
        if (plainServer == null) {
            // The port is read before stopping, so requests the app sends to that port reach the
            // new server.
            int port = server.port();
            server.stop();
            answered.set(0);
            // Binds to loopback only; a backlog of 0 leaves the queue size to the system default.
            plainServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            plainServer.createContext("/", exchange -> {
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                // HttpExchange takes -1 as no body and 0 as chunked, so an empty reply "" sends -1
                // and the client gets a body of length zero.
                exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
                exchange.getResponseBody().write(out);
                exchange.close();
                // Counted after close, so the count rises only once a reply has gone out.
                answered.incrementAndGet();
            });
            plainServer.start();
        }
    }

    @After
    public void stopPlainServer() {
        if (plainServer != null) {
            plainServer.stop(0);
            // Cleared so the next test's replyToAll builds a new server.
            plainServer = null;
        }
    }

    /** The screen the app asked to start next, built and started; it must be of the given class. */
    private static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each call reads the next
        // started screen in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForNext() {
        // peekNextStartedActivity leaves the intent queued, so the following next call still finds
        // it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycle_view_ware);
    }

    /** A laid-out row of the list. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 size makes layout bind the rows; findViewByPosition gives null for
        // a position not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycle_view_stock)).getAdapter().getItemCount();
    }

    /** Taps a warehouse in the in/out tab, which asks for its records screen. */
    private static void tapWarehouse(ActivityController<WareHouseListActivity> tabs, int tab, Fragment fragment, int warehouse) {
        tabs.get().findViewById(tab).performClick();
        // Waits until the fragment has a view and its list holds all four warehouses before
        // tapping one.
        waitUntil(() -> fragment.getView() != null && list(fragment).getAdapter().getItemCount() == 4);
        row(list(fragment), warehouse).performClick();
    }

    /** Today's records of a warehouse (stock-in or stock-out), opened as the in/out tabs open them. */
    private static StockRecordActivity records(ActivityController<WareHouseListActivity> tabs, int tab, Fragment fragment, int warehouse) {
        tapWarehouse(tabs, tab, fragment, warehouse);
        StockRecordActivity records = next(StockRecordActivity.class);
        // Either outcome ends the wait: rows arrived, or the no-data view is shown.
        waitUntil(() -> rows(records) > 0 || records.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);
        return records;
    }

    /** The history query of today's stock-in records of 上海仓. */
    private static StockHistoryQueryActivity historyQuery(ActivityController<WareHouseListActivity> tabs) {
        // Warehouse 0 of the stock-in tab is 上海仓, as the query's warehouse name then shows.
        records(tabs, R.id.lly_putaway, PutawayContentFragment.getInstance(), 0).findViewById(R.id.btn_search).performClick();
        return next(StockHistoryQueryActivity.class);
    }

    /** Picks a day in the date dialog that the view opens, then 00:00 in the time dialog, or cancels that one. */
    private static void pickDay(Activity activity, int viewId, LocalDate day, boolean time) {
        activity.findViewById(viewId).performClick();
        // The latest dialog is the date picker that the click just opened.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so March, whose monthValue is 3, is passed as 2.
        date.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work so the time dialog opened after the date exists before
        // it is read.
        ShadowLooper.idleMainLooper();
        if (time) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            // Cancelling the time dialog keeps the day picked but not its time.
            ShadowDialog.getLatestDialog().cancel();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void pickGoods(StockHistoryQueryActivity query, String invCode, String name) {
        query.findViewById(R.id.ll_goods_container).performClick();
        Intent picker = shadowOf(query).getNextStartedActivity();
        // Delivers the picker's result to the query as if a goods row had been chosen.
        shadowOf(query).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("invCode", invCode).putExtra("productName", name));
    }

    /** Destroys a screen of singleton tab fragments, so that the next test can show them. */
    private static void close(ActivityController<?> screen) {
        // Pause, stop and destroy in order, as the activity lifecycle requires.
        screen.pause().stop().destroy();
    }

    @Test
    public void homeWarehouseButtonShowsStockPerWarehouseAndItsGoods() {
        login("admin", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The home screen's warehouse button asks for the warehouse list screen.
        HomeFragment.getInstance().getView().findViewById(R.id.lly_warehouse).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WareHouseListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class, intent).setup();
        RecyclerView warehouses = list(WareContentFragment.getInstance());
        // All four warehouses must be bound before row 0 is read.
        waitUntil(() -> warehouses.getAdapter().getItemCount() == 4);
        View shanghai = row(warehouses, 0);
        assertEquals("上海中心仓", text(shanghai, R.id.tv_warehouse));
        assertEquals("4", text(shanghai, R.id.tv_x_num));
        assertEquals("94", text(shanghai, R.id.tv_j_num));

        shanghai.performClick();
        WareHouseDetailActivity detail = next(WareHouseDetailActivity.class);
        ListView goods = detail.findViewById(R.id.lv_data);
        waitUntil(() -> goods.getAdapter().getCount() == 4);
        assertEquals("4", text(detail, R.id.tv_box_num));
        assertEquals("94", text(detail, R.id.tv_count));
        // getView with a null convertView builds row 0 directly, with no layout of the ListView.
        View bumper = goods.getAdapter().getView(0, null, goods);
        assertEquals("前保险杠", text(bumper, R.id.tv_goods_name));
        assertEquals("2", text(bumper, R.id.tv_box_num));
        assertEquals("70", text(bumper, R.id.tv_piece_num));

        // turned, the screen shows the tab once, not a restored copy beside it
        tabs.recreate();
        ViewGroup content = tabs.get().findViewById(R.id.lly_content);
        assertEquals(1, content.getChildCount());
        // The single child is the singleton fragment's own view, not a copy restored from saved
        // state.
        assertSame(WareContentFragment.getInstance().getView(), content.getChildAt(0));
        close(tabs);
        close(main);
    }

    @Test
    public void stockInRowShowsTodaysModelsAndAContainersGoods() throws Exception {
        login("admin", "123456");
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class).setup();
        // Today's stock-in of 上海仓 in full boxes: BX0002 with 40 pieces and RK0002 with 8, so the
        // totals are 2 and 40 + 8 = 48 and there are 2 rows.
        StockRecordActivity records = records(tabs, R.id.lly_putaway, PutawayContentFragment.getInstance(), 0);
        assertEquals("上海仓入库记录", text(records, R.id.tv_page_title));
        assertEquals("2", text(records, R.id.tv_xiang_number));
        assertEquals("48", text(records, R.id.tv_jian_number));
        assertEquals(2, rows(records));
        View folding = row(records.findViewById(R.id.recycle_view_stock), 0);
        assertEquals("折叠周转箱", text(folding, R.id.tv_model));
        assertEquals("40", text(folding, R.id.tv_jian_number));

        // A tap on the model row opens the detail of its containers.
        folding.performClick();
        StockRecordDetailActivity detail = next(StockRecordDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_date).getVisibility());
        View box = row(detail.findViewById(R.id.recycle_view_stock), 0);
        assertEquals("BX0002", text(box, R.id.tv_serial_number));
        assertEquals("40", text(box, R.id.tv_jian_number));
        // Opening the container shows its goods: two lines, the second 后视镜总成.
        box.findViewById(R.id.rl_container).performClick();
        RecyclerView goods = box.findViewById(R.id.recycle_view_stock_detail);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("后视镜总成", text(row(goods, 1), R.id.tv_inv_name));

        // restored in a new process, whose DataHolder is empty, the screen has no record and closes
        Field holder = DataHolder.class.getDeclaredField("instance");
        holder.setAccessible(true);
        holder.set(null, null);
        // setup with a Bundle runs the screen as restored from saved state; with no record to show
        // it finishes at once.
        assertTrue(Robolectric.buildActivity(StockRecordDetailActivity.class, detail.getIntent()).setup(new Bundle()).get().isFinishing());
        close(tabs);
    }

    @Test
    public void recordsScreenKeepsItsTotalsOnRepliesWithoutDataOrBody() throws IOException {
        login("admin", "123456");
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class).setup();
        // Only the tap is made here; the plain server takes over before the records screen is
        // built, so all of that screen's requests get NO_DATA.
        tapWarehouse(tabs, R.id.lly_putaway, PutawayContentFragment.getInstance(), 0);
        replyToAll(NO_DATA);
        ActivityController<StockRecordActivity> records = Robolectric.buildActivity(StockRecordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Waits for three answered requests and the no-data view; the 48 pieces still shown are
        // the totals the screen was opened with.
        waitUntil(() -> answered.get() == 3 && records.get().findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);
        assertEquals("48", text(records.get(), R.id.tv_jian_number));

        // an empty reply fails each call, with a toast
        replyToAll("");
        // Pausing and resuming makes the screen ask again, now getting empty bodies.
        records.pause().resume();
        // Two toasts are awaited, and the 2 boxes stay shown.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("2", text(records.get(), R.id.tv_xiang_number));
        close(tabs);
    }

    @Test
    public void emptyTabShowsEmptyBoxesAndTheirTotalWithoutPieces() {
        login("admin", "123456");
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class).setup();
        // Warehouse 2 of the stock-out tab is 杭州仓.
        StockRecordActivity records = records(tabs, R.id.lly_output, OutputContentFragment.getInstance(), 2);
        assertEquals("杭州仓出库记录", text(records, R.id.tv_page_title));

        // The empty tab lists 杭州仓's empty PL0002 and RK0007: 2 rows, 2 boxes, and the piece totals
        // hidden.
        records.findViewById(R.id.tv_empty).performClick();
        assertEquals(2, rows(records));
        assertEquals("2", text(records, R.id.tv_xiang_number));
        assertEquals(View.GONE, records.findViewById(R.id.ll_jian_container).getVisibility());
        row(records.findViewById(R.id.recycle_view_stock), 0).performClick();
        StockRecordDetailActivity detail = next(StockRecordDetailActivity.class);
        // A record of empty boxes is marked 空 and lists one container.
        assertEquals("空", text(detail, R.id.tv_trunkful));
        assertEquals(1, rows(detail));
        close(tabs);
    }

    @Test
    public void historyQueryOfTodayOpensTheResultsAndARecord() {
        login("admin", "123456");
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class).setup();
        StockHistoryQueryActivity query = historyQuery(tabs);
        assertEquals("上海仓", text(query, R.id.tv_warehouse_name));
        // a day picked but its time cancelled leaves the start time as shown: today 00:00
        pickDay(query, R.id.tv_start_time, LocalDate.now().minusDays(9), false);
        // The search uses the shown start of today 00:00, not the day picked nine days back.
        query.findViewById(R.id.btn_search).performClick();
        waitForNext();
        StockHistoryQueryResultActivity result = next(StockHistoryQueryResultActivity.class);
        // Today's stock-in of 上海仓 gives two rows; the empty tab keeps one, the PL0002 pallet.
        assertEquals(2, rows(result));
        result.findViewById(R.id.tv_empty).performClick();
        assertEquals(1, rows(result));

        row(result.findViewById(R.id.recycle_view_stock), 0).performClick();
        StockRecordDetailActivity detail = next(StockRecordDetailActivity.class);
        assertEquals("托盘", text(detail, R.id.tv_container_type));
        assertEquals("PL0002", text(row(detail.findViewById(R.id.recycle_view_stock), 0), R.id.tv_serial_number));
        close(tabs);
    }

    @Test
    public void goodsChosenOpensTheByCodeDetailOfAllModelsCountingOnlyThoseGoods() {
        login("admin", "123456");
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class).setup();
        StockHistoryQueryActivity query = historyQuery(tabs);
        // The time is confirmed this time, so the start is 00:00 five days back.
        pickDay(query, R.id.tv_start_time, LocalDate.now().minusDays(5), true);
        pickGoods(query, "P-1001", "前保险杠");
        query.findViewById(R.id.btn_search).performClick();
        waitForNext();
        SearchByCodeDetailActivity detail = next(SearchByCodeDetailActivity.class);
        // With goods P-1001 chosen, the result opens the by-code detail over the models that
        // carried it: 6 boxes, 130 pieces, 6 rows.
        assertEquals("折叠周转箱、托盘", text(detail, R.id.tv_container_type));
        assertEquals("6", text(detail, R.id.tv_xiang_number));
        assertEquals("130", text(detail, R.id.tv_jian_number));
        assertEquals(6, rows(detail));

        // a row whose goods are open, bound again to another box as a recycled row is, shows that box closed
        RecyclerView boxes = detail.findViewById(R.id.recycle_view_stock);
        View box = row(boxes, 0);
        box.findViewById(R.id.rl_container).performClick();
        assertEquals(View.VISIBLE, box.findViewById(R.id.recycle_view_stock_detail).getVisibility());
        // Binding the same holder to position 1 is what recycling does to a row scrolled away.
        boxes.getAdapter().bindViewHolder(boxes.getChildViewHolder(box), 1);
        assertEquals(View.GONE, box.findViewById(R.id.recycle_view_stock_detail).getVisibility());
        // The rebound row starts closed, with its arrow back at no rotation.
        assertEquals(0f, box.findViewById(R.id.img_arrow).getRotation(), 0f);
        box.findViewById(R.id.rl_container).performClick();
        assertEquals(View.VISIBLE, box.findViewById(R.id.recycle_view_stock_detail).getVisibility());
        // Opening again leaves one item decoration on the goods list, not one more each time it
        // opens.
        assertEquals(1, ((RecyclerView) box.findViewById(R.id.recycle_view_stock_detail)).getItemDecorationCount());
        close(tabs);
    }

    @Test
    public void emptyBoxesQueryDropsTheGoodsAndMatchesTheTypedCode() throws IOException {
        login("admin", "123456");
        ActivityController<WareHouseListActivity> tabs = Robolectric.buildActivity(WareHouseListActivity.class).setup();
        StockHistoryQueryActivity query = historyQuery(tabs);
        pickDay(query, R.id.tv_start_time, LocalDate.now().minusDays(9), true);
        pickGoods(query, "P-1002", "后视镜总成");
        // The empty-box option hides the goods chooser, so the chosen 后视镜总成 is not searched.
        query.findViewById(R.id.rb_xiang_empty).performClick();
        assertEquals(View.GONE, query.findViewById(R.id.ll_goods_container).getVisibility());
        ((EditText) query.findViewById(R.id.et_in_put_code)).setText("pl0002");
        query.findViewById(R.id.btn_search).performClick();
        waitForNext();
        StockHistoryQueryResultActivity result = next(StockHistoryQueryResultActivity.class);
        // A result of empty boxes has no full/empty switch.
        assertEquals(View.GONE, result.findViewById(R.id.ll_switch_container).getVisibility());
        assertEquals(1, rows(result));
        assertEquals("托盘", text(row(result.findViewById(R.id.recycle_view_stock), 0), R.id.tv_model));

        // a reply without data shows the no-data view
        replyToAll(NO_DATA);
        // The search is sent again, now to the plain server.
        query.findViewById(R.id.btn_search).performClick();
        waitForNext();
        assertEquals(View.VISIBLE, next(StockHistoryQueryResultActivity.class).findViewById(R.id.lly_no_data).getVisibility());
        close(tabs);
    }
}
