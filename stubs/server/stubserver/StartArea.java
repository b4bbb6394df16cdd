/*
 * Part of the replacement of the app's backend (see StubServer): start-up (IntroActivity,
 * MainActivity): the version check data of init, the clinic subjects, and where the caller's IP is.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class StartArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.postInit: app_version, os_type -> Init; MainActivity also sends its device
        // (uuid, uid, nation_cname, latitude, longitude, address_1..3), which is kept by uuid
        s.api("POST", "init", req -> {
            String uuid = req.str("uuid");
            if (uuid != null) {
                JsonObject device = s.store.find("devices", "uuid", uuid);
                if (device == null) {
                    device = new JsonObject();
                    s.store.table("devices").add(device);
                }
                for (String key : req.body().keySet()) device.add(key, req.body().get(key));
                device.addProperty("updated_at", Store.now());
            }
            return init(s.store, req.num("os_type", 1));
        });
        // ApiService.getInit (ElseActivity, SubjectListActivity)
        s.api("GET", "init", req -> init(s.store, 1));
        // ApiServicePython.getLocation / getLocationTest: IpLocation of the caller; the IP's
        // country is the setting config.ip_country, national_code (test lookups) overrides it
        s.python("GET", "geolocation/{secret}/address_from_ip/", req -> {
            String country = req.str("national_code");
            if (country == null || country.isEmpty()) country = s.store.config().get("ip_country").getAsString();
            JsonObject place = s.store.find("locations", "country", country);
            if (place == null) {
                place = new JsonObject();
                place.addProperty("country", country);
                place.addProperty("code", country);
            }
            return Reply.ok(place);
        });
    }

    /** Init: the current release for the os_type, the feature switches and the clinic subjects. */
    static Reply init(Store store, int osType) {
        JsonObject release = store.find("versions", "os_type", osType);
        if (release == null) return Reply.fail(404, "unknown os_type");
        JsonObject init = new JsonObject();
        init.add("version", release.get("version"));
        init.add("is_forced", release.get("is_forced"));
        init.add("is_test_on", store.config().get("is_test_on"));
        init.add("is_chatbot", store.config().get("is_chatbot"));
        JsonObject contents = new JsonObject();
        JsonArray clinic = new JsonArray();
        for (JsonObject subject : store.rows("subjects")) clinic.add(subject);
        contents.add("clinic", clinic);
        init.add("contents", contents);
        return Reply.ok(init);
    }
}
