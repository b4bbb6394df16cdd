/*
 * Part of the replacement of the app's backend (see StubServer): the in-memory store, seeded from
 * data.json. Tables are JSON arrays of rows (objects) under their name; "config" holds the
 * server's own settings. Tests may change rows directly: that is the admin access, which the app
 * has no way to reach.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** An uploaded file, served back at its path. */
    public static final class StoredFile {
        public final String type;
        public final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final JsonObject data;
    private final Map<String, StoredFile> files = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    /** data.json, with "{base}" in its urls read as this server's address. */
    static Store seed(String base) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            Store store = new Store(JsonParser.parseString(text).getAsJsonObject());
            store.config().addProperty("ip_country", System.getProperty("stub.country", "KR"));
            return store;
        }
    }

    public JsonObject config() {
        return data.getAsJsonObject("config");
    }

    public JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    /** Rows whose field equals value (compared as text, so 1 and "1" match). */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(table)) if (is(row, field, value)) list.add(row);
        return list;
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> list = where(table, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Adds the row with the next free number in idField. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) if (r.has(idField)) max = Math.max(max, r.get(idField).getAsInt());
        row.addProperty(idField, max + 1);
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, String field, Object value) {
        JsonObject row = find(table, field, value);
        return row != null && table(table).remove(row);
    }

    public static boolean is(JsonObject row, String field, Object value) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && !e.isJsonObject() && !e.isJsonArray() && e.getAsString().equals(String.valueOf(value));
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Keeps an upload; the answer is its path on this server, e.g. files/3/photo.jpg. */
    public String saveFile(String name, String type, byte[] bytes) {
        String path = "files/" + (files.size() + 1) + "/" + name.replaceAll("[^\\w.-]", "_");
        files.put(path, new StoredFile(type == null ? "application/octet-stream" : type, bytes));
        return path;
    }

    public StoredFile file(String path) {
        return files.get(path);
    }
}
