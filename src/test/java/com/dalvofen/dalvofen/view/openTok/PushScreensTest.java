/*
 * Builds each screen a push leads to directly with Robolectric, passing the extras its starter
 * would, and checks where a tap goes; no server is started. The video test follows the whole
 * chain. The ringing VideoChatCallActivity starts VideoChatWebActivity, which loads the room URL
 * and must grant the page's camera and microphone request through its WebChromeClient.
 */
package com.dalvofen.dalvofen.view.openTok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.ConsultPushData;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.consult.ConsultHistoryActivity;
import com.dalvofen.dalvofen.view.home.IntroActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The screens the pushes start: the restart entry, the consult push
 * popup, the incoming video call and its room.
 */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {

    @Test
    public void pushEntryRestartsAtTheLauncher() {
        Activity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        // setup runs the activity through create and resume, and by then it has already started
        // IntroActivity.
        assertEquals(IntroActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consultPushPopupOpensTheConsultHistoryTab() {
        // as MainActivity.getCommentPushLog starts it for a doctor's answer (consult type 1)
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("title", "답변 도착").putExtra("mode", 1)
                .putExtra("mode_new", 1).putExtra("is_done", 0).putExtra("contents", "의사 답변이 등록되었습니다.").putExtra("consult_id", 0);
        Activity pop = Robolectric.buildActivity(PushPopActivity.class, intent).setup().get();
        assertEquals("답변 도착", ((TextView) pop.findViewById(R.id.alert_pop_title_textview)).getText().toString());

        pop.findViewById(R.id.push_pop_accept_textview).performClick();
        Intent history = shadowOf(pop).getNextStartedActivity();
        assertEquals(ConsultHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("user_id", -1));
        // The history screen gets mode_new 0 even though the popup was started with mode_new 1.
        assertEquals(0, history.getIntExtra("mode_new", -1));
        assertTrue(pop.isFinishing());
    }

    @Test
    public void incomingVideoCallOpensItsRoomWithCameraAndMicrophone() {
        // the ringtone of the device
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // as MyFirebaseMessagingService.sendNotificationVideoCall starts it for action 99, category 2
        ConsultPushData pushData = new Gson().fromJson("{\"action\":99,\"category\":2,\"consult_id\":5,"
                + "\"video_info\":{\"room\":\"r1\",\"dr_id\":3,\"dr_name\":\"김의사\"}}", ConsultPushData.class);
        // Follows the shape the routing tests see for dr_id 2, user 1 and room r2; here dr_id 3
        // and room r1 give 3-1-r1. The URL is passed in rather than derived.
        String room = ApiUrlHelper.VIDEO_CHAT_URL + "?room=3-1-r1";
        Bundle bundle = new Bundle();
        bundle.putString("url", room);
        // putSerializable accepts ConsultPushData because it is Serializable. The doctor's name
        // shown on the call screen comes from its video_info.
        bundle.putSerializable("push_data", pushData);
        Activity call = Robolectric.buildActivity(VideoChatCallActivity.class, new Intent().putExtras(bundle)).setup().get();
        assertEquals("김의사", ((TextView) call.findViewById(R.id.push_consult_dr_name_textview)).getText().toString());

        call.findViewById(R.id.push_consult_call_imageview).performClick();
        Intent open = shadowOf(call).getNextStartedActivity();
        assertEquals(VideoChatWebActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(call.isFinishing());

        // The web screen is built from the very intent the call screen started, so the URL reaches
        // it unchanged.
        Activity chat = Robolectric.buildActivity(VideoChatWebActivity.class, open).setup().get();
        WebView webView = chat.findViewById(R.id.web_webview);
        assertEquals(room, shadowOf(webView).getLastLoadedUrl());
        String[] asked = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        // A one-slot holder, because the anonymous request below can only capture effectively
        // final locals. It stays null unless grant is called.
        String[][] granted = new String[1][];
        // The page's WebChromeClient is called directly with a request for video and audio
        // capture. The assertion shows it grants exactly what was asked.
        shadowOf(webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(room);
            }

            @Override
            public String[] getResources() {
                return asked;
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = resources;
            }

            @Override
            public void deny() {
            }
        });
        assertArrayEquals(asked, granted[0]);
    }
}
