/*
 * Part of the replacement of the app's backend (see StubServer): what a user keeps on my page
 * (MypageActivity and the screens it opens): the profile image, the health info
 * (UserHealthInfoActivity, UserHealthActivity), the health diary with its images
 * (HealthDiaryActivity, HealthDiaryAddActivity) and the family members (FamilyManageActivity,
 * FamilyAddDialogFragment, FamilyDelActivity).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class UserDataArea implements StubServer.Area {
    /** f_type of FamilyAddDialogFragment: 2 child, 3 spouse, 4 parent. */
    static final String[] RELATIONS = {null, null, "자녀", "배우자", "부모"};

    @Override
    public void register(StubServer s) {
        // ApiService.postUserProfileImage (form: user_img_new, os_type) -> the new image's url
        s.api("POST", "user/{user_id}/profile_image", req -> {
            JsonObject user = s.store.find("users", "uid", req.str("user_id"));
            String img = req.str("user_img_new");
            if (user == null) return Reply.fail(404, "no such user");
            if (AccountArea.blank(img)) return Reply.fail(400, "user_img_new is required");
            user.addProperty("user_img_new", img);
            return Reply.ok(img);
        });
        // ApiService.postUserHealthInfo / RetrofitClient.updateUserHealthInfo (JSON): the fields
        // sent replace the stored ones; the first save makes the record
        s.api("POST", "user/{user_id}/health_info", req -> {
            if (s.store.find("users", "uid", req.str("user_id")) == null) return Reply.fail(404, "no such user");
            JsonObject info = s.store.find("health_infos", "uid", req.str("user_id"));
            if (info == null) {
                info = new JsonObject();
                s.store.table("health_infos").add(info);
            }
            JsonObject b = req.body();
            for (String key : b.keySet()) info.add(key, b.get(key));
            info.addProperty("uid", Integer.parseInt(req.str("user_id")));
            info.addProperty("updated_at", Store.now());
            return Reply.ok("saved");
        });

        // ApiService.getHealthDiary -> HealthDiary[] (at most limit), with the images' urls
        s.api("GET", "user/{user_id}/health_diary", req -> {
            JsonArray resp = new JsonArray();
            for (JsonObject d : s.store.where("health_diaries", "uid", req.str("user_id"))) {
                if (resp.size() == req.num("limit", 100)) break;
                JsonObject entry = d.deepCopy();
                for (int n = 1; n <= 3; n++) {
                    String path = entry.has("img_url" + n) ? entry.get("img_url" + n).getAsString() : "";
                    if (!path.isEmpty()) entry.addProperty("img_url" + n + "_full", req.base() + "/" + path);
                }
                resp.add(entry);
            }
            return Reply.ok(resp);
        });
        // ApiService.postHealthDiary (form: title, symptom, status, issue_dt yyyyMMdd, content,
        // img_url1..3 and img_name1..3 of postImages)
        s.api("POST", "user/{user_id}/health_diary", req -> {
            if (s.store.find("users", "uid", req.str("user_id")) == null) return Reply.fail(404, "no such user");
            JsonObject d = new JsonObject();
            d.addProperty("uid", Integer.parseInt(req.str("user_id")));
            d.addProperty("created_at", Store.now());
            Reply bad = diary(d, req);
            return bad != null ? bad : Reply.ok(s.store.insert("health_diaries", "seq", d));
        });
        // ApiService.postEditHealthDiary: the same form; images left out are gone
        s.api("PUT", "user/{user_id}/health_diary/{seq}", req -> {
            JsonObject d = ownDiary(s.store, req);
            if (d == null) return Reply.fail(404, "no such entry");
            Reply bad = diary(d, req);
            return bad != null ? bad : Reply.ok(d);
        });
        // ApiService.delHealthDiary
        s.api("DELETE", "user/{user_id}/health_diary/{seq}", req -> {
            JsonObject d = ownDiary(s.store, req);
            if (d == null) return Reply.fail(404, "no such entry");
            s.store.table("health_diaries").remove(d);
            return Reply.ok("deleted");
        });

        // RetrofitClient.getFamilyList -> RetrofitRes<FamilyManageRes>; select -1: not chosen
        // on the delete screen yet
        s.api("GET", "user/{user_id}/family", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : s.store.where("families", "uid", req.str("user_id"))) {
                JsonObject member = f.deepCopy();
                member.addProperty("select", -1);
                list.add(member);
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("page", 1);
            resp.addProperty("total_count", list.size());
            resp.add("list", list);
            return Reply.ok(resp);
        });
        // RetrofitClient.insertFamily (JSON: uid, f_type, f_name, secret_birth = the first 6
        // digits of the resident number); the same member twice is refused
        s.api("POST", "family", req -> {
            int type = req.num("f_type", -1);
            String name = req.str("f_name"), birth = req.str("secret_birth");
            if (s.store.find("users", "uid", req.num("uid", -1)) == null) return Reply.fail(404, "no such user");
            if (type < 2 || type > 4 || AccountArea.blank(name) || birth == null || birth.length() < 6) {
                return Reply.fail(400, "f_type, f_name and secret_birth are required");
            }
            for (JsonObject f : s.store.where("families", "uid", req.num("uid", -1))) {
                if (Store.is(f, "f_name", name) && Store.is(f, "secret_birth", birth)) return Reply.fail(409, "already registered");
            }
            JsonObject f = new JsonObject();
            f.addProperty("uid", req.num("uid", -1));
            f.addProperty("f_type", type);
            f.addProperty("f_type_name", RELATIONS[type]);
            f.addProperty("f_name", name);
            f.addProperty("secret_birth", birth);
            f.addProperty("created_at", Store.now());
            s.store.insert("families", "fid", f);
            return Reply.ok("added");
        });
        // RetrofitClient.deleteFamily (JSON: fid, the chosen fids joined by commas)
        s.api("POST", "family/delete", req -> {
            String fids = req.str("fid");
            if (AccountArea.blank(fids)) return Reply.fail(400, "fid is required");
            for (String fid : fids.split(",")) {
                if (s.store.find("families", "fid", fid.trim()) == null) return Reply.fail(404, "no such member " + fid);
            }
            for (String fid : fids.split(",")) s.store.delete("families", "fid", fid.trim());
            return Reply.ok("deleted");
        });
    }

    /** The diary entry {seq} if it is the user's. */
    private static JsonObject ownDiary(Store store, Req req) {
        JsonObject d = store.find("health_diaries", "seq", req.str("seq"));
        return d != null && Store.is(d, "uid", req.str("user_id")) ? d : null;
    }

    /** Writes the diary form into d; an answer when the form is refused. */
    private static Reply diary(JsonObject d, Req req) {
        String date = req.str("issue_dt");
        if (AccountArea.blank(req.str("title")) || date == null || !date.matches("\\d{8}")) {
            return Reply.fail(400, "title and issue_dt (yyyyMMdd) are required");
        }
        for (String key : new String[]{"title", "symptom", "status", "issue_dt", "content"}) d.addProperty(key, req.str(key));
        for (int n = 1; n <= 3; n++) {
            String url = req.str("img_url" + n), name = req.str("img_name" + n);
            d.addProperty("img_url" + n, url == null ? "" : url);
            d.addProperty("img_name" + n, name == null ? "" : name);
        }
        d.addProperty("updated_at", Store.now());
        return null;
    }
}
