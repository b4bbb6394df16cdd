/*
 * Part of the replacement of the app's backend (see StubServer): what the user adds to a note or
 * phone consult after it ("note_consults", see /work/notes/consult-tables.md) and to a video
 * consult ("consults"): an additional question (AdditionalNoteConsultActivity, rows of
 * "additional_notes" that HistoryArea lists and lets pay), an additional document or a receipt
 * (AddtionalDocPopActivity, ReceiptRequestPopActivity, rows of "documents" that HistoryArea shows
 * with their fee), the ID card / prescription images the doctor asked for (AttachPopActivity), and
 * a review (WriteReviewActivity, rows of "reviews" that DoctorArea and HistoryArea read).
 */
package stubserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

class NoteExtrasArea implements StubServer.Area {
    /** The document_code names of AddtionalDocPopActivity (1 to 4) and the receipt (0). */
    static final Map<Integer, String> DOCUMENTS = Map.of(0, "영수증", 1, "진료확인서", 2, "소견서", 3, "확인서", 4, "요청서");

    @Override
    public void register(StubServer s) {
        Store st = s.store;
        // ApiService.postAdditionalNote (JSON: uid, dr_id, question, note_type, os_type[, q_attach_url, q_attach_name]):
        // one more question on a paid note while no earlier one waits; it costs the nation's note_more price
        s.api("POST", "note/{note_id}/additional", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.str("note_id"));
            if (n == null || !Store.is(n, "uid", req.num("uid", -1))) return Reply.fail(404, "no such consult");
            if (AccountArea.blank(req.str("question"))) return Reply.fail(400, "question is required");
            if (!moreAvailable(st, n)) return Reply.fail(409, "추가 질문을 할 수 없습니다.");
            JsonObject a = new JsonObject();
            a.add("note_id", n.get("note_id"));
            a.addProperty("seq", st.where("additional_notes", "note_id", req.str("note_id")).size() + 1);
            a.addProperty("uid", req.num("uid", -1));
            a.addProperty("dr_id", req.num("dr_id", HistoryArea.num(n, "dr_id")));
            a.addProperty("question", req.str("question"));
            a.addProperty("answer", "");
            String attach = req.str("q_attach_url");
            a.addProperty("q_attach_url", attach == null ? "" : attach);
            a.addProperty("q_attach_name", req.str("q_attach_name") == null ? "" : req.str("q_attach_name"));
            a.addProperty("q_attach_url_app", attach == null ? "" : req.base() + "/" + attach);
            for (String key : new String[]{"a_attach_url", "a_attach_name", "a_attach_url_app"}) a.addProperty(key, "");
            a.addProperty("consult_price", notePrice(st, n, "note_more"));
            a.addProperty("point_price", 0);
            a.addProperty("status", 0);
            a.addProperty("is_payment", 0);
            a.addProperty("is_deleted", 0);
            a.addProperty("os_type", req.num("os_type", 1));
            a.addProperty("created_at", utc().replace(' ', 'T'));
            return Reply.ok(st.insert("additional_notes", "more_id", a));
        });
        // ApiService.postAddtionalDoc (form: note_id, dr_id, document_type, document_code and is_more_document 1
        // or is_receipt 1): a document asked for after the consult (document_apply_type 2); the doctor prices it
        s.api("POST", "note/{note_id}/document", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.str("note_id"));
            if (n == null) return Reply.fail(404, "no such consult");
            String flag = req.num("is_receipt", 0) == 1 ? "is_receipt" : "is_more_document";
            if (HistoryArea.num(n, flag) == 1) return Reply.fail(409, "이미 신청한 서류입니다.");
            String name = DOCUMENTS.get(req.num("document_code", -1));
            if (name == null) return Reply.fail(400, "unknown document_code");
            JsonObject d = new JsonObject();
            d.add("consult_id", n.get("note_id"));
            d.add("uid", n.get("uid"));
            d.addProperty("dr_id", req.num("dr_id", -1));
            d.addProperty("document_apply_type", 2);
            d.addProperty("document_type", req.num("document_type", 0));
            d.addProperty("document_code", req.num("document_code", -1));
            d.addProperty("document_code_name", name);
            d.addProperty("document_status", 1);
            d.addProperty("document_status_name", "발급 요청");
            d.add("document_price", JsonNull.INSTANCE);
            d.addProperty("attach_url", "");
            d.addProperty("created_at", utc());
            n.addProperty(flag, 1);
            return Reply.ok(st.insert("documents", "document_id", d));
        });
        // ApiService.postAttachImageEdit (JSON: note_id[, id_img_url][, reattach_img_url]): the images the doctor
        // asked for (is_id_img, is_reattach_img), paths of POST images
        s.api("POST", "note/attach", req -> {
            JsonObject n = st.find("note_consults", "note_id", req.num("note_id", -1));
            if (n == null) return Reply.fail(404, "no such consult");
            int attached = 0;
            for (String kind : new String[]{"id_img", "reattach_img"}) {
                String path = req.str(kind + "_url");
                if (path == null || HistoryArea.num(n, "is_" + kind) != 1) continue;
                n.addProperty(kind + "_url", path);
                n.addProperty(kind + "_url_full", req.base() + "/" + path);
                attached++;
            }
            return attached == 0 ? Reply.fail(400, "no image asked for") : Reply.ok(HistoryArea.listed(st, n));
        });
        // ApiService.postConsultReview (JSON: dr_id, star_point, comment, reply_yn, user_id, note_yn): a review of
        // a finished video consult, or of a note (note_yn Y); postNoteConsultReview is the note's (+ note_type)
        s.api("POST", "consult/{consult_id}/review", req -> review(st, req, req.str("consult_id"), "Y".equals(req.str("note_yn"))));
        s.api("POST", "note/{note_id}/review", req -> review(st, req, req.str("note_id"), true));
    }

    /** One review per user and consult, of a consult of theirs that took place: answered note, ended video consult. */
    static Reply review(Store st, Req req, String id, boolean note) {
        JsonObject c = note ? st.find("note_consults", "note_id", id) : st.find("consults", "consult_id", id);
        int uid = req.num("user_id", -1), stars = req.num("star_point", 0);
        if (c == null || !Store.is(c, "uid", uid)) return Reply.fail(404, "no such consult");
        if (note ? st.where("note_answers", "note_id", id).isEmpty() : HistoryArea.num(c, "status") != 5) {
            return Reply.fail(409, "진료가 끝난 뒤에 후기를 쓸 수 있습니다.");
        }
        for (JsonObject r : st.where("reviews", "consult_id", id)) {
            if (Store.is(r, "uid", uid) && Store.is(r, "note_yn", note ? "Y" : "N")) return Reply.fail(409, "이미 후기를 썼습니다.");
        }
        if (stars < 1 || stars > 5 || AccountArea.blank(req.str("comment"))) return Reply.fail(400, "star_point and comment are required");
        JsonObject r = new JsonObject();
        r.addProperty("dr_id", req.num("dr_id", HistoryArea.num(c, "dr_id")));
        r.addProperty("consult_id", Integer.parseInt(id));
        r.addProperty("uid", uid);
        r.addProperty("star_point", stars);
        r.addProperty("comment", req.str("comment"));
        r.addProperty("reply_yn", "N");
        r.addProperty("note_yn", note ? "Y" : "N");
        r.addProperty("note_type", req.num("note_type", 0));
        r.addProperty("is_open", 1);
        r.addProperty("created_at", utc());
        c.addProperty("review_count", HistoryArea.num(c, "review_count") + 1);
        return Reply.ok(st.insert("reviews", "review_id", r));
    }

    /** As getAdditionalNoteList's more_available: the note is paid and none of its questions is asked or unpaid. */
    static boolean moreAvailable(Store st, JsonObject n) {
        if (HistoryArea.num(n, "is_payment") != 1) return false;
        for (JsonObject a : st.where("additional_notes", "note_id", n.get("note_id").getAsString())) {
            int status = HistoryArea.num(a, "status");
            if (HistoryArea.num(a, "is_deleted") != 1 && status != 4 && status != 5) return false;
        }
        return true;
    }

    /** A price of "prices" for the note's nation, else Korea's. */
    static int notePrice(Store st, JsonObject n, String key) {
        JsonObject p = n.has("nation_cname") && n.get("nation_cname").isJsonPrimitive()
                ? st.find("prices", "nation_cname", n.get("nation_cname").getAsString()) : null;
        return (p == null ? st.find("prices", "nation_cname", "KR") : p).get(key).getAsInt();
    }

    /** Now in UTC, "yyyy-MM-dd HH:mm:ss": the server's times, as the app converts them to Korea's. */
    static String utc() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
