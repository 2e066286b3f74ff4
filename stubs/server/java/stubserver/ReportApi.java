// Stand-in backend: the interval sets (Range) and the four Data-tab reports with their per-model
// drill-downs. Tables:
// ranges (pK_RangeMain, pK_SysUser, reportType, rangeName, rangeSort, isDefault, createdDate),
// rangeDetails (pK_RangeDetail, pK_RangeMain, startDay, endDay; endDay 2147483647 = open-ended).
// The containers' stays in warehouses come from the stock records (StockApi, records that have
// happened): an "in" record is an arrival, the container's next "out" record at that warehouse its
// departure (none: still there). Days are counted between calendar days.
// A report counts, per row of the chosen set, the containers whose days fall into startDay..endDay:
// cycle = days from leaving the source warehouse to the next arrival at the destination, for
// arrivals between StartDate and EndDate; stay = days a container stayed (or stays, till today)
// in the warehouse, for stays that overlap StartTime..EndTime; in-transit alarm = days since
// leaving the warehouse of the containers not yet in any warehouse on StartTime; not back in a
// warehouse = days till today of the containers that left it between StartTime and EndTime and
// have not arrived anywhere since. PK_PackageContainerName, when sent, keeps only that model.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportApi {
    private ReportApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("range/getlist", ReportApi::rangeList);
        routes.put("range/save", ReportApi::rangeSave);
        routes.put("range/rangedetailssave", ReportApi::rangeDetailsSave);
        routes.put("range/delete", ReportApi::rangeDelete);
        routes.put("packagecontainercycle/getlist", req -> cycleReport(req, false));
        routes.put("packagecontainercycle/detailgetlist", req -> cycleReport(req, true));
        routes.put("bireport/getpcstaytimerangelist", req -> biReport(req, "stay", false));
        routes.put("bireport/getpcstaytimerangedetaillist", req -> biReport(req, "stay", true));
        routes.put("bireport/getpcstockoutalarmrangelist", req -> biReport(req, "transit", false));
        routes.put("bireport/getpcstockoutalarmrangedetaillist", req -> biReport(req, "transit", true));
        routes.put("bireport/getnotinwarehousepcrangelist", req -> biReport(req, "loss", false));
        routes.put("bireport/getnotinwarehousepcrangedetaillist", req -> biReport(req, "loss", true));
    }

    private static List<JSONObject> rangeList(Request req) {
        String user = req.param("PK_SysUser");
        if (user == null) {
            user = Store.str(req.user(), "pK_SysUser");
        }
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject range : req.store().findAll("ranges", "pK_SysUser", user)) {
            if (String.valueOf(req.param("ReportType")).equals(Store.str(range, "reportType"))) {
                JSONObject row = new JSONObject(true);
                row.putAll(range);
                row.put("rangeDetailLst", details(req.store(), Store.str(range, "pK_RangeMain")));
                result.add(row);
            }
        }
        result.sort(Comparator.comparingInt(r -> r.getIntValue("rangeSort")));
        return result;
    }

    private static List<JSONObject> details(Store store, String rangeMain) {
        List<JSONObject> rows = store.findAll("rangeDetails", "pK_RangeMain", rangeMain);
        rows.sort(Comparator.comparingLong(r -> r.getLongValue("startDay")));
        return rows;
    }

    private static Object rangeSave(Request req) {
        String name = req.param("RangeName");
        if (name == null || name.trim().isEmpty()) {
            throw new BizException("请输入区间名称");
        }
        String user = req.param("PK_SysUser");
        String type = req.param("ReportType");
        JSONObject range = new JSONObject(true);
        range.put("pK_RangeMain", String.valueOf(req.store().nextId("ranges", "pK_RangeMain")));
        range.put("pK_SysUser", user);
        range.put("reportType", type);
        range.put("rangeName", name.trim());
        range.put("rangeSort", req.store().findAll("ranges", "pK_SysUser", user).size() + 1);
        range.put("isDefault", req.param("IsDefault") == null ? "false" : req.param("IsDefault"));
        String created = req.param("CreatedDate");
        range.put("createdDate", created == null || created.isEmpty() ? LocalDate.now().toString() : day(created).toString());
        return req.store().insert("ranges", range).getString("pK_RangeMain");
    }

    /** Replaces the rows of a set; they must be whole numbers, each row's end not below its start, and consecutive. */
    private static Object rangeDetailsSave(Request req) {
        String main = req.param("PK_RangeMain");
        if (req.store().find("ranges", "pK_RangeMain", main) == null) {
            throw new BizException("区间不存在");
        }
        String lst = req.param("RangeDetailLst");
        JSONArray rows = lst == null ? new JSONArray() : JSON.parseArray(lst);
        long previousEnd = -1;
        for (int i = 0; i < rows.size(); i++) {
            long start;
            long end;
            try {
                start = Long.parseLong(Store.str(rows.getJSONObject(i), "startDay").trim());
                end = Long.parseLong(Store.str(rows.getJSONObject(i), "endDay").trim());
            } catch (RuntimeException e) {
                throw new BizException("请先设置好区间值");
            }
            if (end < start) {
                throw new BizException("结束天数不能小于开始天数");
            }
            if (i > 0 && start != previousEnd + 1) {
                throw new BizException("请保证区间值的连续");
            }
            previousEnd = end;
        }
        req.store().delete("rangeDetails", "pK_RangeMain", main);
        for (int i = 0; i < rows.size(); i++) {
            JSONObject detail = new JSONObject(true);
            detail.put("pK_RangeDetail", String.valueOf(req.store().nextId("rangeDetails", "pK_RangeDetail")));
            detail.put("pK_RangeMain", main);
            detail.put("startDay", Store.str(rows.getJSONObject(i), "startDay").trim());
            detail.put("endDay", Store.str(rows.getJSONObject(i), "endDay").trim());
            req.store().insert("rangeDetails", detail);
        }
        return rows.size();
    }

    private static Object rangeDelete(Request req) {
        String ids = req.param("PK_RangeMain");
        if (ids == null || ids.isEmpty()) {
            throw new BizException("请选择区间");
        }
        List<String> list = ids.startsWith("[") ? JSON.parseArray(ids, String.class) : List.of(ids);
        int n = 0;
        for (String id : list) {
            n += req.store().delete("ranges", "pK_RangeMain", id);
            req.store().delete("rangeDetails", "pK_RangeMain", id);
        }
        return n;
    }

    /** Cycle report: ReportBean rows {count, rangeDetail{pK_RangeDetail, startDay, endDay}}, or the detail [{name, count}]. */
    private static Object cycleReport(Request req, boolean detail) {
        String source = required(req, "PK_SourceWarehouse", "请选择出发仓库");
        String destination = required(req, "PK_DestinationWarehouse", "请选择到达仓库");
        LocalDate from = day(required(req, "StartDate", "请选择开始时间"));
        LocalDate to = day(required(req, "EndDate", "请选择结束时间"));
        List<JSONObject> ranges = rangeRows(req);
        List<JSONObject> stays = stays(req);
        List<long[]> days = new ArrayList<>(); // {container, days}
        for (JSONObject arrival : stays) {
            LocalDate in = date(arrival, "in");
            if (!destination.equals(Store.str(arrival, "pK_Warehouse")) || in.isBefore(from) || in.isAfter(to)) {
                continue;
            }
            LocalDateTime left = null;
            for (JSONObject stay : ofContainer(stays, arrival)) {
                LocalDateTime out = at(stay, "out");
                if (stay != arrival && source.equals(Store.str(stay, "pK_Warehouse")) && out != null && !out.isAfter(at(arrival, "in"))
                        && (left == null || out.isAfter(left))) {
                    left = out;
                }
            }
            if (left != null) {
                days.add(new long[]{arrival.getLongValue("pK_PackageContainer"), ChronoUnit.DAYS.between(left.toLocalDate(), in)});
            }
        }
        if (detail) {
            List<JSONObject> result = new ArrayList<>();
            for (Map.Entry<String, Integer> model : byModel(req, days, detailRow(req, ranges)).entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("name", model.getKey());
                row.put("count", model.getValue());
                result.add(row);
            }
            return result;
        }
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject range : ranges) {
            JSONObject rangeDetail = new JSONObject(true);
            rangeDetail.put("pK_RangeDetail", Store.str(range, "pK_RangeDetail"));
            rangeDetail.put("startDay", range.getLongValue("startDay"));
            rangeDetail.put("endDay", range.getLongValue("endDay"));
            JSONObject row = new JSONObject(true);
            row.put("count", count(days, range));
            row.put("rangeDetail", rangeDetail);
            result.add(row);
        }
        return result;
    }

    /** Stay, in-transit alarm and not-back reports: StopTimeBean rows, or per model in the detail. */
    private static Object biReport(Request req, String kind, boolean detail) {
        String warehouse = required(req, "PK_Warehouse", "请选择仓库");
        LocalDate from = day(required(req, "StartTime", "请选择开始日期"));
        LocalDate to = "transit".equals(kind) ? from : day(required(req, "EndTime", "请选择结束日期"));
        LocalDate today = LocalDate.now();
        List<JSONObject> ranges = rangeRows(req);
        List<JSONObject> stays = stays(req);
        List<long[]> days = new ArrayList<>();
        for (JSONObject stay : stays) {
            if (!warehouse.equals(Store.str(stay, "pK_Warehouse"))) {
                continue;
            }
            LocalDate in = date(stay, "in");
            LocalDate out = date(stay, "out");
            long container = stay.getLongValue("pK_PackageContainer");
            if ("stay".equals(kind)) {
                if (!in.isAfter(to) && (out == null || !out.isBefore(from))) {
                    days.add(new long[]{container, ChronoUnit.DAYS.between(in, out == null ? today : out)});
                }
            } else if (out != null && !out.isAfter(to) && ("transit".equals(kind) || !out.isBefore(from))) {
                LocalDate until = "transit".equals(kind) ? to : today;
                boolean arrived = false;
                for (JSONObject next : ofContainer(stays, stay)) {
                    arrived |= next != stay && !at(next, "in").isBefore(at(stay, "out")) && !date(next, "in").isAfter(until);
                }
                if (!arrived) {
                    days.add(new long[]{container, ChronoUnit.DAYS.between(out, until)});
                }
            }
        }
        JSONObject wh = req.store().find("warehouses", "pK_Warehouse", warehouse);
        List<JSONObject> result = new ArrayList<>();
        if (detail) {
            for (Map.Entry<String, Integer> model : byModel(req, days, detailRow(req, ranges)).entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("packageContainerName", model.getKey());
                row.put("pcCount", model.getValue());
                row.put("pK_Warehouse", warehouse);
                row.put("whShortName", Store.str(wh, "shortName"));
                result.add(row);
            }
            return result;
        }
        for (JSONObject range : ranges) {
            JSONObject row = new JSONObject(true);
            row.put("pK_RangeDetail", Store.str(range, "pK_RangeDetail"));
            row.put("start", Store.str(range, "startDay"));
            row.put("end", Store.str(range, "endDay"));
            row.put("pcCount", count(days, range));
            row.put("packageContainerNum", count(days, range));
            row.put("pK_Warehouse", warehouse);
            row.put("whShortName", Store.str(wh, "shortName"));
            result.add(row);
        }
        return result;
    }

    private static String required(Request req, String name, String message) {
        String value = req.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new BizException(message);
        }
        return value.trim();
    }

    /** The rows of the request's set (PK_RangeMain). */
    private static List<JSONObject> rangeRows(Request req) {
        String main = required(req, "PK_RangeMain", "请选择间隔");
        if (req.store().find("ranges", "pK_RangeMain", main) == null) {
            throw new BizException("区间不存在");
        }
        return details(req.store(), main);
    }

    private static JSONObject detailRow(Request req, List<JSONObject> ranges) {
        String id = req.param("PK_RangeDetail");
        for (JSONObject range : ranges) {
            if (Store.str(range, "pK_RangeDetail").equals(id)) {
                return range;
            }
        }
        throw new BizException("区间不存在");
    }

    /**
     * The stays of the containers of the requested model (all models when none is sent), in time
     * order: {pK_PackageContainer, pK_Warehouse, in, out}, the moments of the stock records that
     * began and ended them (no out: still there).
     */
    private static List<JSONObject> stays(Request req) {
        String model = req.param("PK_PackageContainerName");
        List<JSONObject> records = StockApi.recordsInOrder(req.store(), false);
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            JSONObject in = records.get(i);
            if (!"in".equals(in.getString("kind"))) {
                continue;
            }
            JSONObject stay = new JSONObject(true);
            stay.put("pK_PackageContainer", in.getString("pK_PackageContainer"));
            stay.put("pK_Warehouse", in.getString("pK_Warehouse"));
            stay.put("in", StockApi.at(in));
            for (int j = i + 1; j < records.size() && !stay.containsKey("out"); j++) {
                JSONObject out = records.get(j);
                if ("out".equals(out.getString("kind")) && out.getString("pK_PackageContainer").equals(stay.getString("pK_PackageContainer"))
                        && out.getString("pK_Warehouse").equals(stay.getString("pK_Warehouse"))) {
                    stay.put("out", StockApi.at(out));
                }
            }
            JSONObject container = req.store().find("containers", "pK_PackageContainer", stay.getString("pK_PackageContainer"));
            if (model == null || model.isEmpty() || model.equals(Store.str(container, "pK_PackageContainerName"))) {
                result.add(stay);
            }
        }
        return result;
    }

    /** The stays of the same container as the given one. */
    private static List<JSONObject> ofContainer(List<JSONObject> stays, JSONObject stay) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject other : stays) {
            if (other.getString("pK_PackageContainer").equals(stay.getString("pK_PackageContainer"))) {
                result.add(other);
            }
        }
        return result;
    }

    private static boolean inRange(long days, JSONObject range) {
        return days >= range.getLongValue("startDay") && days <= range.getLongValue("endDay");
    }

    private static int count(List<long[]> days, JSONObject range) {
        int n = 0;
        for (long[] d : days) {
            n += inRange(d[1], range) ? 1 : 0;
        }
        return n;
    }

    /** Count of one range split by container model name, in model order. */
    private static Map<String, Integer> byModel(Request req, List<long[]> days, JSONObject range) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject type : req.store().table("containerTypes")) {
            for (long[] d : days) {
                JSONObject container = req.store().find("containers", "pK_PackageContainer", String.valueOf(d[0]));
                if (inRange(d[1], range) && Store.str(type, "pK_PackageContainerName").equals(Store.str(container, "pK_PackageContainerName"))) {
                    counts.merge(Store.str(type, "typeName"), 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    /** A stay's moment ("in" or "out"); null when absent. */
    private static LocalDateTime at(JSONObject stay, String field) {
        return (LocalDateTime) stay.get(field);
    }

    /** The day of a stay's moment; null when absent. */
    private static LocalDate date(JSONObject stay, String field) {
        LocalDateTime at = at(stay, field);
        return at == null ? null : at.toLocalDate();
    }

    /** A date the app sends: yyyy-M-d or yyyy-MM-dd, with or without a time after it. */
    private static LocalDate day(String text) {
        String[] parts = text.trim().split("[^0-9]+");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new BizException("日期格式错误: " + text);
        }
    }
}
