/*
 * Drives each entry of the main screen's Scan tab end to end under Robolectric. open() builds
 * MainActivity, switches to the Scan tab and taps an entry, and start() then builds the screen
 * from the intent that tap fired. Input reaches a screen in three ways: scan() answers the camera
 * scanner screen, onReaderThread() feeds the hand-scanner reader from a second thread when a test
 * sets aidc.present, and EditText fields are typed directly. Results that show up later are
 * awaited with waitUntil-based helpers before asserting. closeMain() tears down the main screen
 * and resets the static reader state shared through ScanFragment, so no test leaks into the next.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.TriggerStateChangeEvent;
import com.rennodex.barcodesdk.activity.ScanQRActivity;
import com.rennodex.beike.activity.BoxScanActivity;
import com.rennodex.beike.activity.ClearScanActivity;
import com.rennodex.beike.activity.LoadBoxListActivity;
import com.rennodex.beike.activity.LoadScanActivity;
import com.rennodex.beike.activity.LoadScanListActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.ManuallyAddActivity;
import com.rennodex.beike.activity.ReturnBoxActivity;
import com.rennodex.beike.activity.ReturnBoxListActivity;
import com.rennodex.beike.activity.ReturnScanActivity;
import com.rennodex.beike.activity.ReturnScanListActivity;
import com.rennodex.beike.fragment.ScanFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Scan tab: packing, clearing, pallet loading, returns and their lists. */
public class ScanTest extends AppTestCase {
    /**
     * Set only by open(). Tests that build their screen directly leave it null, which closeMain()
     * checks before tearing down.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void logIn() {
        // Every test starts from a logged-in session as admin.
        login("admin", "123456");
    }

    @After
    public void closeMain() {
        if (main != null) {
            // Finishes the lifecycle of the main screen that open() built.
            main.pause().stop().destroy();
        }
        // ScanFragment keeps the manager and the reader in static fields, which outlive any
        // activity. Nulling them means the next test cannot reuse a reader left over from this
        // one.
        ScanFragment.manager = null;
        ScanFragment.barcodeReader = null;
        // Clears the flag that the hand-scanner tests set, so later tests run without it.
        System.clearProperty("aidc.present");
    }

    /** Opens the Scan tab and taps one of its entries; returns the screen it starts. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its tabs are ready to be
        // clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.lly_tab_2).performClick();
        // Idles the main looper so that anything the tab click posted has run before the entry is
        // looked up and clicked.
        ShadowLooper.idleMainLooper();
        main.get().findViewById(entry).performClick();
        return start(main.get(), screen);
    }

    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // the next start, or null if there is none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once when the tap opened a different screen from the one the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the intent that was fired, so any extras it carries reach that
        // screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T waitStart(final Activity from, Class<T> screen) {
        // peekNextStartedActivity leaves the intent queued. This lets start() still consume and
        // check it once an asynchronous reply has caused the start.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(from, screen);
    }

    /** Taps a scan button and types the code into the camera scanner screen. */
    private static void scan(Activity screen, int button, String code) {
        screen.findViewById(button).performClick();
        // The scan button starts ScanQRActivity for a result. Its intent is kept so the answer can
        // be matched to that request.
        Intent request = shadowOf(screen).getNextStartedActivity();
        ScanQRActivity qr = Robolectric.buildActivity(ScanQRActivity.class, request).setup().get();
        ((EditText) qr.findViewById(android.R.id.edit)).setText(code);
        // After the code is typed into android.R.id.edit, clicking button1 makes ScanQRActivity
        // set its result, which the next line hands back.
        qr.findViewById(android.R.id.button1).performClick();
        // receiveResult delivers the scanner screen's result code and intent to the calling screen
        // under the original request, as the platform would once the scanner finished.
        shadowOf(screen).receiveResult(request, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
    }

    /** Runs a hand-scanner event on a thread of its own, as the reader delivers them; fails with what it throws. */
    private static void onReaderThread(Runnable event) throws Exception {
        // The Void result is only null. What matters is whether the event completed or failed.
        FutureTask<Void> task = new FutureTask<>(event, null);
        new Thread(task).start();
        // get() blocks until the runnable has finished and rethrows anything it threw, wrapped in
        // an ExecutionException, on the test's own thread.
        task.get();
    }

    private static void pickWarehouse(Activity screen) {
        // The tap starts the warehouse picker. The test answers that request itself instead of
        // building the picker screen.
        screen.findViewById(R.id.warehouse_tv).performClick();
        // Replies RESULT_OK with warehouseId "1" and a warehouse name as the extras.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("warehouseId", "1").putExtra("warehouseName", "上海中心仓"));
    }

    private static void waitText(final Activity screen, final int id, final String value) {
        // Calling equals on the expected value keeps the condition false, rather than throwing,
        // while the field holds nothing.
        waitUntil(() -> value.equals(text(screen, id)));
    }

    private static void waitToast(final String value) {
        // The latest toast may still be one from an earlier step, so the wait ends only once the
        // expected text is the newest.
        waitUntil(() -> value.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void confirm() {
        // Idles the main looper first, so a dialog opened by posted work is showing before
        // getLatestDialog() is read.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    /** The first row of a list, after its reply has been drawn. */
    private static View firstRow(final Activity screen) {
        final RecyclerView list = screen.findViewById(R.id.recycle_view);
        waitUntil(() -> {
            // Measure and layout are forced on every check, so rows the adapter gains after the
            // reply become children. Without such a pass getChildCount() could stay 0. measure(0,
            // 0) passes unspecified specs, and the 1080 by 1920 layout gives the rows room.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    @Test
    public void packABoxAndSeeItInTheDaysList() {
        BoxScanActivity box = open(R.id.scan_load, BoxScanActivity.class);
        // Scanning the box code fills in the container type once the lookup reply arrives.
        scan(box, R.id.box_number_iv, "BX0001");
        waitText(box, R.id.container_type_tv, "折叠周转箱");
        scan(box, R.id.number_scan_iv, "L0001");
        // The cargo code L0001 fills in its name, a count of 20 and dock D01 from the reply.
        waitText(box, R.id.inventory_name_et, "前保险杠");
        assertEquals("20", text(box, R.id.inventory_count_et));
        assertEquals("D01", text(box, R.id.invCode_dock_et));
        pickWarehouse(box);
        // With box, cargo and warehouse all set, posting opens the packing list.
        box.findViewById(R.id.post_bt).performClick();

        LoadBoxListActivity list = waitStart(box, LoadBoxListActivity.class);
        assertEquals("装箱列表", text(list, R.id.tv_title));
        View row = firstRow(list);
        // The day's list holds the one box just packed.
        assertEquals("1箱", ((TextView) row.findViewById(R.id.num)).getText().toString());
        row.findViewById(R.id.item).performClick();
        // Tapping the row's item expands its content.
        assertEquals(View.VISIBLE, row.findViewById(R.id.content).getVisibility());
        // Stepping to the previous date reloads the list. That date holds no boxes, so the empty
        // view shows.
        list.findViewById(R.id.last_date).performClick();
        waitUntil(() -> list.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);

        // The box screen is still alive under the list. This second round types every field by
        // hand instead of scanning.
        int[] fields = {R.id.containerCode_et, R.id.inventory_number_et, R.id.inventory_name_et, R.id.inventory_count_et, R.id.invCode_dock_et};
        String[] typed = {"BX0003", "P-1003", "车门内饰板", "5", "D03"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) box.findViewById(fields[i])).setText(typed[i]);
        }
        box.findViewById(R.id.post_bt).performClick();
        // Posting is refused again, so the warehouse picked for the first box does not carry over
        // to the next one.
        waitToast("请选择仓库");
        pickWarehouse(box);
        box.findViewById(R.id.post_bt).performClick();
        // Once a warehouse is picked, the typed box posts and the list opens again.
        waitStart(box, LoadBoxListActivity.class);
    }

    @Test
    public void theHandScannerIsStartedAgainByTheScanButton() throws Exception {
        // Set before open() so the flag is in effect while the screen is being created.
        System.setProperty("aidc.present", "true");
        BoxScanActivity box = open(R.id.scan_load, BoxScanActivity.class);
        List<Boolean> trigger = new ArrayList<>();
        // Records every trigger state the reader reports. The list must stay empty through the
        // scan below.
        ScanFragment.barcodeReader.addTriggerListener(event -> trigger.add(event.getState()));
        // Pressing the scan button three times in a row checks that repeated presses still leave
        // the reader able to deliver the next code.
        for (int press = 0; press < 3; press++) {
            box.findViewById(R.id.box_number_iv).performClick();
        }
        // The code is delivered off the main thread, as the reader does it, and still fills in the
        // container type.
        onReaderThread(() -> BarcodeReader.scan("BX0001"));
        waitText(box, R.id.container_type_tv, "折叠周转箱");
        assertEquals("read without the hardware trigger", 0, trigger.size());

        // After the reader is released, a trigger press makes the screen report the reader's
        // complaint as a toast.
        ScanFragment.barcodeReader.release();
        onReaderThread(() -> box.onTriggerEvent(new TriggerStateChangeEvent(ScanFragment.barcodeReader, true)));
        waitToast("Scanner is not claimed");
    }

    @Test
    public void clearAFullBoxAndSeeItInTheEmptiedList() {
        ClearScanActivity clear = open(R.id.ll_clear_scan, ClearScanActivity.class);
        // Scanning BX0002 shows the part held in that box.
        scan(clear, R.id.iv_scan, "BX0002");
        waitText(clear, R.id.tv_part_name, "后视镜总成");
        assertEquals("P-1002", text(clear, R.id.tv_part_code));
        assertEquals("10", text(clear, R.id.tv_part_number));
        assertEquals("D02", text(clear, R.id.tv_landing_place));
        EditText code = clear.findViewById(R.id.et_workbin_code);
        // A code other than the scanned box is refused at once. That is why the toast is asserted
        // without waiting.
        code.setText("BX0001");
        clear.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先输入或扫描料箱编号", ShadowToast.getTextOfLatestToast());
        code.setText("BX0002");
        // With the scanned code back in the field, submitting opens the emptied list.
        clear.findViewById(R.id.btn_submit).performClick();

        LoadBoxListActivity list = waitStart(clear, LoadBoxListActivity.class);
        // Packing and clearing share LoadBoxListActivity, and only the title tells the two lists
        // apart.
        assertEquals("置空列表", text(list, R.id.tv_title));
        firstRow(list).findViewById(R.id.item).performClick();
        // The expanded row shows the box that was just cleared.
        waitText(list, R.id.containerCode_tv, "BX0002");
    }

    @Test
    public void loadAPalletWithTheHandScannerAndByHand() throws Exception {
        System.setProperty("aidc.present", "true");
        LoadScanActivity load = open(R.id.load_scan, LoadScanActivity.class);
        // Tapping pallet_scan first sends the next reader scan to the pallet field.
        load.findViewById(R.id.pallet_scan).performClick();
        onReaderThread(() -> BarcodeReader.scan("PL0001"));
        waitText(load, R.id.stock_et, "PL0001");
        // After scan_add_cargo is tapped, the next reader scan is added as cargo instead.
        load.findViewById(R.id.scan_add_cargo).performClick();
        onReaderThread(() -> BarcodeReader.scan("L0001"));
        waitText(load, R.id.num_cargo_tv, "1");

        load.findViewById(R.id.add_cargo).performClick();
        // add_cargo starts ManuallyAddActivity for a result. The request is kept so its answer can
        // be routed back.
        Intent request = shadowOf(load).getNextStartedActivity();
        ManuallyAddActivity add = Robolectric.buildActivity(ManuallyAddActivity.class, request).setup().get();
        ((EditText) add.findViewById(R.id.cargo_number_et)).setText("P-2001");
        ((EditText) add.findViewById(R.id.cargo_name_et)).setText("座椅骨架");
        ((EditText) add.findViewById(R.id.cargo_count)).setText("6");
        ((EditText) add.findViewById(R.id.unload_et)).setText("D04");
        add.findViewById(R.id.post_bt).performClick();
        // Feeding that result back adds the typed cargo, so the count goes from 1 to 2.
        shadowOf(load).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("2", text(load, R.id.num_cargo_tv));
        pickWarehouse(load);
        load.findViewById(R.id.post_bt).performClick();

        LoadScanListActivity list = waitStart(load, LoadScanListActivity.class);
        // The total is 26: the 20 that cargo L0001 brings plus the 6 typed for P-2001.
        waitText(list, R.id.total_num, "26");
        // num_tv counts the two cargo lines, one scanned and one typed.
        assertEquals("2", text(list, R.id.num_tv));
        View row = firstRow(list);
        assertEquals("PL0001", ((TextView) row.findViewById(R.id.container_number)).getText().toString());
        row.findViewById(R.id.item).performClick();
        // The previous page holds nothing, so the total is 0. Going to the next page brings the
        // loaded pallet back with 26.
        list.findViewById(R.id.last_tv).performClick();
        waitText(list, R.id.total_num, "0");
        list.findViewById(R.id.next_tv).performClick();
        waitText(list, R.id.total_num, "26");
        // The row expanded earlier is collapsed once the list has been reloaded.
        assertEquals(View.GONE, firstRow(list).findViewById(R.id.content).getVisibility());
    }

    @Test
    public void returnBoxesNeedAWarehouseAndShowInTheReturnList() {
        ReturnBoxActivity ret = open(R.id.return_box, ReturnBoxActivity.class);
        // Returning a box follows the same steps as packing one: box code first, then cargo code.
        scan(ret, R.id.box_number_iv, "BX0003");
        waitText(ret, R.id.container_type_tv, "折叠周转箱");
        scan(ret, R.id.number_scan_iv, "L0005");
        // The cargo code L0005 resolves to part P-1001.
        waitText(ret, R.id.inventory_number_et, "P-1001");
        ret.findViewById(R.id.post_bt).performClick();
        // The missing warehouse is refused at once, so the toast is checked without waiting.
        assertEquals("仓库不能为空", ShadowToast.getTextOfLatestToast());
        pickWarehouse(ret);
        ret.findViewById(R.id.post_bt).performClick();

        ReturnBoxListActivity list = waitStart(ret, ReturnBoxListActivity.class);
        firstRow(list).findViewById(R.id.item).performClick();
        waitText(list, R.id.containerCode_tv, "BX0003");
    }

    @Test
    public void returnAPalletAndShowItInTheReturnList() throws Exception {
        System.setProperty("aidc.present", "true");
        ReturnScanActivity ret = open(R.id.return_scan, ReturnScanActivity.class);
        ret.findViewById(R.id.pallet_scan).performClick();
        // No wait is needed between the two scans, because onReaderThread returns only after the
        // pallet scan has run.
        onReaderThread(() -> BarcodeReader.scan("PL0001"));
        ret.findViewById(R.id.scan_add_cargo).performClick();
        onReaderThread(() -> BarcodeReader.scan("L0005"));
        waitText(ret, R.id.num_cargo_tv, "1");
        pickWarehouse(ret);
        ret.findViewById(R.id.post_bt).performClick();

        ReturnScanListActivity list = waitStart(ret, ReturnScanListActivity.class);
        // The total of 20 is the count that L0005 brings, shown as one batch in the row.
        waitText(list, R.id.total_num, "20");
        assertEquals("1 批", ((TextView) firstRow(list).findViewById(R.id.num_tv)).getText().toString());
    }

    @Test
    public void aCargoScannedTwiceIsRefusedUntilOneIsDeleted() {
        LoadScanActivity load = open(R.id.load_scan, LoadScanActivity.class);
        scan(load, R.id.pallet_scan, "PL0001");
        scan(load, R.id.scan_add_cargo, "L0001");
        waitText(load, R.id.num_cargo_tv, "1");
        scan(load, R.id.scan_add_cargo, "L0001");
        // The screen accepts the same cargo twice, and the count rises to 2. The duplicate is
        // refused only when posting.
        waitText(load, R.id.num_cargo_tv, "2");
        pickWarehouse(load);
        load.findViewById(R.id.post_bt).performClick();
        waitToast("货品重复扫描：L0001");
        // After the refusal no screen was started.
        assertNull(shadowOf(load).getNextStartedActivity());

        // Deleting the first row asks for confirmation. Once confirmed, the count drops to 1 and
        // the post goes through.
        firstRow(load).findViewById(R.id.delete).performClick();
        confirm();
        assertEquals("1", text(load, R.id.num_cargo_tv));
        load.findViewById(R.id.post_bt).performClick();
        waitStart(load, LoadScanListActivity.class);
    }

    @Test
    public void anUnknownBoxIsRefused() {
        BoxScanActivity box = open(R.id.scan_load, BoxScanActivity.class);
        EditText code = box.findViewById(R.id.containerCode_et);
        code.setText("BX9999");
        // Sending IME_ACTION_SEARCH looks up the typed code, as the keyboard's search key would.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitToast("料箱/托盘不存在：BX9999");
        // The container type stays empty after an unknown code.
        assertEquals("", text(box, R.id.container_type_tv));
    }

    @Test
    public void packingWithoutAWarehouseIsRefused() {
        BoxScanActivity box = open(R.id.scan_load, BoxScanActivity.class);
        scan(box, R.id.box_number_iv, "BX0001");
        scan(box, R.id.number_scan_iv, "L0001");
        // Both replies are awaited, so only the missing warehouse can stop the post.
        waitText(box, R.id.inventory_number_et, "P-1001");
        waitText(box, R.id.container_type_tv, "折叠周转箱");
        box.findViewById(R.id.post_bt).performClick();
        waitToast("请选择仓库");
        // Nothing was started after the refusal.
        assertNull(shadowOf(box).getNextStartedActivity());
    }

    @Test
    public void theCargoListIsKeptAcrossARestartOfTheScreen() {
        // Built directly, without MainActivity, so main stays null and closeMain() skips it.
        ActivityController<LoadScanActivity> first = Robolectric.buildActivity(LoadScanActivity.class).setup();
        scan(first.get(), R.id.scan_add_cargo, "L0001");
        waitText(first.get(), R.id.num_cargo_tv, "1");
        // The first instance is fully destroyed before a second one reads what was kept.
        first.pause().stop().destroy();

        LoadScanActivity again = Robolectric.buildActivity(LoadScanActivity.class).setup().get();
        // The new instance shows the cargo that the destroyed one scanned.
        assertEquals("1", text(again, R.id.num_cargo_tv));
        assertEquals(View.VISIBLE, again.findViewById(R.id.recycle_view).getVisibility());
        // Clearing, once confirmed, empties the kept list and brings up the empty view.
        again.findViewById(R.id.clear).performClick();
        confirm();
        assertEquals(View.VISIBLE, again.findViewById(R.id.empty_ll).getVisibility());
    }
}
