/*
 * Sets up the process at start: onCreate initialises the ThreeTen backport and registers lifecycle
 * callbacks. Those callbacks keep a static pointer to the activity most recently resumed, and
 * getCurrentActivity hands that pointer to any caller.
 */
package com.dalvofen.dalvofen.kakao;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.threetenabp.AndroidThreeTen;

/**
 * The application: starts what the libraries need before their first use (the calendar's
 * org.threeten.bp time zones) and keeps the activity in front for getCurrentActivity().
 */
public class GlobalApplication extends Application {

    /**
     * Static, so it outlives any one activity; it is null before the first resume and after the
     * tracked activity is destroyed.
     */
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Compared first because the next activity can resume before the old one is
                // destroyed; going from A to B, B is set on resume, and A's later destroy must not
                // clear it.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
