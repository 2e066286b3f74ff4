// Stand-in backend: the Scan tab. Tables: containers / containerTypes (box and pallet codes and
// their models), goods (part codes), warehouses, partLabels (a part's printed label: uniqueCode =
// the barcode, pK_Inventory, quantity, dock, pK_Warehouse), packingBills (one box each: bizType
// 1 packed, 2 cleared, 9 returned; containerCode, part fields, pK_Warehouse, pK_SysRole, userID,
// createdDate, voucherDate) and palletBills (bizType 1 loaded, 9 returned; containerCode = the
// pallet, items = its cargo lines). A box holds what its latest packing bill says, until a
// bizType 2 bill empties it.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ScanApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ScanApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("packagecontainername/getbycontainercode", ScanApi::container);
        routes.put("inventory/scan", ScanApi::scanPart);
        routes.put("packingbill/save", ScanApi::savePacking);
        routes.put("packingbill/getdetails", ScanApi::boxContent);
        routes.put("packingbill/getlist", ScanApi::packingList);
        routes.put("palletbill/save", ScanApi::savePallet);
        routes.put("palletbill/getlist", ScanApi::palletList);
    }

    /** The container row of a code; an unknown code is refused. */
    private static JSONObject knownContainer(Request req, String code) {
        JSONObject row = req.store().find("containers", "containerCode", code);
        if (row == null) {
            throw new BizException("料箱/托盘不存在：" + code);
        }
        return row;
    }

    private static String modelName(Request req, JSONObject container) {
        return Store.str(req.store().find("containerTypes", "pK_PackageContainerName",
                Store.str(container, "pK_PackageContainerName")), "typeName");
    }

    private static Object container(Request req) {
        JSONObject row = knownContainer(req, req.param("ContainerCode"));
        JSONObject bean = new JSONObject(true);
        bean.put("containerCode", Store.str(row, "containerCode"));
        bean.put("name", modelName(req, row));
        bean.put("pK_PackageContainerName", Integer.valueOf(Store.str(row, "pK_PackageContainerName")));
        bean.put("pK_PackageContainer", Integer.valueOf(Store.str(row, "pK_PackageContainer")));
        return bean;
    }

    /** A part label's barcode gives the part, its quantity and dock. */
    private static Object scanPart(Request req) {
        String code = req.param("ScanResult");
        JSONObject label = req.store().find("partLabels", "uniqueCode", code);
        if (label == null) {
            throw new BizException("未找到零件条码：" + code);
        }
        JSONObject goods = req.store().find("goods", "pK_Inventory", Store.str(label, "pK_Inventory"));
        JSONObject bean = new JSONObject(true);
        bean.put("uniqueCode", code);
        bean.put("pK_Inventory", Integer.valueOf(Store.str(goods, "pK_Inventory")));
        bean.put("invCode", Store.str(goods, "invCode"));
        bean.put("invName", Store.str(goods, "invName"));
        bean.put("pK_Warehouse", Store.str(label, "pK_Warehouse"));
        bean.put("quantity", Store.str(label, "quantity"));
        bean.put("dock", Store.str(label, "dock"));
        return bean;
    }

    /** The latest packing bill of a box when it holds parts (bizType 1 or 9), else null. */
    private static JSONObject filledBill(Request req, String containerCode) {
        List<JSONObject> bills = req.store().findAll("packingBills", "containerCode", containerCode);
        JSONObject last = bills.isEmpty() ? null : bills.get(bills.size() - 1);
        return last == null || "2".equals(Store.str(last, "bizType")) ? null : last;
    }

    private static String required(Request req, String name, String message) {
        String value = req.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new BizException(message);
        }
        return value.trim();
    }

    private static JSONObject knownWarehouse(Request req, String id) {
        JSONObject row = id == null ? null : req.store().find("warehouses", "pK_Warehouse", id);
        if (row == null) {
            throw new BizException("请选择仓库");
        }
        return row;
    }

    private static JSONObject knownGoods(Request req, String invCode) {
        JSONObject row = req.store().find("goods", "invCode", invCode);
        if (row == null) {
            throw new BizException("零件编码不存在：" + invCode);
        }
        return row;
    }

    private static int quantity(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new BizException("数量必须是整数");
        }
    }

    private static JSONObject newBill(Request req, String table, String idField, String bizType, JSONObject container) {
        JSONObject bill = new JSONObject(true);
        bill.put(idField, String.valueOf(req.store().nextId(table, idField)));
        bill.put("bizType", bizType);
        bill.put("containerCode", Store.str(container, "containerCode"));
        bill.put("pK_PackageContainer", Store.str(container, "pK_PackageContainer"));
        bill.put("pK_PackageContainerName", Store.str(container, "pK_PackageContainerName"));
        bill.put("pK_SysRole", req.role());
        bill.put("userID", req.userId());
        LocalDateTime now = LocalDateTime.now();
        bill.put("createdDate", now.format(TIME));
        bill.put("voucherDate", now.toLocalDate().toString());
        return bill;
    }

    /** Packs (1), returns (9) into an empty box, or empties (2) a full one. */
    private static Object savePacking(Request req) {
        String bizType = required(req, "bizType", "缺少业务类型");
        if (!bizType.equals("1") && !bizType.equals("2") && !bizType.equals("9")) {
            throw new BizException("业务类型错误：" + bizType);
        }
        String code = required(req, "ContainerCode", "请输入或扫描料箱编号");
        JSONObject container = knownContainer(req, code);
        knownWarehouse(req, req.param("PK_Warehouse"));
        JSONObject filled = filledBill(req, code);
        if (bizType.equals("2") && filled == null) {
            throw new BizException("料箱" + code + "已是空箱");
        }
        if (!bizType.equals("2") && filled != null) {
            throw new BizException("料箱" + code + "已装箱，请先清零");
        }
        JSONObject goods = knownGoods(req, required(req, "InvCode", "请输入零件编码"));
        int qty = quantity(req.param("Quantity"));
        if (qty <= 0 && !bizType.equals("2")) {
            throw new BizException("数量必须大于0");
        }
        String unique = req.param("UniqueCode");
        if (bizType.equals("1") && unique != null && !unique.isEmpty()) {
            for (JSONObject bill : req.store().findAll("packingBills", "uniqueCode", unique)) {
                if ("1".equals(Store.str(bill, "bizType"))) {
                    throw new BizException("该零件已装箱：" + unique);
                }
            }
        }
        JSONObject bill = newBill(req, "packingBills", "pK_PackingBill", bizType, container);
        bill.put("pK_Inventory", Store.str(goods, "pK_Inventory"));
        bill.put("invCode", Store.str(goods, "invCode"));
        bill.put("invName", req.param("InvName"));
        bill.put("quantity", String.valueOf(qty));
        bill.put("dock", req.param("Dock"));
        bill.put("uniqueCode", unique);
        bill.put("pK_Warehouse", req.param("PK_Warehouse"));
        req.store().insert("packingBills", bill);
        return null;
    }

    /** What a box holds now (null for an empty box). */
    private static Object boxContent(Request req) {
        JSONObject container = knownContainer(req, req.param("ContainerCode"));
        JSONObject bill = filledBill(req, Store.str(container, "containerCode"));
        if (bill == null) {
            return null;
        }
        JSONObject bean = new JSONObject(true);
        bean.put("pK_PackingBillDetail", Store.str(bill, "pK_PackingBill"));
        bean.put("pK_PackingBillMain", Store.str(bill, "pK_PackingBill"));
        bean.put("pK_PackageContainer", Store.str(container, "pK_PackageContainer"));
        bean.put("containerName", modelName(req, container));
        bean.put("deviceNum", Store.str(container, "serialNumber"));
        for (String field : new String[]{"pK_Inventory", "invCode", "invName", "quantity", "containerCode", "dock", "uniqueCode", "pK_Warehouse"}) {
            bean.put(field, Store.str(bill, field));
        }
        return bean;
    }

    /** The bills of a table with the request's bizType, on its selectDate, that the role may see. */
    private static List<JSONObject> billsOfDay(Request req, String table) {
        LocalDate day;
        try {
            day = LocalDate.parse(required(req, "selectDate", "请选择日期"), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (DateTimeParseException e) {
            throw new BizException("日期格式错误：" + req.param("selectDate"));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : req.store().findAll(table, "bizType", req.param("bizType"))) {
            if (day.toString().equals(Store.str(bill, "voucherDate")) && SearchApi.visible(req, bill)) {
                rows.add(bill);
            }
        }
        return rows;
    }

    /** Packing bills of a day grouped by box model. */
    private static Object packingList(Request req) {
        Map<String, JSONObject> models = new LinkedHashMap<>();
        for (JSONObject bill : billsOfDay(req, "packingBills")) {
            String model = Store.str(bill, "pK_PackageContainerName");
            JSONObject group = models.get(model);
            if (group == null) {
                group = new JSONObject(true);
                group.put("name", Store.str(req.store().find("containerTypes", "pK_PackageContainerName", model), "typeName"));
                group.put("pK_PackageContainerName", model);
                group.put("count", 0);
                group.put("result", new JSONArray());
                models.put(model, group);
            }
            JSONObject line = new JSONObject(true);
            for (String field : new String[]{"createdDate", "voucherDate", "containerCode", "invCode", "invName", "dock"}) {
                line.put(field, Store.str(bill, field));
            }
            group.getJSONArray("result").add(line);
            group.put("count", group.getIntValue("count") + 1);
        }
        return new ArrayList<>(models.values());
    }

    /** Loads (1) or returns (9) a pallet with its cargo lines; a label may go on one pallet once. */
    private static Object savePallet(Request req) {
        String bizType = required(req, "BizType", "缺少业务类型");
        if (!bizType.equals("1") && !bizType.equals("9")) {
            throw new BizException("业务类型错误：" + bizType);
        }
        JSONObject pallet = knownContainer(req, required(req, "ContainerCode", "请输入或扫描托盘编码"));
        knownWarehouse(req, req.param("PK_Warehouse"));
        JSONArray cargos = JSON.parseArray(req.param("InventoryLst"));
        if (cargos == null || cargos.isEmpty()) {
            throw new BizException("请添加货品");
        }
        Set<String> used = new HashSet<>();
        for (JSONObject bill : req.store().findAll("palletBills", "bizType", bizType)) {
            for (Object item : bill.getJSONArray("items")) {
                used.add(Store.str((JSONObject) item, "uniqueCode"));
            }
        }
        JSONArray items = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < cargos.size(); i++) {
            JSONObject cargo = cargos.getJSONObject(i);
            JSONObject goods = knownGoods(req, Store.str(cargo, "invCode"));
            String unique = Store.str(cargo, "uniqueCode");
            if (unique != null && !unique.isEmpty() && !seen.add(unique)) {
                throw new BizException("货品重复扫描：" + unique);
            }
            if (unique != null && used.contains(unique)) {
                throw new BizException("货品已装托：" + unique);
            }
            JSONObject item = new JSONObject(true);
            item.put("pK_Inventory", Store.str(goods, "pK_Inventory"));
            item.put("invCode", Store.str(goods, "invCode"));
            item.put("invName", Store.str(cargo, "invName"));
            item.put("dock", Store.str(cargo, "dock"));
            item.put("quantity", quantity(Store.str(cargo, "quantity")));
            item.put("uniqueCode", unique);
            items.add(item);
        }
        JSONObject bill = newBill(req, "palletBills", "pK_PalletBill", bizType, pallet);
        bill.put("pK_Warehouse", req.param("PK_Warehouse"));
        bill.put("items", items);
        req.store().insert("palletBills", bill);
        return null;
    }

    /** Pallet bills of a day, with the number of cargo lines (boxes) and of pieces. */
    private static Object palletList(Request req) {
        JSONArray pallets = new JSONArray();
        int boxes = 0;
        int pieces = 0;
        for (JSONObject bill : billsOfDay(req, "palletBills")) {
            JSONArray items = bill.getJSONArray("items");
            JSONArray lines = new JSONArray();
            for (Object o : items) {
                JSONObject item = (JSONObject) o;
                JSONObject line = new JSONObject(true);
                for (String field : new String[]{"invCode", "invName", "dock"}) {
                    line.put(field, Store.str(item, field));
                }
                line.put("quantity", item.getIntValue("quantity"));
                pieces += item.getIntValue("quantity");
                lines.add(line);
            }
            boxes += items.size();
            JSONObject stock = new JSONObject(true);
            stock.put("containerCode", Store.str(bill, "containerCode"));
            stock.put("inventoryCount", items.size());
            stock.put("createdDate", Store.str(bill, "createdDate"));
            stock.put("voucherDate", Store.str(bill, "voucherDate"));
            stock.put("pK_PackageContainer", Integer.valueOf(Store.str(bill, "pK_PackageContainer")));
            stock.put("result", lines);
            pallets.add(stock);
        }
        JSONObject data = new JSONObject(true);
        data.put("data", pallets);
        data.put("boxCount", boxes);
        data.put("pieceCount", pieces);
        return data;
    }
}
