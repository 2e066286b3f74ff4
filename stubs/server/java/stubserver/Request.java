// Stand-in backend: one call as a handler sees it. Parameters come from the query string and the
// JSON body, merged; names match without regard to case (the app sends Token and token).
package stubserver;

import com.alibaba.fastjson.JSONObject;

public final class Request {
    private final JSONObject params;
    private final String userId;
    private final Store store;

    Request(JSONObject params, String userId, Store store) {
        this.params = params;
        this.userId = userId;
        this.store = store;
    }

    /** The value of a parameter (objects and arrays as JSON text), null when absent. */
    public String param(String name) {
        if (params.containsKey(name)) {
            return params.getString(name);
        }
        for (String key : params.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                return params.getString(key);
            }
        }
        return null;
    }

    /** userID of the token's user; null for calls without a token check (login, non-/api/). */
    public String userId() {
        return userId;
    }

    public Store store() {
        return store;
    }

    /** The users.json row of userId(), null when there is none. */
    public JSONObject user() {
        return userId == null ? null : store.find("users", "userID", userId);
    }

    /** The role the request names, else the user's own. */
    public String role() {
        String role = param("PK_SysRole");
        return role != null ? role : Store.str(user(), "pK_SysRole");
    }
}
