// Stand-in backend: the search pickers (warehouse, plate, goods, container model and number,
// route). Each filters its table by the typed text, and by the user's role where rows carry a
// pK_SysRole (rows without one belong to every role).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchApi {
    private SearchApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("warehouse/nameandcodegetlist", req -> pick(req, "warehouses", "WhName", "whName", "whCode"));
        routes.put("vehicle/licenseplategetlist", req -> pick(req, "vehicles", "LicensePlate", "licensePlate"));
        routes.put("inventory/nameandcodegetlist", req -> pick(req, "goods", "InvInfo", "invName", "invCode"));
        routes.put("packagecontainer/typegetlist", req -> pick(req, "containerTypes", "TypeName", "typeName"));
        routes.put("route/codegetlist", req -> pick(req, "routes", "RouteCode", "routeCode", "routeName"));
        routes.put("packagecontainer/codegetlist", SearchApi::containerCodes);
    }

    /** Rows of the table whose given fields contain the request's text (all rows when it is empty). */
    private static List<JSONObject> pick(Request req, String table, String param, String... fields) {
        String text = req.param(param);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store().table(table)) {
            if (visible(req, row) && (text == null || text.isEmpty() || matches(row, text, fields))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean matches(JSONObject row, String text, String[] fields) {
        for (String field : fields) {
            String value = Store.str(row, field);
            if (value != null && value.toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    static boolean visible(Request req, JSONObject row) {
        String role = req.role();
        String rowRole = Store.str(row, "pK_SysRole");
        return rowRole == null || rowRole.isEmpty() || rowRole.equals(role);
    }

    private static List<JSONObject> containerCodes(Request req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store().findAll("containers", "pK_PackageContainerName", req.param("PK_PackageContainerName"))) {
            if (visible(req, row)) {
                rows.add(row);
            }
        }
        return rows;
    }
}
