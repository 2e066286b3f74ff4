package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: warehouse stock and the stock-in / stock-out records, all computed from one
 * table, stockRecords: one row per container moved into ("kind": "in") or out of ("out") a
 * warehouse, with id, pK_Warehouse, pK_PackageContainer, isTrunkful (full or empty), goods
 * [{pK_Inventory, quantity}] and its moment as daysAgo + time (so the seed is dated relative to the
 * day the server runs). A moment of today that is still ahead is moved back to a minute before now
 * (never before midnight), so today's records exist whatever hour it is; ids follow time order and
 * settle ties. Stock at a moment: each container is where its last record up to then left it (an
 * "in" puts it and its goods in that warehouse; an "out" takes it away). Boxes = containers (full
 * or empty), pieces = sum of goods quantities.
 */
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

    /** Copies of the records in time order, each with its moment under "at" (one now for all). */
    static List<JSONObject> recordsInOrder(Store store) {
        LocalDateTime now = LocalDateTime.now();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : store.table("stockRecords")) {
            JSONObject copy = (JSONObject) r.clone();
            copy.put("at", when(r, now));
            rows.add(copy);
        }
        rows.sort(Comparator.comparing(StockApi::at).thenComparing(r -> r.getIntValue("id")));
        return rows;
    }

    private static LocalDateTime at(JSONObject record) {
        return (LocalDateTime) record.get("at");
    }

    /** The "in" record that put each container where it is at the moment, per warehouse id. */
    static Map<String, List<JSONObject>> stockAt(Store store, LocalDateTime at) {
        Map<String, JSONObject> last = new HashMap<>();
        for (JSONObject r : recordsInOrder(store)) {
            if (!at(r).isAfter(at)) {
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

    /**
     * Stock per warehouse at the end of InventoryDate. With PK_Inventory: only the boxes holding
     * that product and its pieces, and only the warehouses that hold it.
     */
    static Object warehouseList(Request req) {
        Map<String, List<JSONObject>> stock = stockAt(req.store(), inventoryDate(req));
        String product = given(req.param("PK_Inventory")) ? req.param("PK_Inventory") : null;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : warehouses(req)) {
            int boxes = 0;
            int count = 0;
            for (JSONObject r : stock.getOrDefault(Store.str(w, "pK_Warehouse"), new ArrayList<>())) {
                int n = pieces(r, product);
                if (product == null || n > 0) {
                    boxes++;
                    count += n;
                }
            }
            if (product != null && boxes == 0) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("pK_Warehouse", Store.str(w, "pK_Warehouse"));
            row.put("whName", Store.str(w, "whName"));
            row.put("quantity", String.valueOf(boxes));
            row.put("packageCount", String.valueOf(count));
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

    /** The records of one kind within StartTime..EndTime (either end open when absent). */
    private static List<JSONObject> inWindow(Request req, String kind) {
        LocalDateTime start = parse(req.param("StartTime"), false);
        LocalDateTime end = parse(req.param("EndTime"), true);
        if (start != null && end != null && start.isAfter(end)) {
            throw new BizException("开始时间不能晚于结束时间");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : recordsInOrder(req.store())) {
            LocalDateTime at = at(r);
            if (kind.equals(r.getString("kind")) && (start == null || !at.isBefore(start)) && (end == null || !at.isAfter(end))) {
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
     * then only that product's goods and pieces are shown); grouped by warehouse, full/empty and model.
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
            String key = r.getString("pK_Warehouse") + "/" + full + "/" + modelId;
            JSONObject group = groups.get(key);
            if (group == null) {
                group = new JSONObject(true);
                group.put("isTrunkful", full);
                group.put("shortName", Store.str(w, "shortName"));
                group.put("name", Store.str(req.store().find("containerTypes", "pK_PackageContainerName", modelId), "typeName"));
                group.put("quantity", 0);
                group.put("inventoryQuantity", 0);
                group.put("list", new JSONArray());
                groups.put(key, group);
            }
            group.put("quantity", group.getIntValue("quantity") + 1);
            group.put("inventoryQuantity", group.getIntValue("inventoryQuantity") + count);
            group.getJSONArray("list").add(line);
        }
        return new ArrayList<>(groups.values());
    }
}
