// Stand-in backend: vehicle trips (vehicle drive in/out) for the Transport tab, the vehicle-trip
// query and the trip detail; route runs; vehicle and container tracks; the trip analysis pages.
// Table trips: vehicleDriveInOutId, pK_Vehicle, optional pK_Route, stops [{pK_Warehouse, in, out}],
// gps [[latitude, longitude, t]]. What a trip carries is in stockRecords (see StockApi): a record
// naming the trip is a container leaving ("out") or entering ("in") a warehouse at that stop, so
// a trip's goods are its containers' goods, from the stop where they leave to the stop where they
// enter, and the warehouses' stock follows the trips.
// Times (in, out, t) are minutes from the moment the data is first used (table clock), so that
// arrived, running and planned trips exist on whatever day it runs; an event has happened once its
// time is not after now. Goods leave their from-stop at its out time and reach their to-stop at its
// in time; a container's track is the GPS of the trips that carry it, between those two times.
// Trip lists show a trip to a role that sees every warehouse it stops at.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TripApi {
    private static final long MINUTE = 60000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private TripApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("vehicle/traingetlist", TripApi::trainList);
        routes.put("vehicle/statusgetlist", TripApi::vehicleTrips);
        routes.put("vehicle/vehiclestatusdetailget", TripApi::tripInfo);
        routes.put("vehicle/warehousestatusdetailget", TripApi::tripStops);
        routes.put("vehicle/gpsgetlist", TripApi::vehicleTrack);
        routes.put("map/packagetracksimplegetlist", TripApi::containerTrack);
        routes.put("route/vehiclegetlist", TripApi::routeRuns);
        routes.put("route/vehicledetailget", TripApi::routeRun);
        routes.put("report/trip", TripApi::report);
    }

    // ---- Transport tab and vehicle trips

    /** TypeStatus 1: trips that arrived within the last day; 2: running now; 3: not yet started. */
    private static Object trainList(Request req) {
        String type = req.param("TypeStatus");
        Store s = req.store();
        long now = System.currentTimeMillis();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject trip : visibleTrips(req)) {
            JSONObject first = stops(trip).get(0);
            if (!status(s, trip, now).equals(type) || "1".equals(type) && arrival(s, trip) < now - DAY) {
                continue;
            }
            JSONObject row = tripHead(s, trip);
            row.put("startWarehouseName", whName(s, first));
            row.put("startDate", time(departure(s, trip)));
            if ("1".equals(type)) {
                row.put("endWarehouseName", whName(s, last(trip)));
                row.put("endDate", time(arrival(s, trip)));
            } else if ("2".equals(type)) {
                row.put("drivingDate", duration(now - departure(s, trip)));
            } else {
                row.put("whName", whName(s, first));
                row.put("stopOverDate", duration(now - Math.min(now, at(s, first, "in"))));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The trips of one vehicle that leave on a day, optionally from / to a given warehouse. */
    private static Object vehicleTrips(Request req) {
        Store s = req.store();
        String vehicle = req.param("PK_Vehicle");
        if (vehicle == null || vehicle.isEmpty()) {
            vehicle = Store.str(s.find("vehicles", "licensePlate", req.param("LicensePlate")), "pK_Vehicle");
        }
        long day = dayStart(req.param("QueryDate"));
        String start = req.param("PK_WarehouseStart");
        String end = req.param("PK_WarehouseEnd");
        long now = System.currentTimeMillis();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject trip : visibleTrips(req)) {
            long departure = departure(s, trip);
            if (!String.valueOf(vehicle).equals(trip.getString("pK_Vehicle")) || departure < day || departure >= nextDay(day)
                    || !empty(start) && !start.equals(stops(trip).get(0).getString("pK_Warehouse"))
                    || !empty(end) && !end.equals(last(trip).getString("pK_Warehouse"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("vehicleDriveInOutId", trip.getString("vehicleDriveInOutId"));
            row.put("startDate", time(departure));
            row.put("endDate", arrival(s, trip) <= now ? time(arrival(s, trip)) : "");
            row.put("pK_WarehouseStart", stops(trip).get(0).getString("pK_Warehouse"));
            row.put("pK_WarehouseEnd", last(trip).getString("pK_Warehouse"));
            row.put("startWarehouseName", whName(s, stops(trip).get(0)));
            row.put("endWarehouseName", whName(s, last(trip)));
            row.put("sendCount", moved(s, trip, null, true, now));
            row.put("getCount", moved(s, trip, null, false, now));
            row.put("typeStatus", status(s, trip, now));
            rows.add(row);
        }
        return rows;
    }

    /** The vehicle and its load on the trip, the trip's track so far and its analysis pages. */
    private static Object tripInfo(Request req) {
        Store s = req.store();
        JSONObject trip = trip(req);
        JSONObject vehicle = s.find("vehicles", "pK_Vehicle", trip.getString("pK_Vehicle"));
        long now = System.currentTimeMillis();
        long departure = departure(s, trip);
        int dayLoad = 0;
        for (JSONObject other : s.findAll("trips", "pK_Vehicle", trip.getString("pK_Vehicle"))) {
            if (dayOf(departure(s, other)) == dayOf(departure)) {
                dayLoad += moved(s, other, null, true, Long.MAX_VALUE);
            }
        }
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"carrierName", "docId", "vehicleLength", "bearing"}) {
            info.put(field, Store.str(vehicle, field));
        }
        info.put("oneLoading", moved(s, trip, null, true, Long.MAX_VALUE) + "箱");
        info.put("oneDayLoading", dayLoad + "箱");
        info.put("drivingDate", departure <= now ? duration(Math.min(now, arrival(s, trip)) - departure) : "");
        String page = "http://" + req.param("Host") + "/report/trip?vehicleDriveInOutId=" + trip.getString("vehicleDriveInOutId") + "&kind=";
        info.put("analysisOnTimeURL", page + "ontime");
        info.put("analysisLoadURL", page + "load");
        info.put("analysisRouteURL", page + "route");
        List<JSONObject> gps = new ArrayList<>();
        for (JSONObject point : points(s, trip, Long.MIN_VALUE, now + 1)) {
            point.put("gpsTime", time(point.getLongValue("t")));
            point.remove("t");
            gps.add(point);
        }
        info.put("gpsList", gps);
        return info;
    }

    /** The trip's stops: times so far, stay, and the goods loaded (or else unloaded) there. */
    private static Object tripStops(Request req) {
        Store s = req.store();
        JSONObject trip = trip(req);
        long now = System.currentTimeMillis();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject stop : stops(trip)) {
            String wh = stop.getString("pK_Warehouse");
            long in = at(s, stop, "in");
            long out = at(s, stop, "out");
            JSONObject row = new JSONObject(true);
            row.put("whName", whName(s, stop));
            row.put("driveInTime", in <= now ? time(in) : "");
            row.put("driveOutTime", out <= now ? time(out) : "");
            row.put("stopOverDate", in <= now ? duration(Math.min(out, now) - in) : "");
            boolean loading = false;
            for (JSONObject g : goods(s, trip)) {
                loading |= wh.equals(g.getString("from"));
            }
            row.put("isLoading", loading ? "1" : "0");
            int count = 0;
            List<JSONObject> invList = new ArrayList<>();
            for (JSONObject g : goods(s, trip)) {
                if (wh.equals(g.getString(loading ? "from" : "to"))) {
                    count += g.getIntValue("packageCount");
                    JSONObject item = new JSONObject(true);
                    item.put("invName", Store.str(s.find("goods", "pK_Inventory", g.getString("pK_Inventory")), "invName"));
                    item.put("quantity", g.getString("quantity"));
                    item.put("packageCount", g.getString("packageCount"));
                    invList.add(item);
                }
            }
            row.put("count", String.valueOf(count));
            row.put("invList", invList);
            rows.add(row);
        }
        return rows;
    }

    /** The points a vehicle sent on a day (up to now), from its trips, in time order. */
    private static Object vehicleTrack(Request req) {
        Store s = req.store();
        long day = dayStart(req.param("SelectDateTime"));
        List<JSONObject> points = new ArrayList<>();
        for (JSONObject trip : visibleTrips(req)) {
            if (trip.getString("pK_Vehicle").equals(req.param("PK_Vehicle"))) {
                points.addAll(points(s, trip, day, Math.min(nextDay(day), System.currentTimeMillis() + 1)));
            }
        }
        return track(points);
    }

    /** A container's points on a day (up to now): the GPS of the trips while they carried it. */
    private static Object containerTrack(Request req) {
        Store s = req.store();
        String container = req.param("PK_PackageContainer");
        long day = dayStart(req.param("SelectDateTime"));
        List<JSONObject> points = new ArrayList<>();
        if (SearchApi.visible(req, s.find("containers", "pK_PackageContainer", container))) {
            for (JSONObject trip : s.table("trips")) {
                for (JSONObject g : goods(s, trip)) {
                    JSONArray carried = g.getJSONArray("containers");
                    if (carried != null && carried.contains(container)) {
                        long from = Math.max(day, sent(s, trip, g));
                        long to = Math.min(Math.min(nextDay(day), received(s, trip, g) + 1), System.currentTimeMillis() + 1);
                        points.addAll(points(s, trip, from, to));
                    }
                }
            }
        }
        return track(points);
    }

    // ---- Route runs

    /** The trips of a route that leave on a day. */
    private static Object routeRuns(Request req) {
        Store s = req.store();
        JSONObject route = s.find("routes", "pK_Route", req.param("PK_Route"));
        if (route == null) {
            throw new BizException("线路不存在");
        }
        JSONArray warehouses = route.getJSONArray("warehouses");
        long day = dayStart(req.param("QueryDateTime"));
        long now = System.currentTimeMillis();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject trip : visibleTrips(req)) {
            long departure = departure(s, trip);
            if (!route.getString("pK_Route").equals(trip.getString("pK_Route")) || departure < day || departure >= nextDay(day)) {
                continue;
            }
            JSONObject vehicle = s.find("vehicles", "pK_Vehicle", trip.getString("pK_Vehicle"));
            JSONObject row = tripHead(s, trip);
            row.put("docId", Store.str(vehicle, "docId"));
            row.put("carrierName", Store.str(vehicle, "carrierName"));
            row.put("startTime", time(departure));
            row.put("endTime", time(arrival(s, trip)));
            row.put("passingPoint", String.valueOf(stops(trip).size() - 2));
            String status = status(s, trip, now);
            row.put("endFlag", "1".equals(status) ? "已到达" : "2".equals(status) ? "在途" : "未出发");
            row.put("isDone", "1".equals(status) ? "1" : "0");
            list.add(row);
        }
        JSONObject result = new JSONObject(true);
        result.put("startWarhouseName", Store.str(s.find("warehouses", "pK_Warehouse", warehouses.getString(0)), "whName"));
        result.put("endWarhouseName", Store.str(s.find("warehouses", "pK_Warehouse", warehouses.getString(warehouses.size() - 1)), "whName"));
        result.put("list", list);
        return result;
    }

    /** The legs of one run: a leg is done ("1") once the vehicle reached its end warehouse. */
    private static Object routeRun(Request req) {
        Store s = req.store();
        JSONObject trip = trip(req);
        JSONObject vehicle = s.find("vehicles", "pK_Vehicle", trip.getString("pK_Vehicle"));
        long now = System.currentTimeMillis();
        List<JSONObject> stops = stops(trip);
        List<JSONObject> legs = new ArrayList<>();
        for (int i = 0; i + 1 < stops.size(); i++) {
            JSONObject from = stops.get(i);
            JSONObject to = stops.get(i + 1);
            JSONObject leg = new JSONObject(true);
            leg.put("isDone", at(s, to, "in") <= now ? "1" : "0");
            leg.put("startWarehouseName", whName(s, from));
            leg.put("endWarehouseName", whName(s, to));
            leg.put("inDate", time(at(s, from, "out")));
            leg.put("outDate", time(at(s, to, "in")));
            leg.put("licensePlate", Store.str(vehicle, "licensePlate"));
            leg.put("sendCount", String.valueOf(moved(s, trip, from.getString("pK_Warehouse"), true, Long.MAX_VALUE)));
            leg.put("getCount", String.valueOf(moved(s, trip, to.getString("pK_Warehouse"), false, Long.MAX_VALUE)));
            leg.put("stopOverDate", duration(at(s, from, "out") - at(s, from, "in")));
            legs.add(leg);
        }
        JSONObject result = new JSONObject(true);
        result.put("docId", Store.str(vehicle, "docId"));
        result.put("carrierName", Store.str(vehicle, "carrierName"));
        result.put("toalDate", duration(arrival(s, trip) - departure(s, trip)));
        result.put("list", legs);
        return result;
    }

    // ---- Analysis pages (CarWebActivity)

    /** An HTML page about one trip: kind ontime (stop times), load (loaded / on board) or route (legs). */
    private static Object report(Request req) {
        Store s = req.store();
        JSONObject trip = trip(req);
        String kind = req.param("kind");
        long now = System.currentTimeMillis();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>");
        html.append("load".equals(kind) ? "装载分析" : "route".equals(kind) ? "线路分析" : "准点分析");
        html.append(" ").append(trip.getString("vehicleDriveInOutId")).append("</h3><table border=\"1\">");
        List<JSONObject> stops = stops(trip);
        int onBoard = 0;
        for (int i = 0; i < stops.size(); i++) {
            JSONObject stop = stops.get(i);
            String wh = stop.getString("pK_Warehouse");
            html.append("<tr><td>").append(whName(s, stop)).append("</td><td>");
            if ("load".equals(kind)) {
                int loaded = moved(s, trip, wh, true, Long.MAX_VALUE);
                int unloaded = moved(s, trip, wh, false, Long.MAX_VALUE);
                onBoard += loaded - unloaded;
                html.append("装 ").append(loaded).append(" 卸 ").append(unloaded).append("</td><td>在车 ").append(onBoard);
            } else if ("route".equals(kind)) {
                html.append(i + 1 < stops.size() ? "→ " + whName(s, stops.get(i + 1)) + " "
                        + duration(at(s, stops.get(i + 1), "in") - at(s, stop, "out")) : "终点");
            } else {
                long in = at(s, stop, "in");
                html.append(time(in)).append(in <= now ? " 已到" : " 未到").append("</td><td>").append(time(at(s, stop, "out")));
            }
            html.append("</td></tr>");
        }
        return html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- Helpers

    private static List<JSONObject> visibleTrips(Request req) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject trip : req.store().table("trips")) {
            boolean visible = true;
            for (JSONObject stop : stops(trip)) {
                visible &= SearchApi.visible(req, req.store().find("warehouses", "pK_Warehouse", stop.getString("pK_Warehouse")));
            }
            if (visible) {
                result.add(trip);
            }
        }
        return result;
    }

    private static JSONObject trip(Request req) {
        JSONObject trip = req.store().find("trips", "vehicleDriveInOutId", req.param("VehicleDriveInOutId"));
        if (trip == null) {
            throw new BizException("车次不存在");
        }
        return trip;
    }

    private static JSONObject tripHead(Store s, JSONObject trip) {
        JSONObject row = new JSONObject(true);
        row.put("vehicleDriveInOutId", trip.getString("vehicleDriveInOutId"));
        row.put("pK_Vehicle", trip.getString("pK_Vehicle"));
        row.put("licensePlate", Store.str(s.find("vehicles", "pK_Vehicle", trip.getString("pK_Vehicle")), "licensePlate"));
        return row;
    }

    static List<JSONObject> stops(JSONObject trip) {
        return trip.getJSONArray("stops").toJavaList(JSONObject.class);
    }

    /**
     * The trip's goods from its stock records: per product, from and to warehouse, the pieces
     * (quantity), boxes (packageCount) and containers; a container goes from its "out" stop to its
     * "in" stop on the trip.
     */
    static List<JSONObject> goods(Store s, JSONObject trip) {
        List<JSONObject> records = s.findAll("stockRecords", "trip", trip.getString("vehicleDriveInOutId"));
        Map<String, JSONObject> lines = new LinkedHashMap<>();
        for (JSONObject out : records) {
            for (JSONObject in : records) {
                if (!"out".equals(out.getString("kind")) || !"in".equals(in.getString("kind"))
                        || !out.getString("pK_PackageContainer").equals(in.getString("pK_PackageContainer"))) {
                    continue;
                }
                for (JSONObject g : out.getJSONArray("goods").toJavaList(JSONObject.class)) {
                    String key = g.getString("pK_Inventory") + "/" + out.getString("pK_Warehouse") + "/" + in.getString("pK_Warehouse");
                    JSONObject line = lines.get(key);
                    if (line == null) {
                        line = new JSONObject(true);
                        line.put("pK_Inventory", g.getString("pK_Inventory"));
                        line.put("quantity", 0);
                        line.put("packageCount", 0);
                        line.put("from", out.getString("pK_Warehouse"));
                        line.put("to", in.getString("pK_Warehouse"));
                        line.put("containers", new JSONArray());
                        lines.put(key, line);
                    }
                    line.put("quantity", line.getIntValue("quantity") + g.getIntValue("quantity"));
                    line.put("packageCount", line.getIntValue("packageCount") + 1);
                    line.getJSONArray("containers").add(out.getString("pK_PackageContainer"));
                }
            }
        }
        return new ArrayList<>(lines.values());
    }

    /** The moment of a stock record made on a trip: its stop's out time for "out", in time for "in". */
    static LocalDateTime moment(Store s, JSONObject record) {
        JSONObject trip = s.find("trips", "vehicleDriveInOutId", record.getString("trip"));
        long millis = at(s, stop(trip, record.getString("pK_Warehouse")), "out".equals(record.getString("kind")) ? "out" : "in");
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    private static JSONObject last(JSONObject trip) {
        List<JSONObject> stops = stops(trip);
        return stops.get(stops.size() - 1);
    }

    private static JSONObject stop(JSONObject trip, String warehouse) {
        for (JSONObject stop : stops(trip)) {
            if (stop.getString("pK_Warehouse").equals(warehouse)) {
                return stop;
            }
        }
        throw new IllegalStateException("trip " + trip.getString("vehicleDriveInOutId") + " has no stop " + warehouse);
    }

    /** The moment the seed data's minute offsets count from: when it was first used. */
    private static long anchor(Store s) {
        List<JSONObject> clock = s.table("clock");
        if (clock.isEmpty()) {
            JSONObject row = new JSONObject();
            row.put("anchor", System.currentTimeMillis());
            s.insert("clock", row);
        }
        return clock.get(0).getLongValue("anchor");
    }

    private static long at(Store s, JSONObject stop, String field) {
        return anchor(s) + stop.getLongValue(field) * MINUTE;
    }

    private static long departure(Store s, JSONObject trip) {
        return at(s, stops(trip).get(0), "out");
    }

    private static long arrival(Store s, JSONObject trip) {
        return at(s, last(trip), "in");
    }

    static long sent(Store s, JSONObject trip, JSONObject g) {
        return at(s, stop(trip, g.getString("from")), "out");
    }

    static long received(Store s, JSONObject trip, JSONObject g) {
        return at(s, stop(trip, g.getString("to")), "in");
    }

    /** "1" arrived, "2" running, "3" not started. */
    private static String status(Store s, JSONObject trip, long now) {
        return arrival(s, trip) <= now ? "1" : departure(s, trip) <= now ? "2" : "3";
    }

    /** Containers the trip loaded (sent) or unloaded (received), at one warehouse or all, by a moment. */
    private static int moved(Store s, JSONObject trip, String warehouse, boolean sent, long by) {
        int n = 0;
        for (JSONObject g : goods(s, trip)) {
            String wh = g.getString(sent ? "from" : "to");
            if ((warehouse == null || warehouse.equals(wh)) && (sent ? sent(s, trip, g) : received(s, trip, g)) <= by) {
                n += g.getIntValue("packageCount");
            }
        }
        return n;
    }

    /** The trip's GPS points with from <= time < to, as {latitude, longitude, t (millis)}. */
    private static List<JSONObject> points(Store s, JSONObject trip, long from, long to) {
        List<JSONObject> result = new ArrayList<>();
        JSONArray gps = trip.getJSONArray("gps");
        for (int i = 0; i < gps.size(); i++) {
            JSONArray p = gps.getJSONArray(i);
            long t = anchor(s) + p.getLongValue(2) * MINUTE;
            if (t >= from && t < to) {
                JSONObject point = new JSONObject(true);
                point.put("latitude", p.getString(0));
                point.put("longitude", p.getString(1));
                point.put("t", t);
                result.add(point);
            }
        }
        return result;
    }

    /** The points in time order, without their times. */
    private static List<JSONObject> track(List<JSONObject> points) {
        points.sort((a, b) -> Long.compare(a.getLongValue("t"), b.getLongValue("t")));
        for (JSONObject point : points) {
            point.remove("t");
        }
        return points;
    }

    private static String whName(Store s, JSONObject stop) {
        return Store.str(s.find("warehouses", "pK_Warehouse", stop.getString("pK_Warehouse")), "whName");
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    /** Midnight that starts the day of a date sent as yyyy-M-d or yyyy-MM-dd (a time after it is ignored). */
    static long dayStart(String date) {
        if (empty(date)) {
            throw new BizException("请选择日期");
        }
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(date.trim()).getTime();
        } catch (ParseException e) {
            throw new BizException("日期格式不正确：" + date);
        }
    }

    private static long dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long nextDay(long dayStart) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    private static String duration(long millis) {
        long minutes = Math.max(0, millis) / MINUTE;
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }
}
