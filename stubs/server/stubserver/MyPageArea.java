/*
 * Part of the replacement of the app's backend (see StubServer): my page, the user's health info.
 */
package stubserver;

import com.google.gson.JsonObject;

class MyPageArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.getUserHealthInfo / RetrofitClient.getUserHealthInfo -> HealthInfo;
        // has_error when the user has entered none yet (MainActivity then asks for it)
        s.api("GET", "user/{user_id}/health_info", req -> {
            JsonObject info = s.store.find("health_infos", "uid", req.str("user_id"));
            return info == null ? Reply.fail(404, "no health info") : Reply.ok(info);
        });
    }
}
