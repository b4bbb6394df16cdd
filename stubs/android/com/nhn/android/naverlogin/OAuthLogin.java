/*
 * Stand-in for the Naver login SDK (com.nhn.android.naverlogin), which no registry here serves
 * and whose login needs the Naver app or Naver's servers.
 * A plain stand-in: startOauthLoginActivity succeeds only when a run or a test has handed it the
 * profile to sign in with (setNextLogin, the JSON object Naver's profile API returns under
 * "response"), as the real SDK would after the user signs in; then it keeps an access token and
 * requestApi() answers the profile request for that token. Otherwise the handler is told the
 * login failed, with the user-cancel error code. The handler runs on the main thread.
 */
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OAuthLogin {

    private static final String PROFILE_API = "https://openapi.naver.com/v1/nid/me";
    private static final OAuthLogin INSTANCE = new OAuthLogin();

    private JSONObject nextLogin;
    private JSONObject profile;
    private String accessToken;
    private String refreshToken;
    private long expiresAt;
    private OAuthErrorCode lastErrorCode = OAuthErrorCode.NONE;
    private String lastErrorDesc = "";

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    /** The profile that the next login signs in with (null: the next login is cancelled). */
    public static void setNextLogin(JSONObject profile) {
        synchronized (INSTANCE) {
            INSTANCE.nextLogin = profile;
        }
    }

    /**
     * Empty body: the client id, secret and name are ignored, where the SDK keeps them and sends
     * them with its OAuth requests.
     */
    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        boolean success;
        synchronized (this) {
            success = nextLogin != null;
            if (success) {
                profile = nextLogin;
                nextLogin = null;
                accessToken = UUID.randomUUID().toString();
                refreshToken = UUID.randomUUID().toString();
                expiresAt = System.currentTimeMillis() / 1000 + 3600;
                lastErrorCode = OAuthErrorCode.NONE;
                lastErrorDesc = "";
            } else {
                lastErrorCode = OAuthErrorCode.CLIENT_USER_CANCEL;
                lastErrorDesc = "the user cancelled the login";
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.run(success));
    }

    public synchronized String getAccessToken(Context context) {
        return accessToken;
    }

    public synchronized String getRefreshToken(Context context) {
        return refreshToken;
    }

    public synchronized long getExpiresAt(Context context) {
        return expiresAt;
    }

    public synchronized String getTokenType(Context context) {
        return accessToken == null ? null : "bearer";
    }

    public synchronized OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public synchronized String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }

    /** Answers the profile API for the signed-in token; anything else fails authentication. */
    public synchronized String requestApi(Context context, String accessToken, String url) {
        // Answers from memory with no network call, so it also returns on the main thread; the
        // SDK's requestApi makes an HTTP request to the url and has to be called off the main
        // thread.
        try {
            JSONObject answer = new JSONObject();
            if (PROFILE_API.equals(url) && accessToken != null && accessToken.equals(this.accessToken)) {
                answer.put("resultcode", "00").put("message", "success").put("response", profile);
            } else {
                answer.put("resultcode", "024").put("message", "Authentication failed");
            }
            return answer.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
