/*
 * Part of the replacement of the app's backend (see StubServer): pharmacies, medicine delivery and
 * the prescription fax. Pharmacies are found by name or place ("pharmacies"); a delivery request
 * must reach an area of the chosen kind ("delivery_areas") and is kept on the phone consult
 * ("note_consults", by note_id: is_pharmacy 1, pharmacy_status 1, pharm_* address fields). The
 * pharmacy then prices it ("pharmacy_price_items", status 2: the user is to agree to pay); the
 * agreement charges the card (4 paid) or leaves the payment due (3), which the billing page pays
 * (type 8, then 4). The user's delivery addresses ("user_addresses"), the faxes sent ("faxes"),
 * the postal address search page (a small road-address table, "road_addresses") and the pharmacy
 * map page are here too. Paying goes through the billing stand-in (BillingArea): nothing is
 * charged unless a test has approved it (kind "pharmacy" for the agreement's card charge).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

class PharmacyArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.getPharmacyWithName / getPharmacyWithLocation -> PharmInfo[] as resp
        s.api("GET", "pharmacy/name", req -> Reply.ok(pharmacies(s.store, "pharmacy_name", req.str("name"))));
        s.api("GET", "pharmacy/location", req -> Reply.ok(pharmacies(s.store, "location", req.str("location"))));
        // ApiService.postPharmEdit (form: note_id, pharmacy_name, pharmacy_fax): the pharmacy of the consult
        s.api("POST", "pharmacy/edit", req -> {
            JsonObject note = s.store.find("note_consults", "note_id", req.num("note_id", -1));
            if (note == null) return Reply.fail(404, "진료 정보가 없습니다.");
            if (AccountArea.blank(req.str("pharmacy_name")) || AccountArea.blank(req.str("pharmacy_fax"))) return Reply.fail(400, "약국 이름과 팩스 번호를 입력해 주세요.");
            JsonObject info = pharmacyInfo(note);
            info.addProperty("pharmacy_name", req.str("pharmacy_name"));
            info.addProperty("pharmacy_fax", req.str("pharmacy_fax"));
            return Reply.ok(info);
        });
        // ApiService.postPharmDeliver (form: note_id, os_type, [user_name], pharmacy_post_code, pharmacy_address,
        // pharmacy_address_detail, pharm_comment, [delivery_additional_info], delivery_type)
        s.api("POST", "pharmacy/deliver", req -> {
            JsonObject note = s.store.find("note_consults", "note_id", req.num("note_id", -1));
            if (note == null) return Reply.fail(404, "진료 정보가 없습니다.");
            int status = note.has("pharmacy_status") ? note.get("pharmacy_status").getAsInt() : 0;
            if (status > 1 && status < 9) return Reply.fail(409, "약 배송 접수중입니다.");
            String postCode = req.str("pharmacy_post_code"), address = req.str("pharmacy_address"), detail = req.str("pharmacy_address_detail");
            if (AccountArea.blank(postCode) || AccountArea.blank(address) || AccountArea.blank(detail)) return Reply.fail(400, "배송 주소를 입력해 주세요.");
            int type = req.num("delivery_type", 1);
            if (!deliverable(s.store, type, postCode, address)) return Reply.fail(400, "배송할 수 없는 지역입니다.");
            note.addProperty("is_pharmacy", 1);
            setStatus(note, 1);
            if (req.str("user_name") != null) note.addProperty("name", req.str("user_name"));
            note.addProperty("pharm_post_code", postCode);
            note.addProperty("pharm_address", address);
            note.addProperty("pharm_address_detail", detail);
            note.addProperty("pharm_comment", req.str("pharm_comment"));
            note.addProperty("delivery_additional_info", req.str("delivery_additional_info"));
            note.addProperty("delivery_type", type);
            note.addProperty("delivery_requested_at", Store.now());
            return Reply.ok("requested");
        });
        // ApiService.deliveryAvailable(flag, post_code, address, address_detail) -> DeliveryAvailableRes
        s.api("GET", "delivery/available", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("available", deliverable(s.store, req.num("flag", -1), req.str("post_code"), req.str("address")));
            o.addProperty("delivery_type", req.num("flag", -1));
            return Reply.ok(o);
        });
        // ApiService.getPharmPrice -> PharmPrice (items "ret", pharmacy_price, point_price, sum, pharmacy_status)
        s.api("GET", "note/{note_id}/pharm_price", req -> {
            JsonObject note = s.store.find("note_consults", "note_id", req.str("note_id"));
            JsonObject price = note == null ? null : price(note);
            return price == null ? Reply.fail(404, "약제비가 아직 정해지지 않았습니다.") : Reply.ok(price);
        });
        // ApiService.postPharmBillingAgree (form: uid, note_id, pharmacy_price, billing_point_agreement): the
        // user agrees that the pharmacy price is charged to the main billing card, which is then charged
        s.api("POST", "pharmacy/billing_agree", req -> {
            JsonObject note = s.store.find("note_consults", "note_id", req.num("note_id", -1));
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            if (note == null || user == null || !Store.is(note, "uid", user.get("uid").getAsInt())) return Reply.fail(404, "진료 정보가 없습니다.");
            JsonObject price = price(note);
            if (price == null || !Store.is(note, "pharmacy_status", 2)) return Reply.fail(409, "결제 동의 단계가 아닙니다.");
            if (price.get("pharmacy_price").getAsInt() != req.num("pharmacy_price", -1)) return Reply.fail(400, "약제비가 바뀌었습니다.");
            if (s.store.where("billing_cards", "uid", user.get("uid")).isEmpty()) return Reply.fail(402, "등록된 카드가 없습니다.");
            note.addProperty("billing_agreement", 1);
            note.addProperty("billing_point_agreement", req.num("billing_point_agreement", 0));
            note.addProperty("billing_agreed_at", Store.now());
            if (BillingArea.approval(s.store, user, "pharmacy") == null) {
                setStatus(note, 3);
                return Reply.fail(402, "카드 결제가 승인되지 않았습니다.");
            }
            BillingArea.payment(s.store, user, "pharmacy", price.get("sum").getAsInt()).add("note_id", note.get("note_id"));
            setStatus(note, 4);
            return Reply.ok("paid");
        });
        // UserAddressViewModel: RetrofitClient.getAddressList -> AddressRes (newest first), insertUserAddress (JSON)
        s.api("GET", "user/{user_id}/address", req -> {
            JsonArray list = new JsonArray();
            List<JsonObject> rows = s.store.where("user_addresses", "uid", req.str("user_id"));
            for (int i = rows.size() - 1; i >= 0; i--) if (Store.is(rows.get(i), "delete_yn", "N")) list.add(rows.get(i));
            return Reply.ok(list);
        });
        s.api("POST", "address", req -> {
            if (s.store.find("users", "uid", req.num("uid", -1)) == null) return Reply.fail(404, "no such user");
            JsonObject row = new JsonObject();
            row.addProperty("uid", req.num("uid", -1));
            for (String key : new String[]{"post_code", "address", "address_detail"}) {
                if (AccountArea.blank(req.str(key))) return Reply.fail(400, key + " is required");
                row.addProperty(key, req.str(key));
            }
            row.addProperty("created_at", Store.now());
            row.addProperty("delete_yn", "N");
            s.store.insert("user_addresses", "address_id", row);
            return Reply.ok("inserted");
        });
        // ApiServicePython.postFax (form: receiver_fax, receiver_name, document_url, is_realtime_fax, note_id): 201 when sent
        s.python("POST", "fax/{secret}/send", req -> {
            JsonObject note = s.store.find("note_consults", "note_id", req.num("note_id", -1));
            String fax = String.valueOf(req.str("receiver_fax")).replaceAll("[^0-9]", "");
            if (note == null || fax.length() < 9 || fax.length() > 11 || AccountArea.blank(req.str("receiver_name"))
                    || AccountArea.blank(req.str("document_url"))) {
                JsonObject o = new JsonObject();
                o.addProperty("msg", "팩스를 보낼 수 없습니다.");
                return Reply.json(400, o);
            }
            JsonObject sent = new JsonObject();
            sent.add("note_id", note.get("note_id"));
            for (String key : new String[]{"receiver_fax", "receiver_name", "document_url"}) sent.addProperty(key, req.str(key));
            sent.addProperty("is_realtime_fax", req.num("is_realtime_fax", 0));
            sent.addProperty("sent_at", Store.now());
            s.store.insert("faxes", "fax_id", sent);
            JsonObject info = pharmacyInfo(note);
            info.addProperty("pharmacy_name", req.str("receiver_name"));
            info.addProperty("pharmacy_fax", req.str("receiver_fax"));
            note.addProperty("is_fax_view", 1);
            return Reply.json(201, sent);
        });
        // AddressSearchWebActivity: ADDRESS_SEARCH_URL, a search form (POST, so the app doesn't take it for
        // a result) listing road addresses whose links go to the result url the app reads
        s.web("GET", "user-v2/search/address", req -> addressPage(s.store, req, null));
        s.web("POST", "user-v2/search/address", req -> addressPage(s.store, req, req.str("q")));
        s.web("GET", "user-v2/search/address/result", req -> WebArea.page("주소 검색", req.str("roadAddress") + " (" + req.str("zonecode") + ")"));
        // PharmCoronaSearchActivity: CORONA_PHARM_URL, the pharmacies, each handed to the app's Android.setPharmInfo
        s.web("GET", "user-v2/maps/full", req -> {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject p : s.store.rows("pharmacies")) {
                list.append("<li><a href=\"#\" onclick='Android.setPharmInfo(").append(p.get("pharmacy_name")).append(",")
                        .append(p.get("pharmacy_tel")).append(",").append(p.get("pharmacy_fax")).append(")'>")
                        .append(p.get("pharmacy_name").getAsString()).append("</a> ").append(p.get("location").getAsString()).append("</li>");
            }
            return WebArea.page("약국 찾기", list.append("</ul>").toString());
        });
    }

    /** Pharmacies whose field holds the text. */
    static JsonArray pharmacies(Store store, String field, String text) {
        JsonArray list = new JsonArray();
        if (AccountArea.blank(text)) return list;
        for (JsonObject p : store.rows("pharmacies")) if (p.get(field).getAsString().contains(text.trim())) list.add(p);
        return list;
    }

    /** Whether the kind of delivery (1 parcel, 2 same day, 3 quick) reaches the address. */
    static boolean deliverable(Store store, int type, String postCode, String address) {
        if (postCode == null || !postCode.trim().matches("\\d{5}") || address == null) return false;
        for (JsonObject area : store.where("delivery_areas", "delivery_type", type)) {
            if (address.trim().startsWith(area.get("region").getAsString())) return true;
        }
        return false;
    }

    /** The pharmacy's price of the consult (PharmPrice); null before the pharmacy has set its items. */
    static JsonObject price(JsonObject note) {
        JsonElement items = note.get("pharmacy_price_items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) return null;
        int total = 0;
        for (JsonElement item : items.getAsJsonArray()) total += item.getAsJsonObject().get("price").getAsInt();
        int points = note.has("pharmacy_point_price") ? note.get("pharmacy_point_price").getAsInt() : 0;
        JsonObject price = new JsonObject();
        price.addProperty("pharmacy_price", total);
        price.addProperty("point_price", points);
        price.addProperty("sum", total - points);
        price.add("pharmacy_status", note.get("pharmacy_status"));
        price.add("ret", items);
        return price;
    }

    /** A consult's pharmacy payment on the billing page (type 8) is paid: status 4. */
    static void paid(Store store, JsonObject payment) {
        JsonObject note = store.find("note_consults", "note_id", payment.get("consult_id").getAsInt());
        if (note != null && Store.is(payment, "type", 8) && Store.is(note, "pharmacy_status", 3)) setStatus(note, 4);
    }

    static void setStatus(JsonObject note, int status) {
        note.addProperty("pharmacy_status", status);
        note.addProperty("pharmacy_status_name", new String[]{"", "배송 접수", "결제 동의 요청", "결제 대기", "결제 완료"}[status]);
    }

    static JsonObject pharmacyInfo(JsonObject note) {
        if (!note.has("pharmacy_info") || !note.get("pharmacy_info").isJsonObject()) note.add("pharmacy_info", new JsonObject());
        return note.getAsJsonObject("pharmacy_info");
    }

    static Reply addressPage(Store store, Req req, String q) {
        StringBuilder body = new StringBuilder("<form method=\"post\"><input name=\"q\" value=\"").append(q == null ? "" : q)
                .append("\"><button>검색</button></form><ul>");
        String result = req.base() + "/web/user-v2/search/address/result?roadAddress=";
        for (JsonObject a : store.rows("road_addresses")) {
            String road = a.get("roadAddress").getAsString();
            if (q == null || q.isBlank() || !road.contains(q.trim())) continue;
            body.append("<li><a href=\"").append(result).append(URLEncoder.encode(road, StandardCharsets.UTF_8).replace("+", "%20"))
                    .append("&zonecode=").append(a.get("zonecode").getAsString()).append("\">").append(road).append("</a></li>");
        }
        return WebArea.page("주소 검색", body.append("</ul>").toString());
    }
}
