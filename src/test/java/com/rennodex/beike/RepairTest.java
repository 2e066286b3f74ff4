/*
 * Tests for repair reporting: the request form, registering an unknown box, the history tabs and
 * confirming a repair with photos. The helpers synchronize with OkHttp's dispatcher. settle()
 * waits for every call and then runs the main looper. quiet() waits for calls only, leaving their
 * replies queued, so a test can check that the server has not yet seen a step that must follow
 * those replies. Pick lists are DialogFragments found by tag. Photos come back through a ClipData
 * or a camera output file, and each one holds the seeded repair image's bytes.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.rennodex.beike.activity.AddBoxActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.MaintananceDetailActivity;
import com.rennodex.beike.activity.MaintenanceHistoryActivity;
import com.rennodex.beike.activity.MaintenanceRequestActivity;
import com.rennodex.beike.fragment.MaintenanceFragment;
import com.rennodex.beike.fragment.UnMaintenanceFragment;
import com.smile.sdk.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairTest extends AppTestCase {

    /** Runs the main looper, frames (layout) included. */
    private static void idle() {
        // Advancing the clock by 100 ms runs every main-looper task due within that window,
        // including posted callbacks and layout.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Waits until no request is in flight and the replies have been handled. */
    private static void settle() {
        final Dispatcher d = OkHttpUtils.getClient().dispatcher();
        // Running plus queued calls reaching zero means no request is pending. The idle after it
        // handles the replies the calls posted.
        waitUntil(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        idle();
    }

    /** Waits until no request is in flight, leaving their replies unhandled on the main looper. */
    private static void quiet() throws InterruptedException {
        Dispatcher d = OkHttpUtils.getClient().dispatcher();
        // Polls with Thread.sleep rather than running the looper, so reply callbacks stay queued
        // until a later idle or wait.
        while (d.runningCallsCount() + d.queuedCallsCount() > 0) {
            Thread.sleep(20);
        }
    }

    /** Logs in as admin and taps a Scan tab entry; returns the screen it starts. */
    private static Intent fromScanTab(int entry) {
        login("admin", "123456");
        // The Scan tab is selected and laid out before its entry is tapped. Main is destroyed
        // before returning, so the caller launches the returned intent itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.lly_tab_2).performClick();
        idle();
        main.get().findViewById(entry).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        return intent;
    }

    /** The repair form with its lists loaded, the code typed and the first subject, description and reason picked. */
    private static MaintenanceRequestActivity form(Intent intent, String code) {
        MaintenanceRequestActivity a = Robolectric.buildActivity(MaintenanceRequestActivity.class, intent).setup().get();
        // The pick lists load from the server, so requests must settle before any field is tapped.
        settle();
        ((EditText) a.findViewById(R.id.container_number)).setText(code);
        // The subject is picked before the description, which is refused until a subject is set.
        // Descriptions and reasons share the DescListDialog tag.
        pickFirst(a, R.id.subjects_ll, "ListDialog");
        pickFirst(a, R.id.descriptions_ll, "DescListDialog");
        pickFirst(a, R.id.reasons_ll, "DescListDialog");
        return a;
    }

    private static void pickFirst(FragmentActivity a, int field, String tag) {
        pick(a, field, tag, 0);
    }

    private static void pick(FragmentActivity a, int field, String tag, int row) {
        a.findViewById(field).performClick();
        // The idle lets the dialog be added and its rows laid out. getChildAt returns only
        // attached rows, so the row index must be among them.
        idle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        ((RecyclerView) dialog.getView().findViewById(R.id.recycle_view)).getChildAt(row).performClick();
        idle();
    }

    /** Taps the grid's add slot and then camera or album in the popup; returns the picker it starts. */
    private static Intent openPicker(Activity a, int grid, int choice) {
        RecyclerView rv = a.findViewById(grid);
        // The add slot is always the grid's last child.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.img).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(choice).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks n photos from the album into the grid. */
    private static void album(Activity a, int grid, int n) throws Exception {
        Intent request = openPicker(a, grid, R.id.photos);
        // The first file starts the ClipData (with an empty label) and later files are appended.
        // When n is 0 the result carries a null clip.
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File f = new File(a.getCacheDir(), "album" + i + ".jpg");
            // Each file is named album<i>.jpg in the cache directory and holds the seeded photo,
            // so every pick is a decodable JPEG.
            Files.write(f.toPath(), jpeg());
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(f));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(f)));
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    /** The seeded repair photo. */
    private static byte[] jpeg() {
        // The bytes of store document "1", decoded from its Base64 fileString.
        return Base64.getDecoder().decode(server.store().find("documents", "docId", "1").getString("fileString"));
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recycle_view);
    }

    @Test
    public void damagedBoxIsReportedWithPhotos() throws Exception {
        // The code field is left empty so that the scan result alone fills in BX0001 through the
        // scanCode extra.
        MaintenanceRequestActivity a = form(fromScanTab(R.id.maintenance_request), "");
        a.findViewById(R.id.scan_iv).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("scanCode", "BX0001"));
        idle();
        ((EditText) a.findViewById(R.id.remark)).setText("箱角开裂");

        Intent camera = openPicker(a, R.id.recycle_view, R.id.camera);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to the URI in EXTRA_OUTPUT. The test writes that file itself, under
        // the same last path segment in the external pictures directory, and returns null data as
        // a camera would.
        Files.write(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), jpeg());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        // One camera photo and one album photo: two documents are expected under the record's
        // transId.
        album(a, R.id.recycle_view, 1);
        a.findViewById(R.id.post_bt).performClick();
        quiet(); // the photos are in, their replies not yet handled: no record before them
        assertTrue(server.store().findAll("repairRecords", "containerCode", "BX0001").isEmpty());

        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(MaintenanceHistoryActivity.class.getName(), history.getComponent().getClassName());
        // On success the form starts the history screen and finishes.
        assertTrue(a.isFinishing());
        settle();
        JSONObject record = server.store().find("repairRecords", "containerCode", "BX0001");
        assertEquals("箱角开裂", record.getString("remark"));
        assertEquals(2, server.store().findAll("documents", "transId", record.getString("transId")).size());

        ActivityController<MaintenanceHistoryActivity> h = Robolectric.buildActivity(MaintenanceHistoryActivity.class, history).setup();
        settle();
        // The new record shows as the first row of the pending tab.
        assertEquals("BX0001", text(list(UnMaintenanceFragment.getInstance()).getChildAt(0), R.id.container_tv));
        h.pause().stop().destroy();
    }

    @Test
    public void unknownBoxIsRegisteredAndThenReported() {
        login("admin", "123456");
        MaintenanceRequestActivity a = form(new Intent(), "NEW0001");
        a.findViewById(R.id.post_bt).performClick();
        // Submitting an unknown code is refused with a toast naming the code and pointing to the
        // add-box screen.
        waitUntil(() -> "料箱NEW0001不存在，请先新增料箱".equals(ShadowToast.getTextOfLatestToast()));

        a.findViewById(R.id.add_box).performClick();
        AddBoxActivity add = Robolectric.buildActivity(AddBoxActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.container_number)).setText("NEW0001");
        add.findViewById(R.id.btn_search).performClick();
        Intent search = shadowOf(add).getNextStartedActivity();
        // The search is started with tag "bzqj". The result's bzqjId becomes the container's
        // pK_PackageContainerName, e.g. "11".
        assertEquals("bzqj", search.getStringExtra("tag"));
        shadowOf(add).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("bzqjId", "11").putExtra("bzqjName", "折叠周转箱"));
        ((EditText) add.findViewById(R.id.subjects_type_tv)).append("（蓝）");
        ((EditText) add.findViewById(R.id.number)).setText("A-17");
        add.findViewById(R.id.post_bt).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("11", server.store().find("containers", "containerCode", "NEW0001").getString("pK_PackageContainerName"));

        // The same form, unchanged, now submits because the box exists.
        a.findViewById(R.id.post_bt).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MaintenanceHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedRepairMovesToTheConfirmedTab() throws Exception {
        ActivityController<MaintenanceHistoryActivity> h = Robolectric.buildActivity(MaintenanceHistoryActivity.class, fromScanTab(R.id.maintenance_history)).setup();
        settle();
        RecyclerView pending = list(UnMaintenanceFragment.getInstance());
        // The seeded store holds one pending record, for box BX0002.
        assertEquals(1, pending.getAdapter().getItemCount());
        pending.getChildAt(0).performClick();
        MaintananceDetailActivity d = Robolectric.buildActivity(MaintananceDetailActivity.class, shadowOf(h.get()).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("BX0002", text(d.getWindow().getDecorView(), R.id.container_number));
        RecyclerView before = d.findViewById(R.id.recycle_view);
        before.getChildAt(0).findViewById(R.id.img).performClick();
        idle();
        // Tapping a before-photo opens the imageDialog fragment. The file endpoint returns
        // document 1's bytes unchanged for transType 1.
        assertNotNull(d.getSupportFragmentManager().findFragmentByTag("imageDialog"));
        try (InputStream in = new URL(BaseUrl.GET_FILE + "?docId=1&transType=1&docType=2").openStream()) {
            assertArrayEquals(jpeg(), in.readAllBytes());
        }

        album(d, R.id.after_recycle_view, 1);
        d.findViewById(R.id.affirm_bt).performClick();
        quiet(); // not confirmed before its photo's reply
        // Record 1 is still unconfirmed while the photo's reply is unhandled, so the confirmation
        // waits for the upload.
        assertEquals("0", server.store().find("repairRecords", "pK_RepairRecord", "1").getString("repairStatus"));
        waitUntil(d::isFinishing);
        settle();
        assertTrue(MaintenanceFragment.getInstance().isVisible());
        // The pending tab is now empty and shows its no-data view, and the confirmed tab comes to
        // the front.
        assertEquals(View.VISIBLE, UnMaintenanceFragment.getInstance().getView().findViewById(R.id.lly_no_data).getVisibility());
        RecyclerView confirmed = list(MaintenanceFragment.getInstance());
        assertEquals(2, confirmed.getAdapter().getItemCount());
        // Row order in the confirmed list is not fixed, so the BX0002 row is picked by its text.
        View row = text(confirmed.getChildAt(0), R.id.container_tv).equals("BX0002") ? confirmed.getChildAt(0) : confirmed.getChildAt(1);
        row.performClick();
        MaintananceDetailActivity done = Robolectric.buildActivity(MaintananceDetailActivity.class, shadowOf(h.get()).getNextStartedActivity()).setup().get();
        settle();
        // A confirmed record hides the confirm button.
        assertEquals(View.GONE, done.findViewById(R.id.affirm_bt).getVisibility());
        RecyclerView after = done.findViewById(R.id.after_recycle_view);
        assertEquals(2, after.getAdapter().getItemCount());
        // The after grid holds the one photo plus the add slot, whose image is hidden once the
        // repair is confirmed.
        assertEquals(View.GONE, after.getChildAt(1).findViewById(R.id.img).getVisibility());
        h.pause().stop().destroy();
    }

    @Test
    public void submitNeedsBoxCodeSubjectAndReason() {
        login("admin", "123456");
        MaintenanceRequestActivity a = Robolectric.buildActivity(MaintenanceRequestActivity.class).setup().get();
        settle();
        a.findViewById(R.id.post_bt).performClick();
        // Validation runs in order: box code first, then subject with description, then reason.
        // Each tap reports only the first missing field.
        assertEquals("请输入或扫描料箱编码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.container_number)).setText("BX0001");
        a.findViewById(R.id.descriptions_ll).performClick();
        // Opening descriptions before a subject is refused with a toast rather than an empty list.
        assertEquals("请先选择维修项目", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.post_bt).performClick();
        assertEquals("请选择维修项目和维修描述", ShadowToast.getTextOfLatestToast());
        pickFirst(a, R.id.subjects_ll, "ListDialog");
        pickFirst(a, R.id.descriptions_ll, "DescListDialog");
        pick(a, R.id.subjects_ll, "ListDialog", 1); // another subject drops the description
        assertEquals("", text(a, R.id.descriptions_tv));
        a.findViewById(R.id.post_bt).performClick();
        assertEquals("请选择维修项目和维修描述", ShadowToast.getTextOfLatestToast());
        pickFirst(a, R.id.descriptions_ll, "DescListDialog");
        a.findViewById(R.id.post_bt).performClick();
        assertEquals("请选择维修原因", ShadowToast.getTextOfLatestToast());
        // Settling first ensures no stray submit request is still in flight when the store is
        // checked.
        settle();
        assertTrue(server.store().findAll("repairRecords", "containerCode", "BX0001").isEmpty());
    }

    @Test
    public void openPickListClosesWhenTheFormIsRecreated() {
        login("admin", "123456");
        ActivityController<MaintenanceRequestActivity> c = Robolectric.buildActivity(MaintenanceRequestActivity.class).setup();
        settle();
        c.get().findViewById(R.id.reasons_ll).performClick();
        idle();
        // Recreating the form while the reasons list is open must drop the dialog. Picking again
        // afterwards fills the field from the reloaded list.
        c.recreate();
        settle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("DescListDialog"));
        pickFirst(c.get(), R.id.reasons_ll, "DescListDialog");
        assertEquals("运输碰撞", text(c.get(), R.id.reasons_tv));
    }

    @Test
    public void atMostNinePhotosAreKeptAndSent() throws Exception {
        login("admin", "123456");
        MaintenanceRequestActivity a = form(new Intent(), "PL0001");
        // Eleven picks (7 + 4) are capped at nine photos. The tenth adapter item is the add slot,
        // whose image is hidden while the grid is full.
        album(a, R.id.recycle_view, 7);
        album(a, R.id.recycle_view, 4);
        RecyclerView grid = a.findViewById(R.id.recycle_view);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.getChildAt(9).findViewById(R.id.img).getVisibility());

        grid.getChildAt(0).findViewById(R.id.delete).performClick();
        idle();
        // Deleting one photo leaves eight, and the add slot at index 8 shows again.
        assertEquals(View.VISIBLE, grid.getChildAt(8).findViewById(R.id.img).getVisibility());
        a.findViewById(R.id.post_bt).performClick();
        waitUntil(a::isFinishing);
        settle();
        String transId = server.store().find("repairRecords", "containerCode", "PL0001").getString("transId");
        // Only the eight remaining photos are uploaded under the record's transId.
        assertEquals(8, server.store().findAll("documents", "transId", transId).size());
    }
}
