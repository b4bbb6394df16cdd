/*
 * Part of the replacement of the app's backend (see StubServer): accounts. Sign-up stores the
 * account, email login checks the password, SNS login finds the account by its key (status 420
 * when there is none), logout ends the push registration, getUser answers the profile.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

class AccountArea implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // ApiService.postSignUp (JSON): auth_type 1 = email + password, else access_token of the SNS
        s.api("POST", "user/signup", req -> {
            JsonObject b = req.body();
            int authType = req.num("auth_type", 1);
            String email = req.str("email");
            if (authType == 1) {
                if (blank(email) || blank(req.str("password"))) return Reply.fail(400, "email and password are required");
                if (emailUser(s.store, email) != null) return Reply.fail(409, "this email is already registered");
            } else {
                if (blank(req.str("access_token"))) return Reply.fail(400, "access_token is required");
                if (snsUser(s.store, authType, req.str("access_token")) != null) return Reply.fail(409, "this account is already registered");
            }
            JsonObject user = new JsonObject();
            for (String key : b.keySet()) user.add(key, b.get(key));
            user.addProperty("auth_type", authType);
            for (String flag : new String[]{"point", "available_point", "mssg", "resv", "is_dev", "is_certified", "is_agent_auth",
                    "is_passport_certificated", "is_overseas_agreement"}) {
                user.addProperty(flag, 0);
            }
            user.addProperty("created_at", Store.now());
            s.store.insert("users", "uid", user);
            return login(user);
        });
        // ApiService.postEmailLoginNew (form: email, password, push_token, ...)
        s.api("POST", "user/login/email", req -> emailLogin(s.store, req));
        // ApiService.postEmailLogin (older screen; form: email, password, auth_type, access_token)
        s.api("POST", "user/login", req -> req.num("auth_type", 1) == 1 ? emailLogin(s.store, req) : snsLogin(s.store, req));
        // ApiService.postSNSLogin (JSON: auth_type, access_token, push_token, ...)
        s.api("POST", "user/login/sns", req -> snsLogin(s.store, req));
        // ApiService.postLogout (JSON: user_id, auth_type, ...)
        s.api("POST", "user/logout", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("user_id", -1));
            if (user == null) return Reply.fail(404, "no such user");
            user.remove("push_token");
            user.remove("jwt");
            user.addProperty("last_logout_at", Store.now());
            return Reply.ok("logout");
        });
        // ApiService.getUser: the profile (object.User); has_error ends the app's session
        s.api("GET", "user/{user_id}", req -> {
            JsonObject user = s.store.find("users", "uid", req.str("user_id"));
            return user == null ? Reply.envelope(404, "no such user", true, null) : Reply.ok(profile(user));
        });
        // ApiService.postRefreshPushToken (form: os_type, push_token, uid, uuid)
        s.api("POST", "user/push_token", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            if (user == null) return Reply.fail(404, "no such user");
            user.addProperty("push_token", req.str("push_token"));
            user.addProperty("os_type", req.num("os_type", 1));
            return Reply.ok("updated");
        });
    }

    static Reply emailLogin(Store store, Req req) {
        JsonObject user = emailUser(store, req.str("email"));
        if (user == null || !Store.is(user, "password", req.str("password"))) {
            return Reply.fail(401, "wrong email or password");
        }
        return login(user, req);
    }

    static Reply snsLogin(Store store, Req req) {
        JsonObject user = snsUser(store, req.num("auth_type", -1), req.str("access_token"));
        if (user == null) return Reply.fail(420, "not a member yet");
        return login(user, req);
    }

    static JsonObject emailUser(Store store, String email) {
        for (JsonObject u : store.where("users", "auth_type", 1)) if (Store.is(u, "email", email)) return u;
        return null;
    }

    static JsonObject snsUser(Store store, int authType, String key) {
        if (blank(key)) return null;
        for (JsonObject u : store.where("users", "auth_type", authType)) if (Store.is(u, "access_token", key)) return u;
        return null;
    }

    private static Reply login(JsonObject user, Req req) {
        if (req.str("push_token") != null) user.addProperty("push_token", req.str("push_token"));
        return login(user);
    }

    /** The login / sign-up answer: the profile with a fresh session token as resp. */
    private static Reply login(JsonObject user) {
        user.addProperty("jwt", UUID.randomUUID().toString());
        user.addProperty("last_login_at", Store.now());
        return Reply.ok(profile(user));
    }

    /** The user without what only the server may see. */
    static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        p.remove("access_token");
        p.remove("push_token");
        return p;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
