/*
 * Part of the replacement of the app's backend (see StubServer): one HTTP answer.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {
    final int code;
    final String type;
    final byte[] body;

    private Reply(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    /** The app's envelope: {"status":200,"msg":"success","has_error":false,"resp":...}. */
    public static Reply ok(Object resp) {
        return envelope(200, "success", false, resp);
    }

    /** A refused request in the same envelope (HTTP 200, has_error true); status says why. */
    public static Reply fail(int status, String msg) {
        return envelope(status, msg, true, null);
    }

    public static Reply envelope(int status, String msg, boolean hasError, Object resp) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("has_error", hasError);
        o.add("resp", resp == null ? JsonNull.INSTANCE : resp instanceof JsonElement ? (JsonElement) resp : StubServer.GSON.toJsonTree(resp));
        return json(200, o);
    }

    public static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(int code, String text) {
        return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String type, byte[] bytes) {
        return new Reply(200, type, bytes);
    }
}
