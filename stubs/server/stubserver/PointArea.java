/*
 * Part of the replacement of the app's backend (see StubServer): points. The prices in points of
 * each country ("prices"), the user's point history ("point_history", rows shaped like
 * Point.PointResult, newest first), written by every change of the balance (add), and the point
 * payment requests the app sends before it opens the charge page ("payment_requests"; the charge
 * itself is the billing stand-in's, BillingArea).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class PointArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.getPointInfoWithNation(nation_cname, type) -> Price[]; a country with no prices of its own gets Korea's
        s.api("GET", "point/price", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : prices(s.store, req.str("nation_cname"), req.num("type", 1))) list.add(p);
            return Reply.ok(list);
        });
        // ApiService.getUserPointHistory(user_id, limit) -> Point {page, points}
        s.api("GET", "point/{user_id}/history", req -> {
            List<JsonObject> rows = s.store.where("point_history", "user_id", req.str("user_id"));
            JsonArray points = new JsonArray();
            for (int i = rows.size() - 1; i >= 0 && points.size() < req.num("limit", 100); i--) points.add(rows.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("page", 1);
            o.add("points", points);
            return Reply.ok(o);
        });
        // ApiService.postUserPayment (form: is_point_payment): the request the charge page follows
        s.api("POST", "point/{user_id}/payment", req -> {
            JsonObject user = s.store.find("users", "uid", req.str("user_id"));
            if (user == null) return Reply.fail(404, "no such user");
            JsonObject request = new JsonObject();
            request.add("uid", user.get("uid"));
            request.addProperty("is_point_payment", req.num("is_point_payment", 0));
            request.addProperty("created_at", Store.now());
            return Reply.ok(s.store.insert("payment_requests", "seq", request));
        });
    }

    /** Changes the user's points by amount (spent when negative) and writes it into the history. */
    /** The point prices of the nation and type: Korea's when the nation has none. */
    static List<JsonObject> prices(Store store, String nation, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (String n : new String[]{nation, "KR"}) {
            for (JsonObject p : store.where("prices", "nation_cname", n)) if (Store.is(p, "type", type)) list.add(p);
            if (!list.isEmpty()) break;
        }
        return list;
    }

    static void add(Store store, JsonObject user, int amount, String detail) {
        user.addProperty("point", user.get("point").getAsInt() + amount);
        user.addProperty("available_point", user.get("available_point").getAsInt() + amount);
        if (amount == 0) return;
        JsonObject row = new JsonObject();
        row.add("user_id", user.get("uid"));
        row.add("user_name", user.get("nickname"));
        row.addProperty("point_detail", detail);
        row.addProperty("point_money", amount);
        row.addProperty("point_type", amount > 0 ? "charge" : "use");
        row.addProperty("point_status", 1);
        row.addProperty("is_use", 1);
        row.addProperty("created_at", Store.now().replace(' ', 'T'));
        store.insert("point_history", "point_code", row);
    }
}
