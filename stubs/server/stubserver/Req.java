/*
 * Part of the replacement of the app's backend (see StubServer): one request, with its path
 * parameters, query, and body as the app sends it (form, JSON or multipart).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    /** One part of a multipart body; filename is null for a plain field. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final Map<String, String> params;
    public final Map<String, String> query = new HashMap<>();
    private final HttpExchange ex;
    private final byte[] raw;
    private JsonObject body;
    private List<Part> parts;

    Req(HttpExchange ex, Map<String, String> params) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.params = params;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) query.putAll(form(q));
        raw = ex.getRequestBody().readAllBytes();
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** This server as the app reached it, e.g. http://127.0.0.1:18080 (for the urls it hands out). */
    public String base() {
        return "http://" + header("Host");
    }

    /** A form or JSON body as one object (form values as strings); empty when there is none. */
    public JsonObject body() {
        if (body == null) {
            body = new JsonObject();
            String type = String.valueOf(header("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } else if (type.contains("form-urlencoded")) {
                form(text).forEach(body::addProperty);
            } else if (type.contains("multipart")) {
                for (Part p : parts()) if (p.filename == null) body.addProperty(p.name, p.text());
            }
        }
        return body;
    }

    /** A named value from the path, the query or the body, in that order; null when absent. */
    public String str(String name) {
        if (params.containsKey(name)) return params.get(name);
        if (query.containsKey(name)) return query.get(name);
        JsonElement e = body().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public int num(String name, int absent) {
        String s = str(name);
        if (s == null || s.isBlank()) return absent;
        return (int) Double.parseDouble(s);
    }

    public double dbl(String name, double absent) {
        String s = str(name);
        return s == null || s.isBlank() ? absent : Double.parseDouble(s);
    }

    public List<Part> parts() {
        if (parts == null) parts = multipart(String.valueOf(header("Content-Type")), raw);
        return parts;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static List<Part> multipart(String type, byte[] raw) {
        List<Part> list = new ArrayList<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return list;
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, boundary, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(raw, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
            String name = attr(head, "name"), filename = attr(head, "filename"), partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            list.add(new Part(name, filename, partType, content.toByteArray()));
            pos = next;
        }
        return list;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
