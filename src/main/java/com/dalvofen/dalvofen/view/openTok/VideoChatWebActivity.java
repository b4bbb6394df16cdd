/*
 * Adds room permissions to WebActivity: media may play without a tap, and the chrome client is
 * replaced. The replacement is a PageChromeClient subclass, so the progress bar keeps working
 * alongside the permission check.
 */
package com.dalvofen.dalvofen.view.openTok;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.PermissionRequest;

import com.dalvofen.dalvofen.view.home.WebActivity;

/**
 * The video consult room: the page at the "url" extra (VIDEO_CHAT_URL?room=...). The camera and
 * microphone it asks for are granted only to requests from the room's own origin (scheme, host
 * and port); any other origin is denied.
 */
public class VideoChatWebActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webWebview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webWebview.setWebChromeClient(new PageChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                String url = getIntent().getStringExtra("url");
                Uri room = url == null ? null : Uri.parse(url);
                Uri origin = request.getOrigin();
                // Every part must match: hosts ignore case, schemes compare exactly, and ports
                // compare as given, with -1 meaning none. So an origin with an explicit :443 does
                // not match a url that leaves the port out.
                if (room != null && origin != null && room.getHost() != null
                        && room.getHost().equalsIgnoreCase(origin.getHost())
                        && TextUtils.equals(room.getScheme(), origin.getScheme())
                        && room.getPort() == origin.getPort()) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
    }
}
