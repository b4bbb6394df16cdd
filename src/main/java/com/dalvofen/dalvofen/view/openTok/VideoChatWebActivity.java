package com.dalvofen.dalvofen.view.openTok;

import android.os.Bundle;
import android.webkit.PermissionRequest;

import com.dalvofen.dalvofen.view.home.WebActivity;

/**
 * The video consult room: the page at the "url" extra (VIDEO_CHAT_URL?room=...), given the
 * camera and microphone it asks for.
 */
public class VideoChatWebActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webWebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webWebview.setWebChromeClient(new PageChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }
        });
    }
}
