// Stand-in backend: in-memory tables seeded from data/*.json (file name = table name, each file a
// JSON array of objects). Writes stay in memory; the files are never written.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();

    Store(File dir) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder: " + dir.getAbsolutePath());
        }
        for (File f : files) {
            String name = f.getName().substring(0, f.getName().length() - 5);
            JSONArray rows = JSON.parseArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            List<JSONObject> table = table(name);
            for (int i = 0; i < rows.size(); i++) {
                table.add(rows.getJSONObject(i));
            }
        }
    }

    /** The rows of a table; an empty table is created when absent. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A row's field as text, the field name matched without regard to case; null when absent. */
    public static String str(JSONObject row, String field) {
        if (row == null) {
            return null;
        }
        if (row.containsKey(field)) {
            return row.getString(field);
        }
        for (String key : row.keySet()) {
            if (key.equalsIgnoreCase(field)) {
                return row.getString(key);
            }
        }
        return null;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String table, String field, String value) {
        List<JSONObject> rows = findAll(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** All rows whose field equals value (compared as text). */
    public synchronized List<JSONObject> findAll(String table, String field, String value) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                result.add(row);
            }
        }
        return result;
    }

    /** Appends a row and returns it. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        table(table).add(row);
        return row;
    }

    /** Removes the rows whose field equals value; returns how many went. */
    public synchronized int delete(String table, String field, String value) {
        List<JSONObject> rows = findAll(table, field, value);
        table(table).removeAll(rows);
        return rows.size();
    }

    /** One more than the largest numeric value of field in the table (1 for an empty table). */
    public synchronized long nextId(String table, String field) {
        long max = 0;
        for (JSONObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(String.valueOf(str(row, field))));
            } catch (NumberFormatException e) {
                // non-numeric ids do not count
            }
        }
        return max + 1;
    }
}
