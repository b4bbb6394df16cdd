/*
 * Starts IntroActivity and finishes this activity together with every activity below it that
 * shares its affinity, so the app restarts from the intro screen with nothing of that affinity
 * left behind it.
 */
package com.dalvofen.dalvofen.view.openTok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvofen.dalvofen.view.home.IntroActivity;

public class PushActivity extends Activity {
    private Activity activity;

    @Override
    protected void onCreate ( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity =this;
        Intent intent =new Intent(activity, IntroActivity.class);
        startActivity(intent);
        finishAffinity();
    }
}
