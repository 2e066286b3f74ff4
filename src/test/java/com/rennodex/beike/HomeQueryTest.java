/*
 * Exercises the Home tab's queries: HomeQueryActivity's product, vehicle and trajectory tabs
 * (chosen by the "tag" extra), the result screens they start, the Home cards of recent queries,
 * and SearchActivity. Before each test the three tab fragments' singletons are cleared by
 * reflection and admin logs in. Pickers run for real. pick builds the SearchActivity the host
 * started, types a key, waits for the server's rows and hands the chosen row back, while
 * chooseDate sets the date dialog that is showing. Result screens are built from the intent the
 * query started and read after waitUntil, because replies arrive off the main thread. Map tracks
 * are read by walking the map's inner objects.
 */
package com.rennodex.beike;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.interfaces.IPolyline;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.rennodex.beike.activity.BzqjTrajectotyActivity;
import com.rennodex.beike.activity.CarNoQueryActivity;
import com.rennodex.beike.activity.HomeQueryActivity;
import com.rennodex.beike.activity.InventoryHistoryActivity;
import com.rennodex.beike.activity.InventoryHistoryDetailActivity;
import com.rennodex.beike.activity.InventoryProductActivity;
import com.rennodex.beike.activity.MainActivity;
import com.rennodex.beike.activity.RouteDetailActivity;
import com.rennodex.beike.activity.RouteQueryResultActivity;
import com.rennodex.beike.activity.SearchActivity;
import com.rennodex.beike.activity.StartDepartGetListActivity;
import com.rennodex.beike.activity.TrainNumberDetailActivity;
import com.rennodex.beike.activity.WareHouseDetailActivity;
import com.rennodex.beike.fragment.CarQueryFragment;
import com.rennodex.beike.fragment.HomeFragment;
import com.rennodex.beike.fragment.ProductQueryFragment;
import com.rennodex.beike.fragment.TrajectoryQueryFragment;
import com.rennodex.beike.utils.CalendarUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's queries (HomeQueryActivity's three tabs, their result screens) and SearchActivity. */
public class HomeQueryTest extends AppTestCase {

    @Before
    public void freshQueryTabs() throws Exception {
        // The singletons are cleared before login, so each tab is rebuilt from scratch when the
        // test first opens HomeQueryActivity.
        freshSingletons(ProductQueryFragment.class, CarQueryFragment.class, TrajectoryQueryFragment.class);
        login("admin", "123456");
    }

    /** Drops fragment singletons (they keep fields and their first host across tests), as a new app process would. */
    static void freshSingletons(Class<?>... fragments) throws Exception {
        for (Class<?> fragment : fragments) {
            // getDeclaredField throws NoSuchFieldException if a fragment has no sInstance field,
            // which fails the setup.
            Field instance = fragment.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // Setting a static field needs no target object, so null is passed as the instance.
            instance.set(null, null);
        }
    }

    /** The date daysBack days before today, as the app's CalendarUtils writes it. */
    static String day(int daysBack) {
        Calendar c = Calendar.getInstance();
        // Calendar.add crosses month and year ends: three days back from the 1st of a month lands
        // in the previous month.
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        // The format uses the default locale and zone, as the app's CalendarUtils does.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Builds the activity that the given one started last, after checking its class. */
    static <T extends Activity> T start(Activity from, Class<T> type) {
        // This takes the start off the queue, so the next call returns the screen started after
        // it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the SearchActivity that host just started: types text, taps a row, hands the result back. */
    static Intent pick(Activity host, String text, int row) {
        // The start is queued twice, once with its request code and once as a plain start. Both
        // copies are taken, so a later getNextStartedActivity returns the query's result screen
        // instead of this picker.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search_key)).setText(text);
        final ListView list = search.findViewById(R.id.lv_data);
        // Rows come from the server after the key is typed, so the wait is for at least row + 1 of
        // them.
        waitUntil(() -> list.getAdapter().getCount() > row);
        // The item click gets a row view made by the adapter itself, as a real tap would. The
        // SearchActivity then sets its result, which is read back below.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent result = shadowOf(search).getResultIntent();
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The result is also returned, for callers that need the picked ids.
        return result;
    }

    /** Picks the day daysBack days ago in the date dialog that is showing. */
    static void chooseDate(int daysBack) {
        // The latest dialog must be a DatePickerDialog; any other dialog throws ClassCastException
        // here.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        // Calendar months are zero-based, as updateDate expects, so no shift is needed.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button's own id is android.R.id.button1, so findViewById on it returns the
        // button itself. click then idles the looper so the date callback runs.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE), android.R.id.button1);
    }

    private static ActivityController<HomeQueryActivity> homeQuery(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeQueryActivity.class);
        // With no tag the screen opens on its product tab. The controller is returned so tests can
        // recreate and destroy the screen.
        return Robolectric.buildActivity(HomeQueryActivity.class, tag == null ? intent : intent.putExtra("tag", tag)).setup();
    }

    /** Taps a view, then lets the main looper run what the tap posted (fragment switches, dialog buttons). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // The idle runs what the tap posted, so later reads see the switched fragment or closed
        // dialog.
        ShadowLooper.idleMainLooper();
    }

    /** The points of the one line drawn on the map, once the reply has been drawn. */
    static List<LatLng> track(Activity activity) {
        final MapView map = activity.findViewById(R.id.map);
        final List<IPolyline> lines = new ArrayList<>();
        waitUntil(() -> {
            // Each pass collects afresh and stops on the first non-empty pass, so nothing from
            // earlier passes builds up.
            lines.addAll(polylines(map.getMap()));
            return !lines.isEmpty();
        });
        // Exactly one line must be drawn; a second polyline fails the test.
        assertEquals(1, lines.size());
        try {
            return lines.get(0).getPoints();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void assertPoint(double latitude, double longitude, LatLng point) {
        // A tolerance of 1e-5 degrees allows for float rounding in the stored coordinates.
        assertEquals(latitude, point.latitude, 1e-5);
        assertEquals(longitude, point.longitude, 1e-5);
    }

    /** The polylines a map holds, found among its inner objects (the 2D map offers no getter). */
    private static List<IPolyline> polylines(Object map) throws IllegalAccessException {
        // This is a breadth-first walk. The identity map keeps each object from being visited
        // twice, which also stops cycles between inner objects.
        List<IPolyline> found = new ArrayList<>();
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        List<Object> todo = new ArrayList<>();
        todo.add(map);
        while (!todo.isEmpty()) {
            Object o = todo.remove(0);
            // seen.put returns the earlier value, so non-null means the object was already walked.
            if (o == null || seen.put(o, true) != null) {
                continue;
            }
            if (o instanceof IPolyline) {
                found.add((IPolyline) o);
            } else if (o instanceof Collection) {
                todo.addAll((Collection<?>) o);
            } else if (o instanceof Object[]) {
                // Only object arrays are unpacked. A primitive array such as int[] falls through
                // to the field loop, whose class name does not start with com.amap, so it is
                // skipped.
                todo.addAll(java.util.Arrays.asList((Object[]) o));
            } else {
                // The walk climbs superclasses only while they are map library classes and stops
                // at the first class outside it.
                for (Class<?> c = o.getClass(); c.getName().startsWith("com.amap"); c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        Class<?> t = f.getType();
                        // Only instance fields whose type is a map library type, an array or a
                        // Collection are followed. Fields typed as plain Object or Map are not.
                        if (!Modifier.isStatic(f.getModifiers()) && (t.getName().startsWith("com.amap") || t.isArray() || Collection.class.isAssignableFrom(t))) {
                            f.setAccessible(true);
                            todo.add(f.get(o));
                        }
                    }
                }
            }
        }
        return found;
    }

    @Test
    public void productStockPerWarehouseOpensTheWarehouse() {
        ActivityController<HomeQueryActivity> home = homeQuery(null);
        // ProductQueryFragment's view is the form. getInstance returns the singleton that this
        // activity has just attached.
        View form = ProductQueryFragment.getInstance().getView();
        click(form, R.id.tv_product);
        pick(home.get(), "保险", 0);
        click(form, R.id.tv_warehouse);
        pick(home.get(), "苏州", 0);
        // The product field shows the chosen product's name, not the typed key.
        assertEquals("前保险杠", text(form, R.id.tv_product));
        click(form, R.id.btn_search);

        InventoryProductActivity stock = start(home.get(), InventoryProductActivity.class);
        final ListView list = stock.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("苏州配送仓", text(row, R.id.tv_warehouse));
        // One row for Suzhou, with the counts the seed gives for that product there.
        assertEquals("1", text(row, R.id.tv_x_num));
        assertEquals("20", text(row, R.id.tv_j_num));
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(stock).getNextStartedActivity();
        assertEquals(WareHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row opens its warehouse's detail for today, passing warehouse id "2" and the current
        // date from CalendarUtils.
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals(CalendarUtils.getCurrentDateStr(), detail.getStringExtra("date"));

        // turned, the screen shows its tab once, not a restored copy beside it
        home.recreate();
        // Only one child in lly_content after recreate means the tab was not added a second time.
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.lly_content)).getChildCount());
        home.pause().stop().destroy();
    }

    @Test
    public void stockHistoryShowsOpeningClosingSentAndReceived() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InventoryHistoryActivity.class)
                .putExtra("warehouseId", "1").putExtra("warehouseName", "上海中心仓");
        InventoryHistoryActivity form = Robolectric.buildActivity(InventoryHistoryActivity.class, intent).setup().get();
        // With no product chosen the search is refused, and no screen is started.
        click(form.getWindow().getDecorView(), R.id.btn_search);
        assertEquals("请输入货品", ShadowToast.getTextOfLatestToast());
        click(form.getWindow().getDecorView(), R.id.tv_product);
        pick(form, "P-1001", 0);
        click(form.getWindow().getDecorView(), R.id.btn_search);

        InventoryHistoryDetailActivity history = start(form, InventoryHistoryDetailActivity.class);
        final ListView list = history.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("上海中心仓", text(row, R.id.tv_warehouse));
        // These are the seed's figures for P-1001 in warehouse 1: 50 and 50, then 70 and 70.
        assertEquals("50", text(row, R.id.tv_qc));
        assertEquals("50", text(row, R.id.tv_cf));
        assertEquals("70", text(row, R.id.tv_dd));
        assertEquals("70", text(row, R.id.tv_qm));
    }

    @Test
    public void productTransportFromAWarehouseListsWhereItArrived() {
        ActivityController<HomeQueryActivity> home = homeQuery("ys");
        View form = ProductQueryFragment.getInstance().getView();
        click(form, R.id.tv_product);
        pick(home.get(), "保险", 0);
        click(form, R.id.tv_cf_warehouse);
        pick(home.get(), "上海", 0);
        // No arrival warehouse is chosen, so the result shows "-" for it.
        click(form, R.id.btn_search);

        StartDepartGetListActivity transport = start(home.get(), StartDepartGetListActivity.class);
        final ListView list = transport.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter() != null);
        View root = transport.getWindow().getDecorView();
        // The totals hold together: 50 sent = 30 arrived + 20 still in transit.
        assertEquals("50", text(root, R.id.tv_fc));
        assertEquals("30", text(root, R.id.tv_dd));
        assertEquals("20", text(root, R.id.tv_zt));
        assertEquals("-", text(root, R.id.tv_dd_warehouse));
        // One row for each warehouse that received the product, the first showing "接收20".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("接收20", text(list.getAdapter().getView(0, null, list), R.id.tv_num));
        assertEquals("杭州配送仓", text(list.getAdapter().getView(1, null, list), R.id.tv_warehouse));
        home.pause().stop().destroy();
    }

    @Test
    public void transportWarehouseIsNotTakenForTheStockQuery() {
        ActivityController<HomeQueryActivity> home = homeQuery("ys");
        View form = ProductQueryFragment.getInstance().getView();
        click(form, R.id.tv_cf_warehouse);
        pick(home.get(), "上海", 0);
        // tv_inventory switches the form to the stock query after a departure warehouse was picked
        // for transport.
        click(form, R.id.tv_inventory);
        click(form, R.id.btn_search);
        // The stock query starts with no product chosen, so no "请选择货品" refusal blocks it.
        assertEquals(InventoryProductActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        home.pause().stop().destroy();
    }

    @Test
    public void swapTurnsTheDepartureIntoTheArrivalAndTheDatesAround() {
        ActivityController<HomeQueryActivity> home = homeQuery("ys");
        View form = ProductQueryFragment.getInstance().getView();
        click(form, R.id.tv_product);
        pick(home.get(), "P-1003", 0);
        click(form, R.id.tv_cf_warehouse);
        pick(home.get(), "上海", 0);
        // img_hh swaps the two warehouses and lly_date_hh swaps the two dates.
        click(form, R.id.img_hh);
        click(form, R.id.lly_date_hh);
        assertEquals("", text(form, R.id.tv_cf_warehouse));
        assertEquals("上海中心仓", text(form, R.id.tv_dd_warehouse));
        click(form, R.id.btn_search);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // The extra keys are spelled as the app reads them. After the swap only the arrival
        // warehouse, id "1", is sent.
        assertNull(intent.getStringExtra("cfWarehuoseId"));
        assertEquals("1", intent.getStringExtra("ddWarehuoseId"));
        assertEquals(day(0), intent.getStringExtra("startTime"));
        // The swapped pair sends today as the start and two days ago as the end.
        assertEquals(day(2), intent.getStringExtra("endTime"));
        home.pause().stop().destroy();
    }

    @Test
    public void queriesWithARequiredFieldLeftEmptyAreNotSent() {
        ActivityController<HomeQueryActivity> home = homeQuery("ys");
        click(ProductQueryFragment.getInstance().getView(), R.id.btn_search);
        // The product tab refuses a search with no product.
        assertEquals("请选择货品", ShadowToast.getTextOfLatestToast());

        click(home.get().getWindow().getDecorView(), R.id.lly_cars);
        View cars = CarQueryFragment.getInstance().getView();
        click(cars, R.id.tv_carno);
        pick(home.get(), "沪A", 0);
        click(cars, R.id.btn_search);
        // The vehicle tab needs a departure or an arrival warehouse as well as the plate.
        assertEquals("出发仓库和到达仓库必须选择一个", ShadowToast.getTextOfLatestToast());

        click(home.get().getWindow().getDecorView(), R.id.lly_trajectory);
        click(TrajectoryQueryFragment.getInstance().getView(), R.id.tv_bzqjbh);
        // The trajectory tab will not list numbers before a model is chosen.
        assertEquals("请先选择包装器具型号", ShadowToast.getTextOfLatestToast());
        // The refusals started nothing, and the picker starts were taken by pick.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        home.pause().stop().destroy();
    }

    @Test
    public void vehicleTripsOfADayOpenATrip() {
        ActivityController<HomeQueryActivity> home = homeQuery("car");
        View form = CarQueryFragment.getInstance().getView();
        click(form, R.id.tv_carno);
        pick(home.get(), "沪A", 0);
        click(form, R.id.tv_cf_warehouse);
        pick(home.get(), "上海", 0);
        click(form, R.id.tv_time);
        // Four days back is the day of trip 5006 in the seed.
        chooseDate(4);
        click(form, R.id.btn_search);

        CarNoQueryActivity trips = start(home.get(), CarNoQueryActivity.class);
        final ListView list = trips.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("苏州配送仓", text(row, R.id.tv_dd_dd_warehouse));
        // One trip from Shanghai to Suzhou that day, with one container sent and one received.
        assertEquals("发出1", text(row, R.id.tv_dd_send_num));
        assertEquals("接收1", text(row, R.id.tv_dd_get_num));
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(trips).getNextStartedActivity();
        assertEquals(TrainNumberDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5006", detail.getStringExtra("vehicleDriveInOutId"));
        // The row opens the trip's detail with its id and typeStatus "1".
        assertEquals("1", detail.getStringExtra("typeStatus"));
        home.pause().stop().destroy();
    }

    @Test
    public void routeRunsPageByDayUpToTodayAndOpenARun() {
        ActivityController<HomeQueryActivity> home = homeQuery("car");
        View form = CarQueryFragment.getInstance().getView();
        // tv_route switches the vehicle tab to route mode, where a route number is picked instead
        // of a plate.
        click(form, R.id.tv_route);
        click(form, R.id.tv_route_no);
        pick(home.get(), "SZ", 0);
        click(form, R.id.btn_search);

        RouteQueryResultActivity runs = start(home.get(), RouteQueryResultActivity.class);
        // The title is filled from the server's reply, so the wait is on it.
        waitUntil(() -> "上海中心仓 ⇀ 苏州配送仓".equals(text(runs.getWindow().getDecorView(), R.id.tv_title)));
        final ListView list = runs.findViewById(R.id.lv_data);
        assertEquals(0, list.getAdapter().getCount());
        click(runs.getWindow().getDecorView(), R.id.next_date);
        // Paging forward stops at today with a toast, and the date stays where it was.
        assertEquals("已经是最后一天", ShadowToast.getTextOfLatestToast());
        click(runs.getWindow().getDecorView(), R.id.last_date);
        // One day back, and the date label is formatted by CalendarUtils.getCurrentDateSttr.
        assertEquals(CalendarUtils.getCurrentDateSttr(day(1)), text(runs.getWindow().getDecorView(), R.id.current_date));
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("沪A12345", text(row, R.id.tv_carno));
        assertEquals("已到达", text(row, R.id.tv1));
        list.performItemClick(row, 0, 0);

        RouteDetailActivity run = start(runs, RouteDetailActivity.class);
        final ViewGroup legs = run.findViewById(R.id.lly_content);
        // The run's detail lists one leg, for the carrier that loaded and unloaded two containers.
        waitUntil(() -> legs.getChildCount() == 1);
        assertEquals("顺达物流", text(legs, R.id.tv_warehouse));
        assertEquals("2", text(legs, R.id.tv_load_num));
        assertEquals("2", text(legs, R.id.tv_discharge_num));
        // The whole trip takes 3 hours.
        assertEquals("全程共计  3小时0分钟", text(run.getWindow().getDecorView(), R.id.tv_all));
        home.pause().stop().destroy();

        // The first part's route search puts a route card on the Home tab, titled "┃ 车辆 / 路线".
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View card = HomeFragment.getInstance().getView().findViewById(R.id.lly_carno2);
        assertEquals("┃ 车辆 / 路线", text(card, R.id.tv_title));
        home = homeQuery("car");
        form = CarQueryFragment.getInstance().getView();
        // The vehicle tab opens again in route mode.
        assertEquals(View.VISIBLE, form.findViewById(R.id.lly_route).getVisibility());
        click(form, R.id.tv_car);
        click(form, R.id.tv_carno);
        pick(home.get(), "沪A", 0);
        click(form, R.id.tv_cf_warehouse);
        pick(home.get(), "上海", 0);
        click(form, R.id.btn_search);
        home.pause().stop().destroy();
        // Pausing and resuming lets the Home tab refresh its card. After the later plate search,
        // the route card is hidden.
        main.pause().resume();
        assertEquals(View.GONE, card.getVisibility());
        main.pause().stop().destroy();
    }

    @Test
    public void containerTrackIsPickedByModelAndNumberAndDrawn() {
        ActivityController<HomeQueryActivity> home = homeQuery("bzqj");
        final View form = TrajectoryQueryFragment.getInstance().getView();
        click(form, R.id.tv_bzqjxh);
        pick(home.get(), "折叠", 0);
        waitUntil(() -> {
            // The numbers for the model come from the server, so the tap is repeated until a popup
            // has appeared.
            click(form, R.id.tv_bzqjbh);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow numbers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's wheel holds one TextView per number, and its fifth child is BX0004.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) numbers.getContentView().findViewById(R.id.wheelView_choose)).getChildAt(0);
        assertEquals("BX0004", ((TextView) wheel.getChildAt(4)).getText().toString());
        wheel.getChildAt(4).performClick();
        click(numbers.getContentView(), R.id.btn_affirm);
        assertEquals("BX0004", text(form, R.id.tv_bzqjbh));
        click(form, R.id.btn_search);

        BzqjTrajectotyActivity map = start(home.get(), BzqjTrajectotyActivity.class);
        List<LatLng> points = track(map);
        // The last point of the drawn track is the container's latest position in the seed.
        assertPoint(31.2533, 121.1776, points.get(points.size() - 1));
        click(form, R.id.tv_bzqjxh);
        pick(home.get(), "料架", 0);
        click(form, R.id.btn_search);
        // Changing the model clears the chosen number, so the next search is refused.
        assertEquals("请输入包装器编号", ShadowToast.getTextOfLatestToast());
        home.pause().stop().destroy();
    }

    @Test
    public void dayWithoutTrackShowsTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BzqjTrajectotyActivity.class)
                .putExtra("type", "bzqj").putExtra("id", "1005").putExtra("date", day(0));
        final BzqjTrajectotyActivity map = Robolectric.buildActivity(BzqjTrajectotyActivity.class, intent).setup().get();
        // The empty view shows once the reply arrives, and the map is hidden.
        waitUntil(() -> map.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, map.findViewById(R.id.map).getVisibility());
    }

    @Test
    public void homeButtonsOpenTheirTabsAndTheRecentQueryReopensUntilDeleted() {
        ActivityController<HomeQueryActivity> home = homeQuery("bzqj");
        View form = TrajectoryQueryFragment.getInstance().getView();
        // tv_car switches the trajectory tab to search by vehicle plate.
        click(form, R.id.tv_car);
        click(form, R.id.tv_carno);
        pick(home.get(), "沪A", 0);
        click(form, R.id.btn_search);
        home.pause().stop().destroy();
        home = homeQuery("bzqj");
        // A new screen opens on the mode of the last search.
        assertEquals(View.VISIBLE, TrajectoryQueryFragment.getInstance().getView().findViewById(R.id.lly_car).getVisibility());
        home.pause().stop().destroy();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = HomeFragment.getInstance().getView();
        View card = tab.findViewById(R.id.lly_trajectory);
        // The search left a recent-query card with the plate and today's date.
        assertEquals("沪A12345", text(card, R.id.tv_name));
        assertEquals(day(0), text(card, R.id.tv_start_time));
        click(card, R.id.lly_content_view);
        // Tapping the card reopens the same query's map, with the same last point.
        BzqjTrajectotyActivity map = start(main.get(), BzqjTrajectotyActivity.class);
        List<LatLng> points = track(map);
        assertPoint(31.2533, 121.1776, points.get(points.size() - 1));
        click(card, R.id.lly_right_view);
        // Deleting the card clears the stored query history to an empty string and hides the card.
        assertEquals("", ShellContext.getInstance().getQueryHistory());
        assertEquals(View.INVISIBLE, card.getVisibility());

        // Each Home button opens HomeQueryActivity with its tag, paired by index. btn_query sends
        // no tag.
        int[] buttons = {R.id.train_number_ll, R.id.lly_transport, R.id.lly_tool, R.id.btn_query};
        String[] tags = {"car", "ys", "bzqj", null};
        for (int i = 0; i < buttons.length; i++) {
            click(tab, buttons[i]);
            Intent intent = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(HomeQueryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tags[i], intent.getStringExtra("tag"));
        }
        main.pause().stop().destroy();
    }

    @Test
    public void searchKeepsRecentPicksAndCancelReturnsNothingPicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("tag", "warehouse");
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) first.findViewById(R.id.et_search_key)).setText("苏州");
        final ListView list = first.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The picked warehouse's id is returned as the result.
        assertEquals("2", shadowOf(first).getResultIntent().getStringExtra("warehouseId"));

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ViewGroup recent = again.findViewById(R.id.lly_history_content);
        // The first pick was kept, so a new search screen shows one history entry.
        assertEquals(View.VISIBLE, again.findViewById(R.id.lly_history).getVisibility());
        assertEquals(1, recent.getChildCount());
        recent.getChildAt(0).performClick();
        // Tapping the history entry puts its name into the search field.
        assertEquals("苏州配送仓", ((EditText) again.findViewById(R.id.et_search_key)).getText().toString());
        click(again.getWindow().getDecorView(), R.id.tv_cancel);
        // Cancel still sets a result, but its warehouseId is empty, and the screen finishes.
        assertEquals("", shadowOf(again).getResultIntent().getStringExtra("warehouseId"));
        assertTrue(again.isFinishing());
    }
}
