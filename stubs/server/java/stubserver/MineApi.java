// Stand-in backend: the Mine tab, the notifications and the news server (Config.url_news).
// Tables: users (userName and pwd changed by User/Change; an avatar upload goes through DocumentApi),
// notifications and notificationReads (see UserApi), suggestions (pK_Suggestion, pK_SysUser,
// content, createdDate; filled by SuggestionSave), shareInfo (title, content, url, imageUrl; the first row is what is shared), headlines (Id,
// Title, sort, createdDate, content; the news server's list and its article pages at "/?id=").
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MineApi {
    private MineApi() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("user/change", MineApi::change);
        routes.put("user/shareget", MineApi::share);
        routes.put("personalcenter/suggestionsave", MineApi::suggestion);
        routes.put("personalcenter/notificationsystemgetlist", MineApi::notifications);
        routes.put("personalcenter/notificationsystemdetailget", MineApi::notification);
        routes.put("webapi/getlist", MineApi::headlines);
        routes.put("", MineApi::headlinePage);
    }

    /** The token's user, who must be the PK_SysUser named (when one is). */
    private static JSONObject self(Request req) {
        JSONObject user = req.user();
        String pk = req.param("PK_SysUser");
        if (user == null || pk != null && !pk.equals(Store.str(user, "pK_SysUser"))) {
            throw new BizException("用户不存在");
        }
        return user;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Type 1: nickname (UserName); Type 2: password (OldPwd must match, then NewPwd). */
    static Object change(Request req) {
        JSONObject user = self(req);
        String type = req.param("Type");
        if ("1".equals(type)) {
            String name = req.param("UserName");
            if (empty(name)) {
                throw new BizException("请输入昵称");
            }
            user.put("userName", name);
        } else if ("2".equals(type)) {
            if (!String.valueOf(req.param("OldPwd")).equals(Store.str(user, "pwd"))) {
                throw new BizException("原密码错误");
            }
            if (empty(req.param("NewPwd"))) {
                throw new BizException("请输入新密码");
            }
            user.put("pwd", req.param("NewPwd"));
        } else {
            throw new BizException("不支持的修改类型");
        }
        return null;
    }

    static Object share(Request req) {
        List<JSONObject> rows = req.store().table("shareInfo");
        if (rows.isEmpty()) {
            throw new BizException("暂无分享信息");
        }
        return rows.get(0);
    }

    static Object suggestion(Request req) {
        JSONObject user = self(req);
        String content = req.param("Content");
        if (empty(content)) {
            throw new BizException("请输入反馈内容");
        }
        JSONObject row = new JSONObject(true);
        row.put("pK_Suggestion", String.valueOf(req.store().nextId("suggestions", "pK_Suggestion")));
        row.put("pK_SysUser", Store.str(user, "pK_SysUser"));
        row.put("content", content);
        row.put("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        req.store().insert("suggestions", row);
        return row.getString("pK_Suggestion");
    }

    /** The user's notifications, newest first, each with its read state (noticeStatus "1" read, "0" not). */
    static Object notifications(Request req) {
        String pkUser = Store.str(self(req), "pK_SysUser");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject n : UserApi.notificationsOf(req.store(), pkUser)) {
            result.add(withStatus(req.store(), pkUser, n));
        }
        result.sort(Comparator.comparing((JSONObject n) -> String.valueOf(Store.str(n, "createdDate"))).reversed());
        return result;
    }

    private static JSONObject withStatus(Store store, String pkUser, JSONObject n) {
        JSONObject item = new JSONObject(true);
        item.putAll(n);
        String id = Store.str(n, "notificationSystemId");
        item.put("noticeStatus", UserApi.isRead(store, pkUser, id) ? "1" : "0");
        item.put("notificationSystemUserStatusId", pkUser + "-" + id);
        return item;
    }

    /** One of the user's notifications; reading it marks it read. */
    static Object notification(Request req) {
        String pkUser = Store.str(req.user(), "pK_SysUser");
        String id = req.param("NotificationSystemId");
        for (JSONObject n : UserApi.notificationsOf(req.store(), pkUser)) {
            if (String.valueOf(id).equals(Store.str(n, "notificationSystemId"))) {
                UserApi.markRead(req.store(), pkUser, id);
                return withStatus(req.store(), pkUser, n);
            }
        }
        throw new BizException("消息不存在");
    }

    /** The news server's list: headlines of the given sort, newest first, page by page. */
    static Object headlines(Request req) {
        String sort = req.param("sort");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject h : req.store().table("headlines")) {
            if (empty(sort) || sort.equals(Store.str(h, "sort"))) {
                rows.add(h);
            }
        }
        rows.sort(Comparator.comparing((JSONObject h) -> String.valueOf(Store.str(h, "createdDate"))).reversed());
        int size = number(req.param("PageSize"), 10);
        int from = Math.min(rows.size(), (number(req.param("page"), 1) - 1) * size);
        JSONObject data = new JSONObject(true);
        data.put("total", rows.size());
        data.put("list", rows.subList(from, Math.min(rows.size(), from + size)));
        return data;
    }

    private static int number(String s, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The article page of one headline ("/?id=..&sort=.."), as HTML. */
    static Object headlinePage(Request req) {
        JSONObject h = req.store().find("headlines", "Id", req.param("id"));
        if (h == null) {
            throw new BizException("新闻不存在");
        }
        String title = html(Store.str(h, "Title"));
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + html(Store.str(h, "createdDate")) + "</p><p>" + html(Store.str(h, "content"))
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
