/*
 * Part of the replacement of the app's backend (see StubServer): what the event-application and
 * marketing-consent screens send: an application to an event (EventRequestActivity), kept in
 * "event_requests" in the shape the app reads back (EventHistory), and the marketing consents
 * (PolicyEditActivity).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class EventRequestAndConsentArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.postEventRequest (JSON: seq, user_id, user_name, phone_no, sex M|F, age, attach_url)
        s.api("POST", "event/request", req -> {
            JsonObject event = s.store.find("events", "seq", req.num("seq", -1));
            if (event == null || !Store.is(event, "is_request", 1)) return Reply.fail(404, "이 이벤트는 신청할 수 없습니다.");
            for (JsonObject r : s.store.where("event_requests", "event_seq", event.get("seq"))) {
                if (Store.is(r, "uid", req.num("user_id", -1)) && !Store.is(r, "is_cancel", 1)) return Reply.fail(409, "이미 신청한 이벤트입니다.");
            }
            JsonObject request = new JsonObject();
            request.add("event_seq", event.get("seq"));
            request.addProperty("uid", req.num("user_id", -1));
            for (String key : new String[]{"user_name", "phone_no", "age", "attach_url"}) request.addProperty(key, req.str(key));
            request.addProperty("sex", req.str("sex"));
            request.addProperty("sex_name", "M".equals(req.str("sex")) ? "남성" : "여성");
            request.add("items", new JsonArray());
            request.addProperty("is_cancel", 0);
            request.addProperty("created_at", Store.now());
            return Reply.ok(s.store.insert("event_requests", "seq", request));
        });
        // ApiService.putMarketingAgree (JSON: is_email, is_push, is_sms, each 0 or 1)
        s.api("PUT", "user/{user_id}/marketing", req -> {
            JsonObject user = s.store.find("users", "uid", req.str("user_id"));
            if (user == null) return Reply.fail(404, "no such user");
            for (String key : new String[]{"is_email", "is_push", "is_sms"}) user.addProperty(key, req.num(key, 0) == 1 ? 1 : 0);
            user.addProperty("marketing_updated_at", Store.now());
            return Reply.ok(AccountArea.profile(user));
        });
    }
}
