/*
 * Drives the Transport tab of the main screen through its arrived, en-route and not-started trip
 * lists, checking rows bound from the seeded backend data, and then checks the trip detail screen
 * and the load-analysis page it opens. Before each test the singleton fragments of the tab are
 * made fresh, so each test builds its own. A list's rows are read only once the adapter holds the
 * expected count and the list has been measured and laid out by hand, because no frame runs to lay
 * it out.
 */
package com.rennodex.beike;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.amap.api.maps2d.model.LatLng;
import com.rennodex.beike.activity.CarWebActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.TrainNumberDetailActivity;
import com.rennodex.beike.fragment.ArriveFragment;
import com.rennodex.beike.fragment.EnRouteFragment;
import com.rennodex.beike.fragment.TransportFragment;
import com.rennodex.beike.fragment.UnStartFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.rennodex.beike.HomeQueryTest.assertPoint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Transport tab's three trip lists and the trip detail they open. */
public class TransportTest extends AppTestCase {

    @Before
    public void freshTransportTab() throws Exception {
        // Gives each test new instances of the tab fragment and its three list fragments, which
        // the screens reach through getInstance.
        HomeQueryTest.freshSingletons(TransportFragment.class, ArriveFragment.class, EnRouteFragment.class, UnStartFragment.class);
    }

    /** Row position of a list once it holds count rows (laid out by hand: no frame runs here). */
    private static View row(final RecyclerView list, final int count, int position) {
        // The count must be reached first: a layout done before the rows arrive binds no holder
        // for position, and findViewHolderForAdapterPosition would return null.
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        // An exact 480 by 800 size lets layout bind enough holders to reach the asked position;
        // RecyclerView creates holders only while laying out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void transportTabListsArrivedRunningAndWaitingTripsAndOpensOne() {
        login("admin", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // lly_tab_1 shows the Transport tab, whose first list is the arrived trips.
        main.get().findViewById(R.id.lly_tab_1).performClick();
        waitUntil(() -> ArriveFragment.getInstance().getView() != null);
        // The arrived list holds two trips; position 1 is the second of them.
        View arrived = row((RecyclerView) ArriveFragment.getInstance().getView().findViewById(R.id.recycle_view), 2, 1);
        assertEquals("苏E67890", text(arrived, R.id.tv_licensePlate));
        assertEquals("杭州配送仓", text(arrived, R.id.tv_dd_warehouse));

        main.get().findViewById(R.id.en_route).performClick();
        waitUntil(() -> EnRouteFragment.getInstance().getView() != null);
        View running = row((RecyclerView) EnRouteFragment.getInstance().getView().findViewById(R.id.recycle_view), 2, 0);
        assertEquals("沪A12345", text(running, R.id.tv_licensePlate));
        assertEquals("2小时0分钟", text(running, R.id.tv_time));

        main.get().findViewById(R.id.un_start).performClick();
        waitUntil(() -> UnStartFragment.getInstance().getView() != null);
        View waiting = row((RecyclerView) UnStartFragment.getInstance().getView().findViewById(R.id.recycle_view), 1, 0);
        assertEquals("30分钟", text(waiting, R.id.tv_time));
        // getNextStartedActivity takes the intent the tap asked for, so its target and extras can
        // be checked without starting the detail screen.
        waiting.findViewById(R.id.lly_content).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TrainNumberDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5004", intent.getStringExtra("vehicleDriveInOutId"));
        assertEquals("3", intent.getStringExtra("typeStatus"));

        // turned, the screen shows the home tab once and the transport tab one trip list, not
        // restored copies beside them
        main.recreate();
        // After recreate the main content holds exactly one child, the home tab.
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.lly_content)).getChildCount());
        main.get().findViewById(R.id.lly_tab_1).performClick();
        waitUntil(() -> TransportFragment.getInstance().getView() != null);
        assertEquals(1, ((ViewGroup) TransportFragment.getInstance().getView().findViewById(R.id.lly_content)).getChildCount());
        // Destroying the screen frees the singleton fragments for the next test.
        main.pause().stop().destroy();
    }

    @Test
    public void tripDetailShowsVehicleStopsGoodsTrackAndAnalysis() {
        login("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainNumberDetailActivity.class)
                .putExtra("vehicleDriveInOutId", "5005").putExtra("pK_Vehicle", "203")
                .putExtra("licensePlate", "浙A24680").putExtra("typeStatus", "2");
        final TrainNumberDetailActivity detail = Robolectric.buildActivity(TrainNumberDetailActivity.class, intent).setup().get();
        final View root = detail.getWindow().getDecorView();
        final LinearLayout stops = detail.findViewById(R.id.lly_warehouse);
        // Both conditions are needed: three stop rows and a non-empty name, so the assertions
        // below read a fully filled screen.
        waitUntil(() -> stops.getChildCount() == 3 && !text(root, R.id.tv_name).isEmpty());
        assertEquals("顺达物流", text(root, R.id.tv_name));
        assertEquals("2箱", text(root, R.id.tv_car_load));
        assertEquals("2", text(stops.getChildAt(0), R.id.tv_num));
        LinearLayout goods = stops.getChildAt(0).findViewById(R.id.lly_goods);
        assertEquals(2, goods.getChildCount());
        assertEquals("12/1", text(goods.getChildAt(0), R.id.tv_num));
        // A tap on the first stop's arrow shows its goods list.
        stops.getChildAt(0).findViewById(R.id.lly_arrow).performClick();
        assertEquals(View.VISIBLE, goods.getVisibility());
        stops.getChildAt(1).findViewById(R.id.lly_arrow).performClick();
        assertEquals(View.VISIBLE, stops.getChildAt(1).findViewById(R.id.lly_goods).getVisibility());
        // The third stop shows an empty time rather than a placeholder.
        assertEquals("", text(stops.getChildAt(2), R.id.tv_dd_time));
        List<LatLng> points = HomeQueryTest.track(detail);
        assertPoint(31.2304, 121.4737, points.get(0));
        // The first track point is checked exactly; the rest only by count, more than five.
        assertTrue(points.size() > 5);

        detail.findViewById(R.id.lly_analysisLoad).performClick();
        CarWebActivity page = HomeQueryTest.start(detail, CarWebActivity.class);
        assertEquals("装载分析", text(page.getWindow().getDecorView(), R.id.tv_title));
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The port is matched as any digits, since the local backend's port is chosen when the
        // tests run.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/report/trip\\?vehicleDriveInOutId=5005&kind=load"));
    }
}
