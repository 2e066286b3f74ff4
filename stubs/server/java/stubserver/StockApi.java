// Stand-in backend: warehouse stock and the stock-in / stock-out records, all computed from one
// table, stockRecords: one row per container moved into ("kind": "in") or out of ("out") a
// warehouse, with id, pK_Warehouse, pK_PackageContainer, isTrunkful (full or empty), goods
// [{pK_Inventory, quantity}] and its moment as daysAgo + time (so the seed is dated relative to the
// day the server runs). A moment of today that is still ahead is moved back to a minute before now
// (never before midnight), so today's records exist whatever hour it is; ids settle ties. A record
// naming a trip (its vehicleDriveInOutId) has no daysAgo and time: it was made at that trip's stop
// (see TripApi.moment) and counts once that moment has passed; trips' goods are read from these
// records (the seed's trip containers first come into 上海 five days ago). Stock at a moment: each
// container is where its last record up to then left it (an "in" puts it and its goods in that
// warehouse; an "out" takes it away). Boxes = containers (full or empty), pieces = sum of goods
// quantities. Sent / received = pieces in "out" / "in" records; a container that left travels to
// where its next record puts it.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StockApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StockApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("inventory/warehousegetlist", StockApi::warehouseList);
        routes.put("inventory/materialgetlist", StockApi::materialList);
        routes.put("stockin/stockincountgetlist", req -> counts(req, "in"));
        routes.put("stockout/stockoutcountgetlist", req -> counts(req, "out"));
        routes.put("stockin/recordgetlist", req -> records(req, "in"));
        routes.put("stockout/recordgetlist", req -> records(req, "out"));
        routes.put("warehouse/inventorydetailget", StockApi::history);
        routes.put("inventory/startdepartgetlist", StockApi::transport);
    }

    /** The moment of a record as of now (see the class comment). */
    static LocalDateTime when(JSONObject record, LocalDateTime now) {
        LocalDate day = now.toLocalDate().minusDays(record.getIntValue("daysAgo"));
        LocalDateTime at = LocalDateTime.of(day, LocalTime.parse(record.getString("time")));
        LocalDateTime latest = now.minusMinutes(1);
        if (at.isAfter(latest)) {
            at = latest.isBefore(day.atStartOfDay()) ? day.atStartOfDay() : latest;
        }
        return at;
    }

    /**
     * Copies of the records in time order, each with its moment under "at" (one now for all);
     * trips' records still ahead only when planned is set.
     */
    static List<JSONObject> recordsInOrder(Store store, boolean planned) {
        LocalDateTime now = LocalDateTime.now();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : store.table("stockRecords")) {
            JSONObject copy = (JSONObject) r.clone();
            copy.put("at", r.containsKey("trip") ? TripApi.moment(store, r) : when(r, now));
            if (planned || !at(copy).isAfter(now)) {
                rows.add(copy);
            }
        }
        rows.sort(Comparator.comparing(StockApi::at).thenComparing(r -> r.getIntValue("id")));
        return rows;
    }

    static LocalDateTime at(JSONObject record) {
        return (LocalDateTime) record.get("at");
    }

    /** The "in" record that put each container where it is at the moment, per warehouse id, in time order. */
    static Map<String, List<JSONObject>> stockAt(Store store, LocalDateTime at) {
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject r : recordsInOrder(store, false)) {
            if (!at(r).isAfter(at)) {
                last.remove(r.getString("pK_PackageContainer"));
                last.put(r.getString("pK_PackageContainer"), r);
            }
        }
        Map<String, List<JSONObject>> stock = new HashMap<>();
        for (JSONObject r : last.values()) {
            if ("in".equals(r.getString("kind"))) {
                stock.computeIfAbsent(r.getString("pK_Warehouse"), k -> new ArrayList<>()).add(r);
            }
        }
        return stock;
    }

    /**
     * A date or date-time as the app sends it: yyyy-M-d or yyyy-MM-dd, optionally with H:m:s.
     * A bare date stands for the end of that day when endOfDay is set. Null when absent.
     */
    static LocalDateTime parse(String text, boolean endOfDay) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] p = text.trim().split("\\D+");
        try {
            LocalDate day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            if (p.length < 6) {
                return endOfDay ? day.atTime(LocalTime.MAX) : day.atStartOfDay();
            }
            return day.atTime(Integer.parseInt(p[3]), Integer.parseInt(p[4]), Integer.parseInt(p[5]));
        } catch (RuntimeException e) {
            throw new BizException("日期格式错误：" + text);
        }
    }

    /** End of the asked InventoryDate (today when absent). */
    private static LocalDateTime inventoryDate(Request req) {
        LocalDateTime at = parse(req.param("InventoryDate"), true);
        return at == null ? LocalDate.now().atTime(LocalTime.MAX) : at;
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty();
    }

    private static int pieces(JSONObject record, String pkInventory) {
        int n = 0;
        for (JSONObject g : goods(record)) {
            if (pkInventory == null || pkInventory.equals(g.getString("pK_Inventory"))) {
                n += g.getIntValue("quantity");
            }
        }
        return n;
    }

    private static List<JSONObject> goods(JSONObject record) {
        JSONArray a = record.getJSONArray("goods");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) {
            list.add(a.getJSONObject(i));
        }
        return list;
    }

    /** The warehouses the role may see, narrowed to PK_Warehouse when one is given. */
    private static List<JSONObject> warehouses(Request req) {
        String pk = req.param("PK_Warehouse");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : req.store().table("warehouses")) {
            if (SearchApi.visible(req, w) && (!given(pk) || pk.equals(Store.str(w, "pK_Warehouse")))) {
                rows.add(w);
            }
        }
        return rows;
    }

    /** A warehouse's boxes holding the product (any box when product is null) and its pieces in them. */
    private static int[] held(Map<String, List<JSONObject>> stock, String warehouse, String product) {
        int[] boxesAndPieces = new int[2];
        for (JSONObject r : stock.getOrDefault(warehouse, new ArrayList<>())) {
            int n = pieces(r, product);
            if (product == null || n > 0) {
                boxesAndPieces[0]++;
                boxesAndPieces[1] += n;
            }
        }
        return boxesAndPieces;
    }

    /**
     * Stock per warehouse at the end of InventoryDate. With PK_Inventory: only the boxes holding
     * that product and its pieces, and only the warehouses that hold it.
     */
    static Object warehouseList(Request req) {
        Map<String, List<JSONObject>> stock = stockAt(req.store(), inventoryDate(req));
        String product = given(req.param("PK_Inventory")) ? req.param("PK_Inventory") : null;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : warehouses(req)) {
            int[] held = held(stock, Store.str(w, "pK_Warehouse"), product);
            if (product != null && held[0] == 0) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("pK_Warehouse", Store.str(w, "pK_Warehouse"));
            row.put("whName", Store.str(w, "whName"));
            row.put("quantity", String.valueOf(held[0]));
            row.put("packageCount", String.valueOf(held[1]));
            rows.add(row);
        }
        return rows;
    }

    /** One warehouse's stock at the end of InventoryDate: totals and a row per product. */
    static Object materialList(Request req) {
        String pk = req.param("PK_Warehouse");
        if (req.store().find("warehouses", "pK_Warehouse", pk) == null) {
            throw new BizException("仓库不存在");
        }
        List<JSONObject> held = stockAt(req.store(), inventoryDate(req)).getOrDefault(pk, new ArrayList<>());
        Map<String, int[]> perProduct = new LinkedHashMap<>();
        int total = 0;
        for (JSONObject r : held) {
            for (JSONObject g : goods(r)) {
                int[] boxesAndPieces = perProduct.computeIfAbsent(g.getString("pK_Inventory"), k -> new int[2]);
                boxesAndPieces[0]++;
                boxesAndPieces[1] += g.getIntValue("quantity");
            }
            total += pieces(r, null);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, int[]> e : perProduct.entrySet()) {
            JSONObject inv = req.store().find("goods", "pK_Inventory", e.getKey());
            JSONObject item = new JSONObject(true);
            item.put("invName", Store.str(inv, "invName"));
            item.put("invCode", Store.str(inv, "invCode"));
            item.put("quantity", String.valueOf(e.getValue()[0]));
            item.put("packageCount", String.valueOf(e.getValue()[1]));
            list.add(item);
        }
        JSONObject result = new JSONObject(true);
        result.put("totalQuantity", String.valueOf(held.size()));
        result.put("totalPackageCount", String.valueOf(total));
        result.put("list", list);
        return result;
    }

    /** The window from the start and end parameters named (either end open when absent). */
    private static LocalDateTime[] window(Request req, String startParam, String endParam) {
        LocalDateTime start = parse(req.param(startParam), false);
        LocalDateTime end = parse(req.param(endParam), true);
        if (start != null && end != null && start.isAfter(end)) {
            throw new BizException("开始时间不能晚于结束时间");
        }
        return new LocalDateTime[]{start, end};
    }

    private static boolean within(LocalDateTime at, LocalDateTime[] window) {
        return (window[0] == null || !at.isBefore(window[0])) && (window[1] == null || !at.isAfter(window[1]));
    }

    /** The records of one kind within StartTime..EndTime (either end open when absent). */
    private static List<JSONObject> inWindow(Request req, String kind) {
        LocalDateTime[] window = window(req, "StartTime", "EndTime");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : recordsInOrder(req.store(), false)) {
            if (kind.equals(r.getString("kind")) && within(at(r), window)) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** Per warehouse: full boxes, their pieces and empty boxes moved in (or out) in the window. */
    static Object counts(Request req, String kind) {
        List<JSONObject> moved = inWindow(req, kind);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : warehouses(req)) {
            int full = 0;
            int count = 0;
            int empty = 0;
            for (JSONObject r : moved) {
                if (r.getString("pK_Warehouse").equals(Store.str(w, "pK_Warehouse"))) {
                    if (r.getBooleanValue("isTrunkful")) {
                        full++;
                        count += pieces(r, null);
                    } else {
                        empty++;
                    }
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("pK_Warehouse", Integer.parseInt(Store.str(w, "pK_Warehouse")));
            row.put("shortName", Store.str(w, "shortName"));
            row.put("quantityFull", full);
            row.put("inventoryQuantity", count);
            row.put("quantityTrunkFull", empty);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The records of one kind in the window, filtered by PK_Warehouse, IsTrunkful (absent = both),
     * ContainerCode (part of the code), PK_PackageContainerName (model) and InvCode (else InvName;
     * then only that product's goods and pieces are shown); grouped by warehouse, full/empty and
     * model, or by warehouse and full/empty only when goods are given (the name lists the models).
     */
    static Object records(Request req, String kind) {
        String trunkful = req.param("IsTrunkful");
        String code = req.param("ContainerCode");
        String model = req.param("PK_PackageContainerName");
        String invCode = req.param("InvCode");
        String invName = req.param("InvName");
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject r : inWindow(req, kind)) {
            JSONObject w = req.store().find("warehouses", "pK_Warehouse", r.getString("pK_Warehouse"));
            JSONObject c = req.store().find("containers", "pK_PackageContainer", r.getString("pK_PackageContainer"));
            boolean full = r.getBooleanValue("isTrunkful");
            if (!SearchApi.visible(req, w) || given(req.param("PK_Warehouse")) && !req.param("PK_Warehouse").equals(Store.str(w, "pK_Warehouse"))
                    || given(trunkful) && Boolean.parseBoolean(trunkful) != full
                    || given(code) && !Store.str(c, "containerCode").toLowerCase().contains(code.toLowerCase())
                    || given(model) && !model.equals(Store.str(c, "pK_PackageContainerName"))) {
                continue;
            }
            JSONArray goods = new JSONArray();
            int count = 0;
            for (JSONObject g : goods(r)) {
                JSONObject inv = req.store().find("goods", "pK_Inventory", g.getString("pK_Inventory"));
                if (given(invCode) ? invCode.equals(Store.str(inv, "invCode")) : !given(invName) || invName.equals(Store.str(inv, "invName"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("invName", Store.str(inv, "invName"));
                    item.put("invCode", Store.str(inv, "invCode"));
                    item.put("inventoryQuantity", g.getIntValue("quantity"));
                    goods.add(item);
                    count += g.getIntValue("quantity");
                }
            }
            if ((given(invCode) || given(invName)) && goods.isEmpty()) {
                continue;
            }
            JSONObject line = new JSONObject(true);
            line.put("in".equals(kind) ? "stockInId" : "stockOutId", r.getIntValue("id"));
            line.put("containerCode", Store.str(c, "containerCode"));
            line.put("occurrenceTime", at(r).format(TIME));
            line.put("inventoryQuantity", count);
            line.put("list", goods);

            String modelId = Store.str(c, "pK_PackageContainerName");
            String name = Store.str(req.store().find("containerTypes", "pK_PackageContainerName", modelId), "typeName");
            String key = r.getString("pK_Warehouse") + "/" + full + (given(invCode) || given(invName) ? "" : "/" + modelId);
            JSONObject group = groups.get(key);
            if (group == null) {
                group = new JSONObject(true);
                group.put("isTrunkful", full);
                group.put("shortName", Store.str(w, "shortName"));
                group.put("name", name);
                group.put("quantity", 0);
                group.put("inventoryQuantity", 0);
                group.put("list", new JSONArray());
                groups.put(key, group);
            } else if (!Arrays.asList(group.getString("name").split("、")).contains(name)) {
                group.put("name", group.getString("name") + "、" + name);
            }
            group.put("quantity", group.getIntValue("quantity") + 1);
            group.put("inventoryQuantity", group.getIntValue("inventoryQuantity") + count);
            group.getJSONArray("list").add(line);
        }
        return new ArrayList<>(groups.values());
    }

    /** The window of whole days from StartDate-like parameters; both days are needed. */
    private static LocalDateTime[] days(Request req, String startParam, String endParam) {
        LocalDateTime[] window = window(req, startParam, endParam);
        if (window[0] == null || window[1] == null) {
            throw new BizException("请选择日期");
        }
        return window;
    }

    /**
     * A product's pieces in a warehouse at the start of StartDate and at the end of EndDate, and
     * its pieces that left (sendCount) and entered (getCount) the warehouse in between.
     */
    static Object history(Request req) {
        String pk = req.param("Pk_Warehouse");
        String product = req.param("PK_Inventory");
        if (!given(pk) || !given(product)) {
            throw new BizException("请选择仓库和货品");
        }
        LocalDateTime[] days = days(req, "StartDate", "EndDate");
        int[] sentAndReceived = new int[2];
        for (JSONObject r : recordsInOrder(req.store(), false)) {
            if (pk.equals(r.getString("pK_Warehouse")) && within(at(r), days)) {
                sentAndReceived["in".equals(r.getString("kind")) ? 1 : 0] += pieces(r, product);
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("startStock", String.valueOf(held(stockAt(req.store(), days[0].minusNanos(1)), pk, product)[1]));
        row.put("endStock", String.valueOf(held(stockAt(req.store(), days[1]), pk, product)[1]));
        row.put("sendCount", String.valueOf(sentAndReceived[0]));
        row.put("getCount", String.valueOf(sentAndReceived[1]));
        List<JSONObject> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }

    /**
     * A product's pieces sent from PK_WarehouseStart and / or received at PK_WarehouseEnd between
     * the days: each "out" record with the product, travelling to where the container's next record
     * (a trip's planned stop included) puts it. sendCount: pieces that left in the days; getCount:
     * pieces of the "in" records that arrived in the days; roadCount: pieces that left in the days and had not arrived
     * by their end (or now). Type 1 (departure only) lists what each arrival warehouse received,
     * type 2 (arrival only) what each departure warehouse sent, type 3 (both) no list.
     */
    static Object transport(Request req) {
        String product = req.param("PK_Inventory");
        String start = req.param("PK_WarehouseStart");
        String end = req.param("PK_WarehouseEnd");
        if (!given(product)) {
            throw new BizException("请选择货品");
        }
        if (!given(start) && !given(end)) {
            throw new BizException("至少选择一个仓库");
        }
        LocalDateTime[] days = days(req, "StartDateTime", "EndDateTime");
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime by = days[1].isBefore(now) ? days[1] : now;
        String type = !given(end) ? "1" : !given(start) ? "2" : "3";
        int[] sendGetRoad = new int[3];
        Map<String, Integer> perWarehouse = new LinkedHashMap<>();
        List<JSONObject> records = recordsInOrder(req.store(), true);
        for (int i = 0; i < records.size(); i++) {
            JSONObject out = records.get(i);
            int n = pieces(out, product);
            if (!"out".equals(out.getString("kind")) || n == 0 || at(out).isAfter(now)) {
                continue;
            }
            JSONObject in = null;
            for (int j = i + 1; j < records.size() && in == null; j++) {
                if (records.get(j).getString("pK_PackageContainer").equals(out.getString("pK_PackageContainer"))) {
                    in = records.get(j);
                }
            }
            String from = out.getString("pK_Warehouse");
            String to = in != null && "in".equals(in.getString("kind")) ? in.getString("pK_Warehouse") : null;
            if (given(start) && !start.equals(from) || given(end) && !end.equals(to)) {
                continue;
            }
            boolean sent = within(at(out), days);
            boolean received = to != null && !at(in).isAfter(now) && within(at(in), days);
            sendGetRoad[0] += sent ? n : 0;
            int got = received ? pieces(in, product) : 0;
            sendGetRoad[1] += got;
            sendGetRoad[2] += sent && (to == null || at(in).isAfter(by)) ? n : 0;
            String other = "1".equals(type) ? to : from;
            if (("1".equals(type) ? received : sent) && !"3".equals(type)
                    && SearchApi.visible(req, req.store().find("warehouses", "pK_Warehouse", other))) {
                perWarehouse.merge(other, "1".equals(type) ? got : n, Integer::sum);
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : perWarehouse.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("pK_Warehouse", e.getKey());
            row.put("whName", Store.str(req.store().find("warehouses", "pK_Warehouse", e.getKey()), "whName"));
            row.put("packageCount", String.valueOf(e.getValue()));
            list.add(row);
        }
        JSONObject result = new JSONObject(true);
        result.put("sendCount", String.valueOf(sendGetRoad[0]));
        result.put("getCount", String.valueOf(sendGetRoad[1]));
        result.put("roadCount", String.valueOf(sendGetRoad[2]));
        result.put("type", type);
        result.put("list", list);
        return result;
    }
}
