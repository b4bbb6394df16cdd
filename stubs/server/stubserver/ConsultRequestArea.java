/*
 * Part of the replacement of the app's backend (see StubServer): asking for a consult
 * (ConsultRequestActivity, PhoneConsultRequestNewActivity, ConsultCalActivity,
 * SimpleConsultPopActivity, WebHubActivity). Note and phone consult requests go to
 * "note_consults", quick and reserved video consults to "consults" (their price reserved from the
 * user's points, with a "point_history" entry), short questions to "simple_consults"; a
 * doctor's bookable times are the weekly slots of "calendar"; the overseas-use terms page. /work/notes/consult-tables.md describes the rows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

class ConsultRequestArea implements StubServer.Area {
    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(StubServer s) {
        // ApiService.postCreateNoteConsult / RetrofitClient.postCreateNoteConsult (JSON): note_type
        // "0" open note (no doctor), "1" note to a doctor, "9" phone consult; resp is the new note_id
        s.api("POST", "note", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            if (user == null) return Reply.fail(404, "no such user");
            if (AccountArea.blank(req.str("symptom"))) return Reply.fail(400, "증상을 입력해 주세요.");
            String type = req.str("note_type") == null ? "0" : req.str("note_type");
            JsonObject doctor = null;
            if (!type.equals("0")) {
                doctor = s.store.find("doctors", "dr_id", req.num("dr_id", -1));
                if (doctor == null) return Reply.fail(404, "no such doctor");
                if (!Store.is(doctor, type.equals("9") ? "is_tel_on" : "is_note_on", 1)) return Reply.fail(409, "지금은 이 의사에게 신청할 수 없습니다.");
            }
            JsonObject note = request(req, user, doctor);
            note.addProperty("note_type", type);
            note.addProperty("name", AccountArea.blank(req.str("consult_user_name")) ? user.get("nickname").getAsString() : req.str("consult_user_name"));
            note.addProperty("attach_url_full", AccountArea.blank(req.str("attach_url")) ? "" : req.base() + "/" + req.str("attach_url"));
            JsonArray files = new JsonArray();
            if (note.has("upload_file")) {
                for (JsonElement f : note.remove("upload_file").getAsJsonArray()) {
                    JsonObject file = f.getAsJsonObject().deepCopy();
                    file.addProperty("file_type", 1);
                    files.add(file);
                }
            }
            note.add("user_attach_file", files);
            note.addProperty("status_name", "접수대기");
            note.addProperty("pharmacy_status", 1);
            for (String key : new String[]{"consult_status", "consult_price", "is_payment", "is_vbank", "reply_count", "review_count",
                    "is_pharmacy", "is_receipt", "is_more_document", "document_apply_type"}) {
                if (!note.has(key)) note.addProperty(key, 0);
            }
            note.addProperty("is_add_img", 1);
            note.add("push_list", new JsonArray());
            note.add("pharmacy_info", null);
            note.addProperty("delete_yn", "N");
            return Reply.ok(String.valueOf(s.store.insert("note_consults", "note_id", note).get("note_id").getAsInt()));
        });
        // ApiService.postConsult (JSON): consult_type 2 quick (now), 1 reserved (booking_time = a
        // free slot of getCalConsultDate); the price of the nation is spent from the user's points
        s.api("POST", "consult", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            JsonObject doctor = s.store.find("doctors", "dr_id", req.num("dr_id", -1));
            if (user == null || doctor == null) return Reply.fail(404, "no such user or doctor");
            int type = req.num("consult_type", 0);
            if (type != 1 && type != 2) return Reply.fail(400, "unknown consult_type");
            if (!Store.is(doctor, type == 2 ? "is_quick_on" : "is_booking_on", 1)) return Reply.fail(409, "지금은 이 의사에게 신청할 수 없습니다.");
            String booking = req.str("booking_time");
            if (type == 1 && remain(s.store, doctor.get("dr_id").getAsInt(), booking) <= 0) return Reply.fail(409, "예약할 수 없는 시간입니다.");
            JsonObject price = price(s.store, req.str("nation_cname"));
            int cost = price.get(type == 2 ? "consult_quick" : "consult_booking").getAsInt();
            if (user.get("available_point").getAsInt() < cost) return Reply.fail(402, "포인트가 부족합니다.");
            JsonObject consult = request(req, user, doctor);
            consult.addProperty("consult_type", type);
            consult.addProperty("consult_status", 0);
            consult.addProperty("price", cost);
            consult.addProperty("email", user.has("email") ? user.get("email").getAsString() : "");
            consult.add("dr_img_sm", doctor.get("dr_img_sm"));
            consult.add("dr_img_sm_full", doctor.get("dr_img_sm"));
            for (String key : new String[]{"consult_begin_at", "consult_end_at", "start_action_at", "end_action_at", "remain_mm_ss"}) consult.addProperty(key, "");
            for (int i = 1; i <= 3; i++) {
                String url = req.str("img_url" + i);
                consult.addProperty("img_full_url" + i, AccountArea.blank(url) ? "" : req.base() + "/" + url);
            }
            JsonObject health = s.store.find("health_infos", "uid", user.get("uid"));
            for (String key : new String[]{"sex", "birthday", "height", "weight", "is_smoking", "is_drinking", "hx", "medication"}) {
                if (health != null && health.has(key)) consult.add(key, health.get(key));
            }
            s.store.insert("consults", "consult_id", consult);
            PointArea.add(s.store, user, -cost, doctor.get("dr_name").getAsString() + (type == 2 ? " 바로 상담" : " 예약 상담"));
            return Reply.ok(consult);
        });
        // ApiService.postSimpleConsult (form: content, uid, dr_id, nikname, reply_yn), to a doctor who
        // takes them (is_qna, as simple_consult/enable answers)
        s.api("POST", "simple_consult", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            JsonObject doctor = s.store.find("doctors", "dr_id", req.num("dr_id", -1));
            if (user == null || doctor == null) return Reply.fail(404, "no such user or doctor");
            if (!Store.is(doctor, "is_qna", 1)) return Reply.fail(409, "이 의사는 간편 상담을 받지 않습니다.");
            if (AccountArea.blank(req.str("content"))) return Reply.fail(400, "내용을 입력해 주세요.");
            JsonObject q = new JsonObject();
            q.add("uid", user.get("uid"));
            q.add("dr_id", doctor.get("dr_id"));
            q.add("dr_name", doctor.get("dr_name"));
            q.add("dr_img", doctor.get("dr_img"));
            q.add("specialty_name", doctor.get("specialty_name"));
            q.addProperty("nickname", req.str("nikname"));
            q.addProperty("content", req.str("content"));
            q.addProperty("reply_yn", "N");
            q.add("reply_info", new JsonArray());
            q.addProperty("created_at", Store.now());
            return Reply.ok(s.store.insert("simple_consults", "seq", q));
        });
        // ApiService.getCalConsultDate -> ReservCal: the doctor's weekly slots ("calendar") that are
        // still free, from now to a month on; has_error when there are none
        s.api("GET", "doctor/{dr_id}/calendar", req -> {
            int drId = req.num("dr_id", -1);
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now();
            for (LocalDate d = today; !d.isAfter(today.plusMonths(1)); d = d.plusDays(1)) {
                JsonArray timeline = new JsonArray();
                for (JsonObject slot : s.store.where("calendar", "dr_id", drId)) {
                    if (!Store.is(slot, "weekday", d.getDayOfWeek().getValue())) continue;
                    String begin = d + " " + slot.get("time_begin").getAsString();
                    int remain = remain(s.store, drId, begin);
                    if (remain <= 0) continue;
                    JsonObject time = new JsonObject();
                    time.addProperty("time_begin", begin);
                    time.addProperty("time_end", d + " " + slot.get("time_end").getAsString());
                    time.addProperty("is_booked", false);
                    time.addProperty("remain_cnt", remain);
                    timeline.add(time);
                }
                if (timeline.size() == 0) continue;
                JsonObject day = new JsonObject();
                day.addProperty("date", d.toString());
                day.add("timeline", timeline);
                days.add(day);
            }
            if (days.size() == 0) return Reply.fail(404, "예약 가능한 날짜가 없습니다.");
            JsonObject cal = new JsonObject();
            cal.addProperty("month", today.toString().substring(0, 7));
            cal.add("days", days);
            return Reply.ok(cal);
        });
        // ApiService.getWholeNoteCount -> WholeNoteCount[]: the user's note consults, type 0 all,
        // else those of that note_type
        s.api("GET", "note/count/{user_id}", req -> {
            int type = req.num("type", 0), count = 0;
            for (JsonObject n : s.store.where("note_consults", "uid", req.str("user_id"))) {
                if (Store.is(n, "delete_yn", "N") && (type == 0 || Store.is(n, "note_type", type))) count++;
            }
            JsonObject c = new JsonObject();
            c.addProperty("cnt_note", count);
            JsonArray resp = new JsonArray();
            resp.add(c);
            return Reply.ok(resp);
        });
        // ApiUrlHelper.OVERSEAS_AGREE_URL (OverseasAgreementActivity): the terms, agreed through
        // the page's Android.allAgree()
        s.web("GET", "user-v2/docs/privacy/overseas", req -> WebArea.page("개인정보 국외 이전 동의",
                "진료를 위해 입력한 정보가 국외에서 처리될 수 있습니다.</p><p><button onclick=\"Android.allAgree()\">모두 동의</button>"));
    }

    /** A new consult row: what the app sent, with the user's and the doctor's names and the first status. */
    static JsonObject request(Req req, JsonObject user, JsonObject doctor) {
        JsonObject row = req.body().deepCopy();
        row.add("uid", user.get("uid"));
        row.add("nickname", user.get("nickname"));
        row.addProperty("dr_id", doctor == null ? 0 : doctor.get("dr_id").getAsInt());
        for (String key : new String[]{"dr_name", "dr_img", "specialty_name", "hosp_name"}) {
            row.addProperty(key, doctor == null ? "" : doctor.get(key).getAsString());
        }
        for (String key : new String[]{"hosp_id", "specialty_id"}) row.addProperty(key, doctor == null ? 0 : doctor.get(key).getAsInt());
        row.add("sepcialty_id", row.get("specialty_id"));
        row.add("sepcialty_name", row.get("specialty_name"));
        String sex = req.str("consult_user_sex");
        row.addProperty("consult_user_sex_name", "M".equals(sex) ? "남성" : "F".equals(sex) ? "여성" : "");
        row.addProperty("user_nation", req.str("nation_cname"));
        row.addProperty("status", 0);
        row.addProperty("created_at", Store.now());
        return row;
    }

    /** Free places of the doctor's weekly slot that begins at booking ("yyyy-MM-dd HH:mm"), from now to a month on; 0 when there is none. */
    static int remain(Store store, int drId, String booking) {
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(booking, SLOT);
        } catch (RuntimeException e) {
            return 0;
        }
        if (at.isBefore(LocalDateTime.now()) || at.toLocalDate().isAfter(LocalDate.now().plusMonths(1))) return 0;
        for (JsonObject slot : store.where("calendar", "dr_id", drId)) {
            if (Store.is(slot, "weekday", at.getDayOfWeek().getValue()) && Store.is(slot, "time_begin", booking.substring(11))) {
                int left = slot.get("capacity").getAsInt();
                for (JsonObject c : store.where("consults", "dr_id", drId)) {
                    if (Store.is(c, "consult_type", 1) && Store.is(c, "booking_time", booking) && !Store.is(c, "status", 9)) left--;
                }
                return left;
            }
        }
        return 0;
    }

    /** The point price of the nation (type 1), as getPointInfoWithNation answers it: Korea's when the nation has none. */
    static JsonObject price(Store store, String nation) {
        List<JsonObject> prices = PointArea.prices(store, nation, 1);
        return prices.isEmpty() ? null : prices.get(0);
    }
}
