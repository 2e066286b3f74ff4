package com.rennodex.beike;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.aidc.BarcodeReader;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Scan tab: packing, clearing, pallet loading, returns and their lists. */
public class ScanTest extends AppTestCase {
    private ActivityController<MainActivity> main;

    @Before
    public void logIn() {
        login("admin", "123456");
    }

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        ScanFragment.manager = null;
        ScanFragment.barcodeReader = null;
        System.clearProperty("aidc.present");
    }

    /** Opens the Scan tab and taps one of its entries; returns the screen it starts. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.lly_tab_2).performClick();
        ShadowLooper.idleMainLooper();
        main.get().findViewById(entry).performClick();
        return start(main.get(), screen);
    }

    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T waitStart(final Activity from, Class<T> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(from, screen);
    }

    /** Taps a scan button and types the code into the camera scanner screen. */
    private static void scan(Activity screen, int button, String code) {
        screen.findViewById(button).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        ScanQRActivity qr = Robolectric.buildActivity(ScanQRActivity.class, request).setup().get();
        ((EditText) qr.findViewById(android.R.id.edit)).setText(code);
        qr.findViewById(android.R.id.button1).performClick();
        shadowOf(screen).receiveResult(request, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
    }

    private static void pickWarehouse(Activity screen) {
        screen.findViewById(R.id.warehouse_tv).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("warehouseId", "1").putExtra("warehouseName", "上海中心仓"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void waitText(final Activity screen, final int id, final String value) {
        waitUntil(() -> value.equals(text(screen, id)));
    }

    private static void waitToast(final String value) {
        waitUntil(() -> value.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void confirm() {
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    /** The first row of a list, after its reply has been drawn. */
    private static View firstRow(final Activity screen) {
        final RecyclerView list = screen.findViewById(R.id.recycle_view);
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    @Test
    public void packABoxAndSeeItInTheDaysList() {
        BoxScanActivity box = open(R.id.scan_load, BoxScanActivity.class);
        scan(box, R.id.box_number_iv, "BX0001");
        waitText(box, R.id.container_type_tv, "折叠周转箱");
        scan(box, R.id.number_scan_iv, "L0001");
        waitText(box, R.id.inventory_name_et, "前保险杠");
        assertEquals("20", text(box, R.id.inventory_count_et));
        assertEquals("D01", text(box, R.id.invCode_dock_et));
        pickWarehouse(box);
        box.findViewById(R.id.post_bt).performClick();

        LoadBoxListActivity list = waitStart(box, LoadBoxListActivity.class);
        assertEquals("装箱列表", text(list, R.id.tv_title));
        View row = firstRow(list);
        assertEquals("1箱", ((TextView) row.findViewById(R.id.num)).getText().toString());
        row.findViewById(R.id.item).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.content).getVisibility());
        list.findViewById(R.id.last_date).performClick();
        waitUntil(() -> list.findViewById(R.id.lly_no_data).getVisibility() == View.VISIBLE);
    }
}
