/*
 * Part of the replacement of the app's backend (see StubServer): a plain stand-in for the
 * identity (sign-in) and billing services, which can't be had. It serves the identity check page,
 * the payment pages (consult, point charge), the payment/refund list, the card registration page
 * and the billing cards (ApiServicePython). Nothing passes it: a check, a payment or a card goes
 * through only when a test has put its approval into the "billing_approvals" table (uid; kind
 * certification | consult | point | card | pharmacy (PharmacyArea); amount for point; card_name,
 * card_number for card),
 * and the page uses it up. A page that is done goes on to its result url (certification_result,
 * pay_result), which the app's web screens take; without an approval it only waits, offering to
 * cancel.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class BillingArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // CertificationWebActivity: PAY_URL + certification?uid=
        s.web("GET", "user-v2/certification", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            if (user != null && approval(s.store, user, "certification") != null) {
                user.addProperty("is_certified", 1);
                return done(req, "certification_result?is_certified=1");
            }
            return waiting(req, "본인 인증", "certification_result?is_certified=0");
        });
        // ConsultPayWebActivity: consult_charge_one_by_one?page=uid*5-12&corona=id*5-14&hosp=amount*5-16
        // &type=..[&vbank=1][&point_use=1&point_money=..]
        s.web("GET", "user-v2/consult_charge_one_by_one", req -> {
            JsonObject user = s.store.find("users", "uid", (req.num("page", 0) + 12) / 5);
            if (user != null && approval(s.store, user, "consult") != null) {
                int points = req.num("point_use", 0) == 1 ? req.num("point_money", 0) : 0;
                JsonObject payment = payment(s.store, user, "consult", (req.num("hosp", 0) + 16) / 5);
                payment.addProperty("consult_id", (req.num("corona", 0) + 14) / 5);
                payment.addProperty("type", req.num("type", 0));
                payment.addProperty("is_vbank", req.num("vbank", 0));
                payment.addProperty("point_money", points);
                PointArea.add(s.store, user, -points, "진료비 결제");
                PharmacyArea.paid(s.store, payment);
                HistoryArea.paid(s.store, payment);
                return done(req, "pay_result?is_pay=1");
            }
            return waiting(req, "결제", "pay_result?is_pay=0");
        });
        // PointPayWebActivity: point_charge/?page=uid*128-12&is_app=yes
        s.web("GET", "user-v2/point_charge", req -> {
            JsonObject user = s.store.find("users", "uid", (req.num("page", 0) + 12) / 128);
            JsonObject approval = user == null ? null : approval(s.store, user, "point");
            if (approval != null) {
                int amount = approval.get("amount").getAsInt();
                payment(s.store, user, "point", amount);
                PointArea.add(s.store, user, amount, "포인트 충전");
                return done(req, "pay_result?is_pay=1");
            }
            return waiting(req, "포인트 충전", "pay_result?is_pay=0");
        });
        // PointRefundWebActivity: charge_list_refund/?q=point&page=uid*128-12, the user's payments
        s.web("GET", "user-v2/charge_list_refund", req -> {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject p : s.store.where("payments", "uid", (req.num("page", 0) + 12) / 128)) {
                list.append("<li>").append(p.get("paid_at").getAsString()).append(" ").append(p.get("kind").getAsString())
                        .append(" ").append(p.get("amount").getAsInt()).append("</li>");
            }
            return WebArea.page("결제 내역", list.append("</ul>").toString());
        });
        // CardActivity: CARD_ADD_URL + uid, the card registration page
        s.web("GET", "user-v2/billing/saver/open", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            JsonObject approval = user == null ? null : approval(s.store, user, "card");
            if (approval == null) return WebArea.page("카드 등록", "카드를 등록할 수 없습니다.");
            JsonObject card = new JsonObject();
            card.add("uid", user.get("uid"));
            card.addProperty("card_id", "card-" + (s.store.rows("billing_cards").size() + 1));
            card.addProperty("is_main_card", s.store.where("billing_cards", "uid", user.get("uid")).isEmpty() ? 1 : 0);
            JsonObject info = new JsonObject();
            info.add("card_name", approval.get("card_name"));
            info.add("card_number", approval.get("card_number"));
            card.add("card_info", info);
            s.store.table("billing_cards").add(card);
            return WebArea.page("카드 등록", "카드가 등록되었습니다.");
        });
        // ApiServicePython.getBillingCardInfo -> BillingCard[] as resp, and is_default_point_use
        s.python("GET", "payment/{secret}/billing/card/list/{user_id}", req -> {
            JsonArray cards = new JsonArray();
            for (JsonObject c : s.store.where("billing_cards", "uid", req.str("user_id"))) cards.add(c);
            JsonObject user = s.store.find("users", "uid", req.str("user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("msg", "success");
            o.addProperty("has_error", false);
            o.add("resp", cards);
            o.addProperty("is_default_point_use", user != null && user.has("is_default_point_use") ? user.get("is_default_point_use").getAsInt() : 0);
            return Reply.json(200, o);
        });
        // ApiServicePython.delBillingCard; another card becomes the main one when the main one goes
        s.python("DELETE", "payment/{secret}/billing/card/delete/{uid}/{card_id}", req -> {
            JsonObject card = card(s.store, req.str("uid"), req.str("card_id"));
            if (card == null) return refused("등록된 카드가 아닙니다.");
            s.store.table("billing_cards").remove(card);
            java.util.List<JsonObject> rest = s.store.where("billing_cards", "uid", req.str("uid"));
            if (Store.is(card, "is_main_card", 1) && !rest.isEmpty()) rest.get(0).addProperty("is_main_card", 1);
            return Reply.ok("deleted");
        });
        // ApiServicePython.putBillingMainCard (form: card_id)
        s.python("PUT", "payment/{secret}/billing/card/main/{uid}", req -> {
            JsonObject card = card(s.store, req.str("uid"), req.str("card_id"));
            if (card == null) return refused("등록된 카드가 아닙니다.");
            for (JsonObject c : s.store.where("billing_cards", "uid", req.str("uid"))) c.addProperty("is_main_card", c == card ? 1 : 0);
            return Reply.ok(card);
        });
        // ApiServicePython.putCardPointState (form: is_default_point_use)
        s.python("PUT", "payment/{secret}/billing/card/default_point_use/{uid}", req -> {
            JsonObject user = s.store.find("users", "uid", req.str("uid"));
            if (user == null) return refused("no such user");
            user.addProperty("is_default_point_use", req.num("is_default_point_use", 0));
            return Reply.ok(user.get("is_default_point_use"));
        });
    }

    /** The user's approval of the kind, used up; null when a test has given none. */
    static JsonObject approval(Store store, JsonObject user, String kind) {
        for (JsonObject a : store.where("billing_approvals", "uid", user.get("uid"))) {
            if (Store.is(a, "kind", kind)) {
                store.table("billing_approvals").remove(a);
                return a;
            }
        }
        return null;
    }

    static JsonObject payment(Store store, JsonObject user, String kind, int amount) {
        JsonObject p = new JsonObject();
        p.add("uid", user.get("uid"));
        p.addProperty("kind", kind);
        p.addProperty("amount", amount);
        p.addProperty("paid_at", Store.now());
        return store.insert("payments", "seq", p);
    }

    static JsonObject card(Store store, String uid, String cardId) {
        for (JsonObject c : store.where("billing_cards", "uid", uid)) if (Store.is(c, "card_id", cardId)) return c;
        return null;
    }

    /** The app's refusal of a billing call: HTTP 406 with the reason in msg. */
    static Reply refused(String msg) {
        return AccountArea.refused(406, msg);
    }

    /** The page of a finished check or payment: it goes on to its result url at once. */
    static Reply done(Req req, String result) {
        String url = req.base() + "/web/user-v2/" + result;
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\">"
                + "</head><body><a href=\"" + url + "\">OK</a></body></html>");
    }

    /** The page of a check or payment that the service has not approved: the user can only cancel. */
    static Reply waiting(Req req, String title, String cancel) {
        return WebArea.page(title, "<a href=\"" + req.base() + "/web/user-v2/" + cancel + "\">취소</a>");
    }
}
