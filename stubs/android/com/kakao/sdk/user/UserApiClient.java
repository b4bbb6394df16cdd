/*
 * Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry here serves and whose login
 * needs KakaoTalk or Kakao's servers.
 * A plain stand-in: a login succeeds only when a run or a test has handed it the account to sign
 * in with (setNextLogin), as the real SDK would after the user signs in; otherwise the callback
 * gets an error, as when the user cancels. me() answers with the signed-in user, logout() and
 * unlink() sign out. Callbacks run on the main thread, as the real SDK's do.
 */
package com.kakao.sdk.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.User;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserApiClient {

    private static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";
    private static final UserApiClient INSTANCE = new UserApiClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private User nextLogin;
    private User user;

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    /** The account that the next login signs in with (null: the next login is cancelled). */
    public static synchronized void setNextLogin(User user) {
        INSTANCE.nextLogin = user;
    }

    /** True when KakaoTalk is installed on the device. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(KAKAO_TALK_PACKAGE) != null;
    }

    /**
     * context is ignored and KakaoTalk is never opened, so this acts just like
     * loginWithKakaoAccount, while the SDK hands the login to the KakaoTalk app.
     */
    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        User current;
        synchronized (UserApiClient.class) {
            current = user;
        }
        mainHandler.post(() -> {
            if (current != null) {
                callback.invoke(current, null);
            } else {
                callback.invoke(null, new IllegalStateException("not logged in to Kakao"));
            }
        });
    }

    public void logout(Function1<? super Throwable, Unit> callback) {
        signOut(callback);
    }

    public void unlink(Function1<? super Throwable, Unit> callback) {
        signOut(callback);
    }

    private void login(Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        User signedIn;
        synchronized (UserApiClient.class) {
            signedIn = nextLogin;
            nextLogin = null;
            if (signedIn != null) {
                user = signedIn;
            }
        }
        mainHandler.post(() -> {
            if (signedIn != null) {
                callback.invoke(new OAuthToken(UUID.randomUUID().toString()), null);
            } else {
                // Errors here are IllegalStateException, not the SDK's ClientError or AuthError
                // with a cause, so a caller that checks for a cancelled cause never matches one
                // here.
                callback.invoke(null, new IllegalStateException("Kakao login cancelled by the user"));
            }
        });
    }

    private void signOut(Function1<? super Throwable, Unit> callback) {
        boolean wasSignedIn;
        synchronized (UserApiClient.class) {
            wasSignedIn = user != null;
            user = null;
        }
        mainHandler.post(() -> callback.invoke(wasSignedIn ? null : new IllegalStateException("not logged in to Kakao")));
    }
}
