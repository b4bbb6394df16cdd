/*
 * Part of the replacement of the app's backend (see StubServer): doctors and hospitals
 * (DoctorListActivity, DoctorDetailActivity, HospitalDetailActivity, ReviewActivity,
 * NonPartnerHospitalListActivity): the doctor lists of each entry mode with
 * their filters, a doctor with its hospital, reviews with the doctors' replies, hospital events,
 * the filter chips, the non-partner hospitals, whether a doctor takes short questions, the last
 * consult to take up again, and the overseas agreement.
 * A doctor is open (business_hour 1) when its hospital's hours, in Korea's time, hold now.
 * Reviews are rows of "reviews": dr_id, uid, star_point, comment, created_at, reply_yn, and the
 * doctor's reply in reply, reply_at, is_open (0: shown to the reviewer alone).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class DoctorArea implements StubServer.Area {
    static final ZoneId KOREA = ZoneId.of("Asia/Seoul");
    /** The holiday filter chips (filter idx 13) and the flag each stands for. */
    static final Map<String, String> HOLIDAYS = Map.of("야간진료", "is_open_night", "토요일진료", "is_open_saturday",
            "일요일진료", "is_open_sunday", "공휴일진료", "is_open_night_holiday");

    @Override
    public void register(StubServer s) {
        // DoctorRes lists (quick, note, specialty, theme): {page, drs} of at most limit doctors
        s.api("GET", "doctor/fast", req -> page(s.store, req, d -> on(d, "is_quick_on")));
        s.api("GET", "doctor/note", req -> page(s.store, req, d -> on(d, "is_note_on")));
        s.api("GET", "doctor/specialty/{specialty_id}", req -> page(s.store, req, d -> Store.is(d, "specialty_id", req.str("specialty_id"))));
        s.api("GET", "doctor/theme/{theme_id}", req -> page(s.store, req, d -> Store.is(d, "theme_id", req.str("theme_id"))));
        // Doctor[] lists (phone, corona, overseas), with or without location and filters
        for (String path : new String[]{"doctor/phone", "doctor/phone/filter"}) {
            s.api("GET", path, req -> found(doctors(s.store, req, d -> on(d, "is_tel_on"))));
        }
        for (String path : new String[]{"doctor/corona", "doctor/corona/filter"}) {
            s.api("GET", path, req -> found(doctors(s.store, req, d -> on(d, "is_corona_on"))));
        }
        s.api("GET", "doctor/overseas", req -> found(doctors(s.store, req, d -> on(d, "is_overseas_on"))));
        // FilterData[]: idx 11 subjects, 12 regions, 13 holidays, each a comma-separated list
        s.api("GET", "doctor/filter", req -> Reply.ok(s.store.table("doctor_filters")));
        // DoctorDetailWithHospital; lat/lng give the distance
        s.api("GET", "doctor/{dr_id}", req -> {
            JsonObject d = s.store.find("doctors", "dr_id", req.str("dr_id"));
            if (d == null) return Reply.fail(404, "no such doctor");
            JsonObject h = s.store.find("hospitals", "hosp_id", d.get("hosp_id").getAsInt());
            JsonObject detail = d.deepCopy();
            detail.addProperty("business_hour", openNow(d, h));
            if (h != null) {
                detail.add("hospital_info", h);
                detail.add("latitude", h.get("latitude"));
                detail.add("longitude", h.get("longitude"));
                if (req.str("lat") != null) detail.addProperty("distance", km(req, h));
            }
            return Reply.ok(detail);
        });
        // Review[]: each review (seq 0), newest first, followed by the doctor's reply (seq 1)
        s.api("GET", "doctor/{dr_id}/review", req -> {
            JsonObject doctor = s.store.find("doctors", "dr_id", req.str("dr_id"));
            JsonArray resp = new JsonArray();
            List<JsonObject> rows = s.store.where("reviews", "dr_id", req.str("dr_id"));
            for (int i = rows.size() - 1; i >= 0 && resp.size() < req.num("limit", 100); i--) {
                JsonObject r = rows.get(i);
                JsonObject user = s.store.find("users", "uid", r.get("uid").getAsInt());
                resp.add(review(r, 0, user == null ? "익명" : user.get("nickname").getAsString(), r.get("comment"), r.get("created_at")));
                if (Store.is(r, "reply_yn", "Y")) resp.add(review(r, 1, doctor.get("dr_name").getAsString(), r.get("reply"), r.get("reply_at")));
            }
            return Reply.ok(resp);
        });
        // Event[] of the hospital shown on its doctors' profiles, running today; has_error when none
        s.api("GET", "hospital/{hosp_id}/event", req -> {
            JsonArray resp = new JsonArray();
            for (JsonObject e : s.store.where("events", "hosp_id", req.str("hosp_id"))) {
                if (on(e, "is_profile") && Store.is(e, "delete_yn", "N") && HomeArea.running(e)) resp.add(e);
            }
            return resp.size() == 0 ? Reply.fail(404, "no event") : Reply.ok(resp);
        });
        // NonPartnerHospital pages (limit, page, subject/region/holiday "_"-joined): with a location
        // {list} nearest first with distance, without one the array itself
        s.api("GET", "hospital/non_partner", req -> {
            double lat = req.dbl("lat", 0), lng = req.dbl("lng", 0);
            Set<String> subjects = words(req.str("subject")), regions = words(req.str("region")), holidays = words(req.str("holiday"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : s.store.rows("non_partner_hospitals")) {
                if (!subjects.isEmpty() && !subjects.contains(text(h, "speciality_title"))) continue;
                if (!regions.isEmpty() && regions.stream().noneMatch(text(h, "addr_basic")::startsWith)) continue;
                if (!holidays.isEmpty() && holidays.stream().noneMatch(w -> on(h, "공휴일진료".equals(w) ? "is_open_holiday" : HOLIDAYS.get(w)))) continue;
                JsonObject row = h.deepCopy();
                if (lat != 0 && lng != 0) row.addProperty("distance", km(lat, lng, h.get("addr_latitude").getAsDouble(), h.get("addr_longitude").getAsDouble()));
                found.add(row);
            }
            if (lat != 0 && lng != 0) found.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
            JsonArray list = new JsonArray();
            int limit = req.num("limit", 15), from = (req.num("page", 1) - 1) * limit;
            for (int i = Math.max(from, 0); i < found.size() && i < from + limit; i++) list.add(found.get(i));
            if (lat == 0 || lng == 0) return Reply.ok(list);
            JsonObject resp = new JsonObject();
            resp.add("list", list);
            return Reply.ok(resp);
        });
        // SimpleConsultEnable: whether the doctor answers short questions
        s.api("GET", "simple_consult/enable/{user_id}", req -> {
            JsonObject d = s.store.find("doctors", "dr_id", req.num("dr_id", -1));
            if (d == null) return Reply.fail(404, "no such doctor");
            JsonObject resp = new JsonObject();
            resp.addProperty("is_qna", on(d, "is_qna") ? 1 : 0);
            return Reply.ok(resp);
        });
        // The user's last phone consult (note_consults, note_type 9, not cancelled) with the doctor, to consult again; -1 when none
        s.api("GET", "note/reconsult/{user_id}", req -> {
            int last = -1;
            for (JsonObject n : s.store.where("note_consults", "uid", req.str("user_id"))) {
                if (Store.is(n, "dr_id", req.num("dr_id", -1)) && Store.is(n, "note_type", 9) && !Store.is(n, "status", 9)) last = n.get("note_id").getAsInt();
            }
            return Reply.ok(last);
        });
        // ApiService.postUserOverseasAgreement (form: uid, is_overseas_agreement)
        s.api("POST", "user/overseas_agreement", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            if (user == null) return Reply.fail(404, "no such user");
            user.addProperty("is_overseas_agreement", req.num("is_overseas_agreement", 0));
            return Reply.ok(AccountArea.profile(user));
        });
    }

    static Reply page(Store store, Req req, Predicate<JsonObject> kind) {
        JsonArray drs = new JsonArray();
        for (JsonObject d : store.rows("doctors")) {
            if (drs.size() < req.num("limit", 100) && on(d, "is_searchable_on") && kind.test(d)) {
                drs.add(listed(d, store.find("hospitals", "hosp_id", d.get("hosp_id").getAsInt())));
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("page", 1);
        if (drs.size() > 0) resp.add("drs", drs); // none: no key, as the list reads it
        return Reply.ok(resp);
    }

    /** A Doctor[] list; none: resp null, which the list shows as its empty notice. */
    static Reply found(JsonArray doctors) {
        return Reply.ok(doctors.size() == 0 ? null : doctors);
    }

    /**
     * The doctors of a kind that match the request: show_type (0 all, else the doctor's groups),
     * subject / region / holiday ("_"-joined; any of each), is_open 1 (open now), search (name,
     * hospital or subject), and with is_distance within distance km of lat/lng, nearest first.
     */
    static JsonArray doctors(Store store, Req req, Predicate<JsonObject> kind) {
        Set<String> subjects = words(req.str("subject")), regions = words(req.str("region")), holidays = words(req.str("holiday"));
        int showType = req.num("show_type", 0);
        String search = req.str("search") == null ? "" : req.str("search").trim();
        boolean located = req.str("lat") != null && req.str("lng") != null;
        double within = "true".equals(req.str("is_distance")) ? req.dbl("distance", 0) : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.rows("doctors")) {
            if (!kind.test(d) || !on(d, "is_searchable_on")) continue;
            if (showType != 0 && !d.getAsJsonArray("show_types").toString().matches(".*\\b" + showType + "\\b.*")) continue;
            JsonObject h = store.find("hospitals", "hosp_id", d.get("hosp_id").getAsInt());
            if (!subjects.isEmpty() && !subjects.contains(text(d, "specialty_name"))) continue;
            if (!regions.isEmpty() && (h == null || regions.stream().noneMatch(text(h, "location")::startsWith))) continue;
            if (!holidays.isEmpty() && holidays.stream().noneMatch(w -> on(d, HOLIDAYS.get(w)))) continue;
            if (req.num("is_open", 0) == 1 && openNow(d, h) != 1) continue;
            if (!search.isEmpty() && !(text(d, "dr_name") + text(d, "hosp_name") + text(d, "specialty_name")).contains(search)) continue;
            JsonObject row = listed(d, h);
            if (located && h != null) {
                double distance = km(req, h);
                if (within > 0 && distance > within) continue;
                row.addProperty("distance", distance);
            }
            found.add(row);
        }
        if (located) found.sort(Comparator.comparingDouble(r -> r.has("distance") ? r.get("distance").getAsDouble() : Double.MAX_VALUE));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /** A doctor as the lists show it: consults and the hospital's checkup items as text. */
    static JsonObject listed(JsonObject d, JsonObject h) {
        JsonObject row = d.deepCopy();
        row.addProperty("consults", join(d.get("consults")));
        row.addProperty("checkup_items", h == null ? "" : join(h.get("checkup_items")));
        row.addProperty("business_hour", openNow(d, h));
        row.remove("history");
        row.remove("dr_intro_url");
        return row;
    }

    /** 1 when the doctor's hospital is open now in Korea (day or weekend hours out of lunch, or night hours), else 0. */
    static int openNow(JsonObject d, JsonObject h) {
        if (h == null) return 0;
        ZonedDateTime now = ZonedDateTime.now(KOREA);
        DayOfWeek day = now.getDayOfWeek();
        if (day == DayOfWeek.SATURDAY && !on(d, "is_open_saturday") || day == DayOfWeek.SUNDAY && !on(d, "is_open_sunday")) return 0;
        boolean weekend = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        String t = now.toLocalTime().withNano(0).toString();
        boolean open = within(t, text(h, weekend ? "wknd_open_at" : "day_open_at"), text(h, weekend ? "wknd_close_at" : "day_close_at"))
                && !within(t, text(h, "lncn_begin_at"), text(h, "lncn_end_at"))
                || on(d, "is_open_night") && within(t, text(h, "night_open_at"), text(h, "night_close_at"));
        return open ? 1 : 0;
    }

    /** Whether time t ("HH:mm[:ss]") is in [from, to); an empty bound means never. */
    static boolean within(String t, String from, String to) {
        return !from.isEmpty() && !to.isEmpty() && t.compareTo(from) >= 0 && t.compareTo(to) < 0;
    }

    static JsonObject review(JsonObject r, int seq, String nickname, JsonElement comment, JsonElement at) {
        JsonObject o = new JsonObject();
        o.addProperty("seq", seq);
        o.add("uid", r.get("uid"));
        o.addProperty("nickname", nickname);
        o.add("star_point", r.get("star_point"));
        o.add("comment", comment);
        // the server's times go out in UTC ISO form, as the app reads them
        o.addProperty("created_at", at.getAsString().replace(' ', 'T') + (at.getAsString().contains(".") ? "" : ".000Z"));
        o.addProperty("reply_yn", seq == 1 ? "Y" : text(r, "reply_yn"));
        o.addProperty("is_open", r.has("is_open") ? r.get("is_open").getAsInt() : 1);
        return o;
    }

    static double km(Req req, JsonObject h) {
        return km(req.dbl("lat", 0), req.dbl("lng", 0), h.get("latitude").getAsDouble(), h.get("longitude").getAsDouble());
    }

    /** Great-circle distance in km, rounded to metres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1000) / 1000.0;
    }

    static Set<String> words(String joined) {
        Set<String> set = new HashSet<>();
        if (joined != null) for (String w : joined.split("_")) if (!w.trim().isEmpty()) set.add(w.trim());
        return set;
    }

    static String join(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonArray()) return e.getAsString();
        List<String> parts = new ArrayList<>();
        for (JsonElement p : e.getAsJsonArray()) parts.add(p.getAsString());
        return String.join(",", parts);
    }

    static boolean on(JsonObject row, String flag) {
        return flag != null && Store.is(row, flag, 1);
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
