// Stand-in backend: login, user info, the Mine counts and the unread-notification count.
// Tables: users (userID, pwd, pK_SysUser, pK_SysRole, userName, phone, roleName, docId,
// picTransId), sessions (appToken, userID; filled by login), notifications (notificationSystemId,
// meeageBody, createdDate, optional pK_SysUser = addressee, absent = everyone), notificationReads
// (pK_SysUser, notificationSystemId; the per-user read set). Chart/Get counts the rows of
// warehouses, vehicles and containers that the role may see.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class UserApi {
    private UserApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("user/login", UserApi::login);
        routes.put("user/get", UserApi::get);
        routes.put("chart/get", UserApi::chart);
        routes.put("personalcenter/notificationsystemuserstatusget", UserApi::unreadCount);
    }

    static Object login(Request req) {
        String userId = req.param("UserID");
        String pwd = req.param("Pwd");
        if (userId == null || userId.isEmpty() || pwd == null || pwd.isEmpty()) {
            throw new BizException("请输入用户名和密码");
        }
        JSONObject user = req.store().find("users", "userID", userId);
        if (user == null || !pwd.equals(Store.str(user, "pwd"))) {
            throw new BizException("用户名或密码错误");
        }
        JSONObject session = new JSONObject(true);
        session.put("appToken", UUID.randomUUID().toString().replace("-", ""));
        session.put("userID", Store.str(user, "userID"));
        req.store().insert("sessions", session);
        return userInfo(user, session.getString("appToken"));
    }

    /** The token's own user; the app replaces its stored login info by this, so it is whole. */
    static Object get(Request req) {
        JSONObject user = req.user();
        String pk = req.param("PK_SysUser");
        if (user == null || pk != null && !pk.equals(Store.str(user, "pK_SysUser"))) {
            throw new BizException("用户不存在");
        }
        return userInfo(user, req.param("token"));
    }

    private static JSONObject userInfo(JSONObject user, String token) {
        JSONObject info = new JSONObject(true);
        info.putAll(user);
        info.remove("pwd");
        info.put("appToken", token);
        return info;
    }

    static Object chart(Request req) {
        String role = req.role();
        JSONObject counts = new JSONObject(true);
        counts.put("warehouseCount", countForRole(req.store(), "warehouses", role));
        counts.put("vehicleCount", countForRole(req.store(), "vehicles", role));
        counts.put("packageContainerCount", countForRole(req.store(), "containers", role));
        return counts;
    }

    /** Rows without a pK_SysRole belong to every role. */
    private static int countForRole(Store store, String table, String role) {
        int n = 0;
        for (JSONObject row : store.table(table)) {
            String r = Store.str(row, "pK_SysRole");
            if (r == null || r.isEmpty() || r.equals(role)) {
                n++;
            }
        }
        return n;
    }

    static Object unreadCount(Request req) {
        String pkUser = Store.str(req.user(), "pK_SysUser");
        int unread = 0;
        for (JSONObject n : notificationsOf(req.store(), pkUser)) {
            if (!isRead(req.store(), pkUser, Store.str(n, "notificationSystemId"))) {
                unread++;
            }
        }
        return unread;
    }

    /** The notifications addressed to the user (rows without pK_SysUser go to everyone). */
    static List<JSONObject> notificationsOf(Store store, String pkSysUser) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject n : store.table("notifications")) {
            String to = Store.str(n, "pK_SysUser");
            if (to == null || to.isEmpty() || to.equals(pkSysUser)) {
                result.add(n);
            }
        }
        return result;
    }

    static boolean isRead(Store store, String pkSysUser, String notificationId) {
        for (JSONObject r : store.findAll("notificationReads", "notificationSystemId", notificationId)) {
            if (String.valueOf(pkSysUser).equals(Store.str(r, "pK_SysUser"))) {
                return true;
            }
        }
        return false;
    }

    static synchronized void markRead(Store store, String pkSysUser, String notificationId) {
        if (!isRead(store, pkSysUser, notificationId)) {
            JSONObject r = new JSONObject(true);
            r.put("pK_SysUser", pkSysUser);
            r.put("notificationSystemId", notificationId);
            store.insert("notificationReads", r);
        }
    }
}
