/*
 * Part of the replacement of the app's backend (see StubServer): customer service (CSWebActivity,
 * ElseActivity, the consult reject link): the inquiries the app posts, kept in "cs_questions" with
 * their picture among the store's files, and the cs_* web pages made from the stored rows:
 * notices and their details, the FAQ, and a member's inquiries (app_ask_list?check=uid*12+12).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CsArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiServicePython.postCSQuestionRequest(WithImage): multipart board_type, user (a member)
        // or email (a guest), title, contents [, upfile]; the app reads only HTTP 200
        s.python("POST", "board/{secret}/cs/request/", req -> {
            if (s.store.find("cs_board_types", "board_type", req.num("board_type", -1)) == null) return Reply.text(400, "unknown board_type");
            String title = req.str("title"), contents = req.str("contents"), email = req.str("email");
            if (title == null || title.isBlank() || contents == null || contents.isBlank()) return Reply.text(400, "title and contents needed");
            JsonObject q = new JsonObject();
            q.addProperty("board_type", req.num("board_type", -1));
            if (req.str("user") != null) {
                JsonObject user = s.store.find("users", "uid", req.str("user"));
                if (user == null) return Reply.text(404, "no such user");
                q.add("uid", user.get("uid"));
                q.add("email", user.get("email"));
            } else if (email == null || email.isBlank()) {
                return Reply.text(400, "email needed");
            } else {
                q.addProperty("email", email);
            }
            q.addProperty("title", title);
            q.addProperty("contents", contents);
            q.addProperty("image_path", "");
            for (Req.Part p : req.parts()) {
                // the app sends the picture without a type: it is taken from the file name
                String type = p.type != null ? p.type : URLConnection.guessContentTypeFromName(p.filename);
                if ("upfile".equals(p.name) && p.filename != null) q.addProperty("image_path", s.store.saveFile(p.filename, type, p.bytes));
            }
            q.addProperty("answer", "");
            q.addProperty("created_at", Store.now());
            return Reply.ok(s.store.insert("cs_questions", "seq", q));
        });
        // cs_notice_url, ElseActivity's PAY_URL + app_notice_list/: the notices posted so far
        s.web("GET", "user-v2/app_notice_list", req -> {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject n : newest(s.store.rows("notices"), "date")) {
                if (n.get("date").getAsString().compareTo(LocalDate.now().toString()) > 0) continue;
                list.append("<li><a href=\"/web/user-v2/app_notice_detail/").append(n.get("seq").getAsInt()).append("/\">")
                        .append(esc(n.get("title"))).append("</a> ").append(esc(n.get("date"))).append("</li>");
            }
            return WebArea.page("공지사항", list.append("</ul>").toString());
        });
        // a notice; cs_reject_url is notice 76
        s.web("GET", "user-v2/app_notice_detail/{seq}", req -> {
            JsonObject n = s.store.find("notices", "seq", req.str("seq"));
            if (n == null) return Reply.text(404, "not found");
            String img = n.has("notice_img_url") && !n.get("notice_img_url").getAsString().isEmpty()
                    ? "<br><img src=\"" + n.get("notice_img_url").getAsString() + "\" width=\"100%\">" : "";
            return WebArea.page(esc(n.get("title")), esc(n.get("date")) + "<br>" + esc(n.get("contents")) + img);
        });
        // cs_qna_url: the FAQ
        s.web("GET", "user-v2/app_faq_list", req -> {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject f : s.store.rows("faqs")) {
                list.append("<li><a href=\"/web/user-v2/app_faq_detail/").append(f.get("seq").getAsInt()).append("/\">")
                        .append(esc(f.get("question"))).append("</a></li>");
            }
            return WebArea.page("자주 묻는 질문", list.append("</ul>").toString());
        });
        s.web("GET", "user-v2/app_faq_detail/{seq}", req -> {
            JsonObject f = s.store.find("faqs", "seq", req.str("seq"));
            return f == null ? Reply.text(404, "not found") : WebArea.page(esc(f.get("question")), esc(f.get("answer")));
        });
        // cs_general_list_url + uid*12+12: a member's inquiries; without a member, the guest notice
        s.web("GET", "user-v2/app_ask_list", req -> {
            int check = req.num("check", 0);
            JsonObject user = check < 24 || check % 12 != 0 ? null : s.store.find("users", "uid", check / 12 - 1);
            if (user == null) return WebArea.page("1:1 문의", "로그인하면 문의 내역을 볼 수 있습니다. 비회원 문의의 답변은 이메일로 보내 드립니다.");
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject q : newest(s.store.where("cs_questions", "uid", user.get("uid")), "created_at")) {
                JsonObject type = s.store.find("cs_board_types", "board_type", q.get("board_type"));
                String answer = q.get("answer").getAsString();
                list.append("<li>[").append(esc(type.get("name"))).append("] <b>").append(esc(q.get("title"))).append("</b> ")
                        .append(esc(q.get("created_at"))).append(answer.isEmpty() ? " 답변 대기" : " 답변 완료")
                        .append("<p>").append(esc(q.get("contents"))).append("</p>");
                if (!q.get("image_path").getAsString().isEmpty()) {
                    list.append("<img src=\"/").append(q.get("image_path").getAsString()).append("\" width=\"100%\">");
                }
                if (!answer.isEmpty()) list.append("<p>답변: ").append(esc(q.get("answer"))).append("</p>");
                list.append("</li>");
            }
            return WebArea.page("1:1 문의", list.append("</ul>").toString());
        });
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String field) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JsonObject r) -> r.get(field).getAsString()).reversed());
        return list;
    }

    private static String esc(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
