/*
 * Part of the replacement of the app's backend (see StubServer): video consults and push logs
 * (MainActivity's checks at start, MyFirebaseMessagingService, PushConsultActivity).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class PushArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.getOpenTokPushLog -> PushLog: the newest unanswered video-call push of the user
        s.api("GET", "push_log/opentok/{user_id}", req -> {
            JsonObject push = newest(s.store, req.str("user_id"), "opentok", "N");
            JsonObject consult = push == null ? null : s.store.find("consults", "consult_id", push.get("consult_id").getAsInt());
            if (consult == null) return Reply.fail(404, "no call");
            JsonObject doctor = s.store.find("doctors", "dr_id", consult.get("dr_id").getAsInt());
            JsonObject acme = new JsonObject();
            acme.add("consult_id", consult.get("consult_id"));
            acme.add("time", consult.get("time"));
            acme.add("price", consult.get("price"));
            for (String key : new String[]{"dr_id", "dr_name", "dr_img_sm", "specialty_name", "career"}) acme.add(key, doctor.get(key));
            JsonObject resp = new JsonObject();
            resp.add("consult_id", consult.get("consult_id"));
            resp.add("category", push.get("consult_type"));
            resp.add("push_time", push.get("created_at"));
            resp.add("acme", acme);
            return Reply.ok(resp);
        });
        // ApiService.getPushLog(user_id, is_check) -> PushLogComment[]: the user's comment pushes, newest first
        s.api("GET", "push_log/{user_id}", req -> {
            JsonArray resp = new JsonArray();
            List<JsonObject> rows = s.store.where("push_logs", "uid", req.str("user_id"));
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject p = rows.get(i);
                if (Store.is(p, "kind", "comment") && (req.str("is_check") == null || Store.is(p, "is_check", req.str("is_check")))) resp.add(p);
            }
            return Reply.ok(resp);
        });
        // ApiService.getConsultTokenData -> ConsultTokenData: the room of a video consult
        s.api("GET", "consult/{consult_id}/token", req -> {
            JsonObject consult = s.store.find("consults", "consult_id", req.str("consult_id"));
            if (consult == null) return Reply.fail(404, "no such consult");
            JsonObject resp = new JsonObject();
            for (String key : new String[]{"consult_id", "session_id", "token"}) resp.add(key, consult.get(key));
            return Reply.ok(resp);
        });
        // ApiService.getConsultData -> ConsultData: a video consult with its doctor
        s.api("GET", "consult/{consult_id}", req -> {
            JsonObject consult = s.store.find("consults", "consult_id", req.str("consult_id"));
            if (consult == null) return Reply.fail(404, "no such consult");
            JsonObject doctor = s.store.find("doctors", "dr_id", consult.get("dr_id").getAsInt());
            JsonObject resp = consult.deepCopy();
            resp.add("dr_name", doctor.get("dr_name"));
            resp.add("specialty_name", doctor.get("specialty_name"));
            return Reply.ok(resp);
        });
    }

    static JsonObject newest(Store store, String uid, String kind, String isCheck) {
        List<JsonObject> rows = store.where("push_logs", "uid", uid);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject p = rows.get(i);
            if (Store.is(p, "kind", kind) && Store.is(p, "is_check", isCheck)) return p;
        }
        return null;
    }
}
