/*
 * Part of the replacement of the app's backend (see StubServer): the events screens
 * (EventListActivity, EventMyListActivity, EventDetailActivity, EventHistoryActivity): the running
 * events, the events a user applied to, whether a user may still apply, one application and its
 * cancel, and the event's web page. Applications are the "event_requests" rows of
 * EventRequestAndConsentArea.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class EventArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.getEvent -> Event[]: the events running today
        s.api("GET", "event", req -> {
            JsonArray resp = new JsonArray();
            for (JsonObject e : s.store.where("events", "is_event", 1)) {
                if (Store.is(e, "delete_yn", "N") && HomeArea.running(e)) resp.add(e);
            }
            return Reply.ok(resp);
        });
        // ApiService.getMyEvent (type "myevent", adid) -> Event[]: one row per application that
        // stands, the event with the application's seq (EventListAdapter opens getMyEventDetail(seq))
        s.api("GET", "event/my/{user_id}", req -> {
            JsonArray resp = new JsonArray();
            for (JsonObject r : applications(s.store, req.str("user_id"), null)) {
                JsonObject e = s.store.find("events", "seq", r.get("event_seq").getAsString()).deepCopy();
                e.add("event_seq", e.get("seq"));
                e.add("seq", r.get("seq"));
                resp.add(e);
            }
            return Reply.ok(resp);
        });
        // ApiService.getEventEnable -> Event[]: the event once for each standing application of
        // the user; empty when the user may apply
        s.api("GET", "event/{seq}/enable/{user_id}", req -> {
            JsonObject event = s.store.find("events", "seq", req.str("seq"));
            if (event == null) return Reply.fail(404, "no such event");
            JsonArray resp = new JsonArray();
            for (JsonObject r : applications(s.store, req.str("user_id"), req.str("seq"))) resp.add(event);
            return Reply.ok(resp);
        });
        // ApiService.getMyEventDetail -> EventHistory: the application, its attachment as a url
        s.api("GET", "event/request/{seq}", req -> {
            JsonObject r = s.store.find("event_requests", "seq", req.str("seq"));
            if (r == null || Store.is(r, "is_cancel", 1)) return Reply.fail(404, "no such application");
            JsonObject resp = r.deepCopy();
            String attach = r.has("attach_url") && !r.get("attach_url").isJsonNull() ? r.get("attach_url").getAsString() : "";
            if (attach.startsWith("files/")) resp.addProperty("attach_url", req.base() + "/" + attach);
            return Reply.ok(resp);
        });
        // ApiService.postCancelEvent (JSON: seq of the application)
        s.api("POST", "event/cancel", req -> {
            JsonObject r = s.store.find("event_requests", "seq", req.num("seq", -1));
            if (r == null || Store.is(r, "is_cancel", 1)) return Reply.fail(404, "no such application");
            r.addProperty("is_cancel", 1);
            r.addProperty("canceled_at", Store.now());
            return Reply.ok("canceled");
        });
        // event_url of the events: the page the detail screens show
        s.web("GET", "user-v2/event/{seq}", req -> {
            JsonObject e = s.store.find("events", "seq", req.str("seq"));
            return e == null ? Reply.text(404, "not found")
                    : WebArea.page(e.get("event_name").getAsString(), e.get("event_content").getAsString());
        });
    }

    /** The user's applications that are not canceled, of one event or (eventSeq null) of all. */
    static List<JsonObject> applications(Store store, String uid, String eventSeq) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.where("event_requests", "uid", uid)) {
            if (!Store.is(r, "is_cancel", 1) && (eventSeq == null || Store.is(r, "event_seq", eventSeq))) list.add(r);
        }
        return list;
    }
}
