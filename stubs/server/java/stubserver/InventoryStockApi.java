package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: Inventory/WarehouseGetList, the stock per warehouse at the end of a day (of one
 * product, or of all products when PK_Inventory is absent; of one warehouse when PK_Warehouse is
 * given), for the warehouses the role sees that hold any. Stock comes from TripApi.stock (opening
 * stock plus the trips' deliveries minus their loads). The screens show this call's quantity as
 * boxes (箱) and packageCount as pieces (件), so they carry the containers and the goods pieces.
 */
final class InventoryStockApi {
    private InventoryStockApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("inventory/warehousegetlist", InventoryStockApi::warehouseStock);
    }

    private static Object warehouseStock(Request req) {
        Store s = req.store();
        long end = TripApi.nextDay(TripApi.dayStart(req.param("InventoryDate")));
        String product = req.param("PK_Inventory");
        String only = req.param("PK_Warehouse");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject wh : s.table("warehouses")) {
            String id = Store.str(wh, "pK_Warehouse");
            if (!SearchApi.visible(req, wh) || only != null && !only.isEmpty() && !only.equals(id)) {
                continue;
            }
            String inv = product == null || product.isEmpty() ? null : product;
            long pieces = TripApi.stock(s, id, inv, end, "quantity");
            long boxes = TripApi.stock(s, id, inv, end, "packageCount");
            if (pieces != 0 || boxes != 0) {
                JSONObject row = new JSONObject(true);
                row.put("pK_Warehouse", id);
                row.put("whName", Store.str(wh, "whName"));
                row.put("quantity", String.valueOf(boxes));
                row.put("packageCount", String.valueOf(pieces));
                rows.add(row);
            }
        }
        return rows;
    }
}
