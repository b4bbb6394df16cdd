/*
 * Part of the replacement of the app's backend (see StubServer): the consultation history and
 * detail side. Lists of the user's note, phone (note_type 9), video and simple consults, a note's
 * detail (the request first, then the doctors' answers of "note_answers"), its price, the status
 * moves the app makes (9 cancels a request that is still waiting; 4 pays by points, spending
 * them), additional questions and their point payment, document fees, the user's message on a
 * consult, a consult's reviews and push history. Tables: see /work/notes/consult-tables.md for
 * note_consults, consults and simple_consults.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HistoryArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        Store st = s.store;
        // ApiService.getNoteConsultWithUserID -> Note {noteConsult: NoteConsult[]}: the note consults (not phone ones)
        s.api("GET", "note/user/{user_id}", req -> {
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject n : mine(st, "note_consults", req.str("user_id"))) if (!Store.is(n, "note_type", 9)) notes.add(n);
            JsonObject resp = new JsonObject();
            if (!notes.isEmpty()) resp.add("noteConsult", listed(st, page(notes, req.num("limit", 100), 1))); // none: no key, as the screen reads it
            return Reply.ok(resp);
        });
        // ApiService.getPhoneConsult / getPhoneConsultWithPage -> PhoneConsultResponse {consults}, newest first, pages from 1
        s.api("GET", "note/user/{user_id}/type/{note_type}", req -> {
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject n : mine(st, "note_consults", req.str("user_id"))) if (Store.is(n, "note_type", req.str("note_type"))) notes.add(n);
            JsonObject resp = new JsonObject();
            resp.add("consults", listed(st, page(notes, req.num("limit", 100), req.num("page", 1))));
            return Reply.ok(resp);
        });
        // ApiService.getConsultWithUserID -> UserConsult {page, consults}: the video consults (no key when none)
        s.api("GET", "consult/user/{user_id}", req -> {
            JsonObject resp = new JsonObject();
            resp.addProperty("page", 1);
            List<JsonObject> consults = mine(st, "consults", req.str("user_id"));
            if (!consults.isEmpty()) resp.add("consults", array(page(consults, req.num("limit", 100), 1)));
            return Reply.ok(resp);
        });
        // ApiService.getSimpleConsultWithUserId -> SimpleConsult[]
        s.api("GET", "simple_consult/user/{user_id}", req ->
                Reply.ok(array(page(mine(st, "simple_consults", req.str("user_id")), req.num("limit", 100), 1))));
        // ApiService.getNoteConsultDetail -> [the request, then the answers (note_type "2")]
        s.api("GET", "note/{note_id}", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.str("note_id"));
            if (n == null) return Reply.fail(404, "no such consult");
            JsonArray resp = new JsonArray();
            JsonObject main = listed(st, n);
            for (String key : new String[]{"pharmacy_info", "pharmacy"}) { // the pharmacy's details, empty until one is chosen
                if (!main.has(key) || !main.get(key).isJsonObject()) main.add(key, new JsonObject());
            }
            resp.add(main);
            for (JsonObject a : st.where("note_answers", "note_id", req.str("note_id"))) resp.add(a);
            return Reply.ok(resp);
        });
        // ApiService.postConsultStatus (JSON): status 9 cancels a waiting request; status 4 pays it by points
        // (what_is 3: points are the whole sum; 4: what is left after the points is 200 or less, waived)
        s.api("POST", "note/{note_id}/status", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.str("note_id"));
            if (n == null) return Reply.fail(404, "no such consult");
            int status = req.num("status", -1);
            if (status == 9) {
                if (num(n, "status") != 0) return Reply.fail(409, "접수된 진료는 취소할 수 없습니다.");
                n.addProperty("status", 9);
                n.addProperty("status_name", "진료취소");
                return Reply.ok(listed(st, n));
            }
            if (status != 4) return Reply.fail(400, "unknown status");
            JsonObject user = st.find("users", "uid", req.num("uid", -1));
            if (user == null || !Store.is(user, "uid", n.get("uid").getAsString())) return Reply.fail(403, "not your consult");
            if (num(n, "status") != 3) return Reply.fail(409, "결제할 수 있는 상태가 아닙니다.");
            int sum = price(n).get("sum").getAsInt(), points = req.num("point_price", 0);
            boolean covered = req.num("what_is", 3) == 4 ? sum - points <= 200 : points == sum;
            if (!covered || points < 0) return Reply.fail(400, "포인트가 결제 금액과 맞지 않습니다.");
            if (!spend(st, user, points)) return Reply.fail(402, "포인트가 부족합니다.");
            paid(st, 0, n.get("note_id").getAsInt(), points, false);
            return Reply.ok(listed(st, n));
        });
        // ApiService.getConsultPrice -> ConsultPrice
        s.api("GET", "note/{note_id}/price", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.str("note_id"));
            return n == null ? Reply.fail(404, "no such consult") : Reply.ok(price(n));
        });
        // ApiService.getUserFirstConsult: resp null when the user has no earlier paid consult of that type
        s.api("GET", "note/first/{user_id}", req -> {
            for (JsonObject n : mine(st, "note_consults", req.str("user_id"))) {
                if (Store.is(n, "note_type", req.str("pharm_id")) && num(n, "is_payment") == 1 && num(n, "note_id") < req.num("note_id", 0)) {
                    return Reply.ok(n.get("note_id"));
                }
            }
            return Reply.ok(null);
        });
        // ApiService.getAdditionalNoteList -> {more_available, list: AdditionalNote[]}; one more question can be
        // asked once the note is paid and no earlier one waits for an answer or a payment
        s.api("GET", "note/{note_id}/additional", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.str("note_id"));
            if (n == null) return Reply.fail(404, "no such consult");
            JsonArray list = new JsonArray();
            boolean open = false;
            for (JsonObject a : st.where("additional_notes", "note_id", req.str("note_id"))) {
                if (num(a, "is_deleted") == 1) continue;
                list.add(a);
                open |= num(a, "status") != 4 && num(a, "status") != 5;
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("more_available", num(n, "is_payment") == 1 && !open ? 1 : 0);
            resp.add("list", list);
            return Reply.ok(resp);
        });
        // ApiService.postAdditionalNoteChangeState (JSON: status 4, uid, dr_id, point_price): an additional answer
        // waiting for payment (status 3) paid wholly by points; the path holds its more_id
        s.api("POST", "note/{more_id}/additional/state", req -> {
            JsonObject a = st.find("additional_notes", "more_id", req.str("more_id"));
            JsonObject user = st.find("users", "uid", req.num("uid", -1));
            if (a == null || user == null || !Store.is(a, "uid", req.num("uid", -1))) return Reply.fail(404, "no such question");
            if (req.num("status", -1) != 4 || num(a, "status") != 3) return Reply.fail(409, "결제할 수 있는 상태가 아닙니다.");
            int points = req.num("point_price", 0);
            if (points != num(a, "consult_price")) return Reply.fail(400, "포인트가 결제 금액과 맞지 않습니다.");
            if (!spend(st, user, points)) return Reply.fail(402, "포인트가 부족합니다.");
            paid(st, 5, num(a, "more_id"), points, false);
            return Reply.ok(a);
        });
        // ApiService.getAdditionalDocPayDetail -> DocumentPay[] of the consult
        s.api("GET", "note/{note_id}/document/pay", req -> Reply.ok(array(st.where("documents", "consult_id", req.str("note_id")))));
        // ApiService.getReviewWithConsultId -> Review[] written on that consult (rows of "reviews", see DoctorArea)
        s.api("GET", "review/{consult_id}", req -> {
            JsonArray resp = new JsonArray();
            for (JsonObject r : st.where("reviews", "consult_id", req.str("consult_id"))) {
                JsonObject user = st.find("users", "uid", r.get("uid").getAsString());
                resp.add(DoctorArea.review(r, 0, user == null ? "익명" : user.get("nickname").getAsString(), r.get("comment"), r.get("created_at")));
            }
            return Reply.ok(resp);
        });
        // ApiService.getConsultPushHistory -> PushHistory[]: the comment pushes of a video consult, oldest first
        s.api("GET", "consult/{consult_id}/push", req -> {
            JsonArray resp = new JsonArray();
            for (JsonObject p : st.where("push_logs", "consult_id", req.str("consult_id"))) {
                if (Store.is(p, "kind", "comment") && (num(p, "consult_type") == 1 || num(p, "consult_type") == 2)
                        && resp.size() < req.num("limit", 100)) resp.add(p);
            }
            return Reply.ok(resp);
        });
        // ApiService.postPushSend (JSON: consult_id, note_yn Y|N, consult_type, content): the user's message on a
        // note ("Y") or video consult, added to its push_list on the right
        s.api("POST", "push/send", req -> {
            boolean note = "Y".equals(req.str("note_yn"));
            JsonObject row = st.find(note ? "note_consults" : "consults", note ? "note_id" : "consult_id", req.num("consult_id", -1));
            if (row == null) return Reply.fail(404, "no such consult");
            if (AccountArea.blank(req.str("content"))) return Reply.fail(400, "content is required");
            if (!row.has("push_list") || !row.get("push_list").isJsonArray()) row.add("push_list", new JsonArray());
            JsonArray pushes = row.getAsJsonArray("push_list");
            JsonObject push = new JsonObject();
            push.addProperty("push_id", pushes.size() + 1);
            push.addProperty("consult_id", req.num("consult_id", -1));
            push.add("id", row.get("uid"));
            push.add("name", row.get("nickname"));
            push.addProperty("content", req.str("content"));
            push.addProperty("display_position", "R");
            push.addProperty("created_at", Store.now());
            pushes.add(push);
            return Reply.ok(push);
        });
        // TreatmentDetailActivity.requestDocPay (browser): charge_for_document_ready?page=uid*12-12&corona=note_id*12-14
        // &hosp=price*12-16[&vbank=1], the document fee; like the consult payment page (BillingArea) it goes
        // through only with a test's approval (kind "document")
        s.web("GET", "user-v2/charge_for_document_ready", req -> {
            JsonObject user = st.find("users", "uid", (req.num("page", 0) + 12) / 12);
            JsonObject doc = st.find("documents", "consult_id", (req.num("corona", 0) + 14) / 12);
            if (user != null && doc != null && BillingArea.approval(st, user, "document") != null) {
                BillingArea.payment(st, user, "document", (req.num("hosp", 0) + 16) / 12).add("consult_id", doc.get("consult_id"));
                if (req.num("vbank", 0) == 1) {
                    doc.addProperty("is_vbank", 1);
                } else {
                    doc.addProperty("document_status", 4);
                    doc.addProperty("document_status_name", "결제완료");
                }
                return BillingArea.done(req, "pay_result?is_pay=1");
            }
            return BillingArea.waiting(req, "서류 발급비 결제", "pay_result?is_pay=0");
        });
    }

    /** A consult payment of the billing page (BillingArea): a note (type 3, 4), phone consult (6) or additional question (5). */
    static void paid(Store store, JsonObject payment) {
        int type = num(payment, "type");
        if (type >= 3 && type <= 6) paid(store, type, num(payment, "consult_id"), num(payment, "point_money"), num(payment, "is_vbank") == 1);
    }

    /**
     * A consult, or its additional question (type 5), paid: by the billing page or by points. A virtual
     * account (vbank) only marks it issued; the consult stays unpaid until the deposit.
     */
    static void paid(Store store, int type, int id, int points, boolean vbank) {
        JsonObject row = type == 5 ? store.find("additional_notes", "more_id", id) : store.find("note_consults", "note_id", id);
        if (row == null) return;
        if (vbank) {
            row.addProperty("is_vbank", 1);
            return;
        }
        row.addProperty("status", 4);
        row.addProperty("is_payment", 1);
        row.addProperty("point_price", points);
        if (type != 5) row.addProperty("status_name", "결제완료");
    }

    /** Spends the user's points on a consult (written into the point history); false when there are not enough. */
    static boolean spend(Store store, JsonObject user, int points) {
        if (num(user, "available_point") < points) return false;
        PointArea.add(store, user, -points, "진료비 결제");
        return true;
    }

    /** ConsultPrice of a consult: the doctor's fee, the system fee less its discount, the document fee. */
    static JsonObject price(JsonObject n) {
        int consult = num(n, "consult_price"), sys = num(n, "sys"), sale = num(n, "sys_price_sale"), doc = num(n, "document_price");
        JsonArray ret = new JsonArray();
        item(ret, "진료비", consult);
        if (sys > 0) item(ret, "시스템 이용료", sys);
        if (sale > 0) item(ret, "시스템 이용료 할인", -sale);
        if (doc > 0) item(ret, "서류 발급비", doc);
        JsonObject p = new JsonObject();
        p.addProperty("consult_price", consult);
        p.addProperty("sys", sys);
        p.addProperty("sys_price_sale", sale);
        p.addProperty("document_price", doc);
        p.addProperty("point_price", num(n, "point_price"));
        p.addProperty("sum", consult + sys - sale + doc);
        p.add("ret", ret);
        return p;
    }

    private static void item(JsonArray ret, String name, int price) {
        JsonObject i = new JsonObject();
        i.addProperty("item", name);
        i.addProperty("price", price);
        ret.add(i);
    }

    /** A note consult as the lists show it, with its answer and prescription counts. */
    static JsonObject listed(Store store, JsonObject n) {
        JsonObject o = n.deepCopy();
        int replies = 0, prescriptions = 0;
        for (JsonObject a : store.where("note_answers", "note_id", n.get("note_id").getAsString())) {
            replies++;
            if (a.has("attach_url_full") && a.get("attach_url_full").getAsString().length() > 5) prescriptions++;
        }
        o.addProperty("reply_count", replies);
        o.addProperty("prescription_count", prescriptions);
        return o;
    }

    private static JsonArray listed(Store store, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject n : rows) a.add(listed(store, n));
        return a;
    }

    /** The user's rows of a table that are not deleted, newest first. */
    private static List<JsonObject> mine(Store store, String table, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where(table, "uid", uid)) if (!Store.is(r, "delete_yn", "Y")) rows.add(r);
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("created_at").getAsString()).reversed());
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, int limit, int page) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + limit));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** An int field of a row; 0 when it is absent, null or empty. */
    static int num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().isEmpty()) return 0;
        return (int) e.getAsDouble();
    }
}
