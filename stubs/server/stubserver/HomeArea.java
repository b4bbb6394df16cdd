/*
 * Part of the replacement of the app's backend (see StubServer): the home screen (MainActivity,
 * its banner pager and event list): the notice popup, the main events, the treatment banners and
 * the event click count.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class HomeArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.getNotice -> InitNotice: the popup notice running today, if any
        s.api("GET", "notice", req -> {
            JsonObject resp = new JsonObject();
            resp.addProperty("is_exist", false);
            for (JsonObject n : s.store.where("notices", "is_popup", 1)) {
                if (running(n)) {
                    resp.addProperty("is_exist", true);
                    resp.add("notice_seq", n.get("seq"));
                    resp.add("notice_img_url", n.get("notice_img_url"));
                    break;
                }
            }
            return Reply.ok(resp);
        });
        // ApiService.getMainEvent -> ResEventList, getMainNewEvent (MainNewActivity) -> Event[]:
        // events shown on the home screen, running today
        for (String path : new String[]{"event/main", "event/main_new"}) {
            s.api("GET", path, req -> {
                JsonArray resp = new JsonArray();
                for (JsonObject e : s.store.where("events", "is_main", 1)) {
                    if (Store.is(e, "delete_yn", "N") && running(e)) resp.add(e);
                }
                return Reply.ok(resp);
            });
        }
        // ApiService.getHomeTreatmentBanner: type "1" domestic, "2" overseas -> TreatmentBanner
        s.api("GET", "banner/treatment", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.store.where("banners", "section_type", req.str("type"))) {
                if (Store.is(b, "delete_yn", "N")) list.add(b);
            }
            JsonObject resp = new JsonObject();
            resp.add("list", list);
            return Reply.ok(resp);
        });
        // ApiService.getHospitalEventClick: counts a tap on a hospital's event
        s.api("GET", "hospital/{hosp_id}/event/{seq}/click", req -> {
            for (JsonObject e : s.store.where("events", "seq", req.str("seq"))) {
                if (Store.is(e, "hosp_id", req.str("hosp_id"))) {
                    e.addProperty("click_cnt", e.get("click_cnt").getAsInt() + 1);
                    return Reply.ok(e.get("click_cnt"));
                }
            }
            return Reply.fail(404, "no such event");
        });
    }

    /** Whether today is within the row's begin_at .. end_at (yyyy-MM-dd...). */
    static boolean running(JsonObject row) {
        String today = LocalDate.now().toString();
        return row.get("begin_at").getAsString().substring(0, 10).compareTo(today) <= 0
                && row.get("end_at").getAsString().substring(0, 10).compareTo(today) >= 0;
    }
}
