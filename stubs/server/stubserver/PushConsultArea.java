/*
 * Part of the replacement of the app's backend (see StubServer): what the user does with a push
 * (AlertPhonePopActivity, PushPopActivity, PushConsultActivity / VideoChatCallActivity): marking
 * pushes of "push_logs" read, declining a video consult's call, and the video room page of
 * VIDEO_CHAT_URL. The video call itself needs a camera, a microphone and the doctor's side, which
 * can't be had: the room page is a plain stand-in that takes the user in (the consult goes on,
 * status 1, and its call push is answered) and shows whom the user meets.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

class PushConsultArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        Store st = s.store;
        // ApiService.postCommentPushCheck (form: push_id, or consult_id, or uid): those pushes are read
        s.api("POST", "push_log/check", req -> {
            String field = req.str("push_id") != null ? "push_id" : req.str("consult_id") != null ? "consult_id" : "uid";
            List<JsonObject> pushes = st.where("push_logs", field, req.str(field));
            for (JsonObject p : pushes) p.addProperty("is_check", "Y");
            return pushes.isEmpty() ? Reply.fail(404, "no such push") : Reply.ok(pushes.size());
        });
        // ApiService.postConsultState (JSON: account_type 1 = the user, consult_action 9): the user declines the
        // video consult's call: it is cancelled, its call push answered, and its points given back
        s.api("POST", "consult/{consult_id}/state", req -> {
            JsonObject c = st.find("consults", "consult_id", req.str("consult_id"));
            if (c == null) return Reply.fail(404, "no such consult");
            if (req.num("account_type", -1) != 1 || req.num("consult_action", -1) != 9) return Reply.fail(400, "unknown action");
            int status = HistoryArea.num(c, "status");
            if (status == 2 || status == 5 || status == 9) return Reply.fail(409, "이미 끝난 상담입니다.");
            c.addProperty("status", 9);
            c.addProperty("consult_status", 9);
            c.addProperty("end_action_at", Store.now());
            answered(st, c);
            JsonObject user = st.find("users", "uid", c.get("uid").getAsString());
            if (user != null) PointArea.add(st, user, HistoryArea.num(c, "price"), c.get("dr_name").getAsString() + " 상담 취소");
            return Reply.ok(c);
        });
        // VIDEO_CHAT_URL?room=<dr_id>-<uid>-<room>: the room of the doctor's waiting or running consult with the user
        s.web("GET", "channels-v3", req -> {
            String[] room = String.valueOf(req.str("room")).split("-", 3);
            JsonObject consult = null;
            for (JsonObject c : st.where("consults", "uid", room[room.length > 1 ? 1 : 0])) {
                int status = HistoryArea.num(c, "status");
                if (Store.is(c, "dr_id", room[0]) && (status == 0 || status == 1)) consult = c;
            }
            if (consult == null) return WebArea.page("영상 상담", "열린 상담실이 없습니다.");
            if (HistoryArea.num(consult, "status") == 0) consult.addProperty("start_action_at", Store.now());
            consult.addProperty("status", 1);
            consult.addProperty("consult_status", 1);
            answered(st, consult);
            return WebArea.page("영상 상담", consult.get("dr_name").getAsString() + " 선생님과의 상담실에 들어왔습니다. ("
                    + consult.get("specialty_name").getAsString() + ")");
        });
    }

    /** The video consult's call pushes are answered: the home screen rings no more. */
    static void answered(Store st, JsonObject consult) {
        for (JsonObject p : st.where("push_logs", "consult_id", consult.get("consult_id").getAsString())) {
            if (Store.is(p, "kind", "opentok")) p.addProperty("is_check", "Y");
        }
    }
}
