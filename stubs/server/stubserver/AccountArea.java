/*
 * Part of the replacement of the app's backend (see StubServer): accounts. Sign-up stores the
 * account, email login checks the password, SNS login finds the account by its key (status 420
 * when there is none), logout ends the push registration, getUser answers the profile (has_error
 * for an unknown or deleted uid, which ends the app's session). Password reset by a code sent by
 * e-mail, password and profile change, deletion, the phone check's outcome, the overseas user's
 * agent (confirmed by the agent's link) and passport check. Mails go to the "mails" table.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

class AccountArea implements StubServer.Area {
    private static final SecureRandom RANDOM = new SecureRandom();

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
            // the consents come as JSON booleans; the app's models read them as 0 / 1
            for (String key : b.keySet()) {
                JsonElement v = b.get(key);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) user.addProperty(key, v.getAsBoolean() ? 1 : 0);
                else user.add(key, v);
            }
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
        // ApiService.postFindPassWord (form: email, name): a code goes to the account's e-mail; resp is
        // the Verify (uid, verify_no) the screen checks the typed code against
        s.api("POST", "user/password/find", req -> {
            JsonObject user = emailUser(s.store, req.str("email"));
            if (user == null || !Store.is(user, "nickname", req.str("name"))) return Reply.fail(404, "가입된 정보와 일치하는 회원이 없습니다.");
            s.store.delete("verify_codes", "uid", user.get("uid"));
            JsonObject code = new JsonObject();
            code.add("uid", user.get("uid"));
            code.addProperty("verify_no", String.valueOf(100000 + RANDOM.nextInt(900000)));
            s.store.table("verify_codes").add(code);
            mail(s.store, user.get("email").getAsString(), "비밀번호 찾기 인증번호", code.get("verify_no").getAsString());
            return Reply.ok(code);
        });
        // ApiService.postChangePW (JSON: email, uid, verify_no, pass): the new password, with the code sent
        s.api("POST", "user/password/change", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            JsonObject code = s.store.find("verify_codes", "uid", req.num("uid", -1));
            if (user == null || code == null || !Store.is(user, "email", req.str("email")) || !Store.is(code, "verify_no", req.str("verify_no"))) {
                return Reply.fail(403, "인증 정보가 올바르지 않습니다.");
            }
            if (blank(req.str("pass"))) return Reply.fail(400, "password is required");
            s.store.table("verify_codes").remove(code);
            user.addProperty("password", req.str("pass"));
            return Reply.ok("changed");
        });
        // ApiService.postChangePWWithOldPW (JSON): password with password_old (ChangePWActivity), or the
        // profile's nickname / birthday (UserInfoActivity)
        s.api("PUT", "user/{user_id}/password", req -> {
            JsonObject user = s.store.find("users", "uid", req.str("user_id"));
            if (user == null) return Reply.fail(404, "no such user");
            if (req.str("password") != null) {
                if (!Store.is(user, "password", req.str("password_old"))) return Reply.fail(403, "기존 비밀번호가 일치하지 않습니다.");
                user.addProperty("password", req.str("password"));
            }
            for (String key : new String[]{"nickname", "birthday"}) if (req.str(key) != null) user.addProperty(key, req.str(key));
            return Reply.ok(profile(user));
        });
        // ApiService.delUser (form: uid): the account goes, so its uid answers getUser with has_error
        s.api("POST", "user/delete", req -> s.store.delete("users", "uid", req.num("uid", -1)) ? Reply.ok("deleted") : Reply.fail(404, "no such user"));
        // ApiService.postVerify (form: uid, name, phone_no, birthday or emailday, certified_key): the outcome
        // of the phone check; certified when the SMS code matched, else kept for the staff to check by hand
        s.api("POST", "user/verify", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("uid", -1));
            if (user == null) return Reply.fail(404, "no such user");
            JsonObject request = req.body().deepCopy();
            request.addProperty("created_at", Store.now());
            s.store.insert("verifications", "seq", request);
            if ("self_certification_success".equals(req.str("certified_key"))) {
                user.addProperty("is_certified", 1);
                user.addProperty("phone_no", req.str("phone_no"));
                if (req.str("birthday") != null) user.addProperty("birthday", req.str("birthday"));
            }
            return Reply.ok(profile(user));
        });
        // ApiServicePython.postAgentVerify (form: agent_name, agent_phone_no, agent_email, certification_again;
        // user id masked as uid*12-12): the agent is sent a link to confirm; the user's agent waits (2) till then
        s.python("POST", "user/{secret}/{user_id}/agent_certification/send", req -> {
            JsonObject user = s.store.find("users", "uid", (req.num("user_id", -12) + 12) / 12);
            if (user == null) return refused(404, "no such user");
            JsonObject agent = new JsonObject();
            agent.add("uid", user.get("uid"));
            agent.addProperty("token", UUID.randomUUID().toString());
            for (String key : new String[]{"agent_name", "agent_phone_no", "agent_email"}) {
                if (blank(req.str(key))) return refused(400, key + " is required");
                user.addProperty(key, req.str(key));
                agent.addProperty(key, req.str(key));
            }
            user.addProperty("is_agent_auth", 2);
            s.store.table("agent_certifications").add(agent);
            mail(s.store, req.str("agent_email"), "대리인 인증 요청", req.base() + "/web/user-v2/agent_certification/" + agent.get("token").getAsString());
            return Reply.ok(null);
        });
        // the page of the agent's link: the user's agent is certified (1)
        s.web("GET", "user-v2/agent_certification/{token}", req -> {
            JsonObject agent = s.store.find("agent_certifications", "token", req.str("token"));
            JsonObject user = agent == null ? null : s.store.find("users", "uid", agent.get("uid"));
            if (user == null) return Reply.text(404, "not found");
            s.store.table("agent_certifications").remove(agent);
            user.addProperty("is_agent_auth", 1);
            return WebArea.page("대리인 인증", "대리인 인증이 완료되었습니다.");
        });
        // ApiServicePython.postAgentVerify, passport overload (form: user_id, sex, USERNAME, PASSPORTNUMBER,
        // ISSUEDATE, CLOSEDATE, BIRTH as yyyyMMdd): a plain stand-in for the passport check, which can't be
        // had: it passes (200) only a valid passport that a test has approved for the user ("billing_approvals":
        // kind passport, passport_no), as the issuing country's records would; else 202, not verified
        s.python("POST", "user/{secret}/passport", req -> {
            JsonObject user = s.store.find("users", "uid", req.num("user_id", -1));
            if (user == null) return refused(404, "no such user");
            String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
            JsonObject approval = null;
            for (JsonObject a : s.store.where("billing_approvals", "uid", user.get("uid"))) {
                if (Store.is(a, "kind", "passport") && Store.is(a, "passport_no", req.str("PASSPORTNUMBER"))) approval = a;
            }
            if (approval == null || String.valueOf(req.str("CLOSEDATE")).compareTo(today) < 0
                    || String.valueOf(req.str("ISSUEDATE")).compareTo(today) > 0) {
                return refused(202, "여권 정보를 확인할 수 없습니다.");
            }
            s.store.table("billing_approvals").remove(approval);
            user.addProperty("is_certified", 1);
            user.addProperty("is_passport_certificated", 1);
            user.addProperty("passport_no", req.str("PASSPORTNUMBER"));
            return Reply.ok(profile(user));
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

    /** A mail the server sends (kept in "mails", where the one it goes to reads it). */
    static void mail(Store store, String to, String subject, String body) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("body", body);
        mail.addProperty("sent_at", Store.now());
        store.table("mails").add(mail);
    }

    /** A refusal of ApiServicePython, which the app reads from the HTTP status. */
    static Reply refused(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("msg", msg);
        o.addProperty("has_error", true);
        return Reply.json(code, o);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
