/*
 * Starts single screens straight from hand-built intents, with no server running, and checks what
 * each one shows and which intent it fires. The notice and web pages are checked through the
 * WebView's last loaded URL and its client. The non-partner detail is checked through its text,
 * its icons and its dial intent, and the store popup through the view intent it starts before
 * finishing. Each test builds its own activity with Robolectric's setup(), which runs create,
 * start and resume, so the layout is ready to query.
 */
package com.dalvofen.dalvofen.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NonPartnerHospital;
import com.dalvofen.dalvofen.view.ect.NoticeWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens the home screen and the hospital lists start.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void noticePageShowsItsTitleOverTheUrl() {
        // as ElseActivity / MainActivity start it for the privacy policy
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:9/docs/privacy_policy").putExtra("title", "개인정보 처리방침");
        Activity page = Robolectric.buildActivity(NoticeWebActivity.class, intent).setup().get();
        assertEquals("개인정보 처리방침", ((TextView) page.findViewById(R.id.title_textview)).getText().toString());
        // The page loads the url extra as given, and the shadow reports the last URL handed to the
        // WebView, so no page has to be reachable.
        assertEquals("http://127.0.0.1:9/docs/privacy_policy", shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl());
    }

    @Test
    public void webPageLoadsTheUrlAndKeepsLinksInside() {
        // as MainActivity's event button starts it
        Activity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1:9/posts/1")).setup().get();
        WebView webView = page.findViewById(R.id.web_webview);
        assertEquals("http://127.0.0.1:9/posts/1", shadowOf(webView).getLastLoadedUrl());
        // A false from shouldOverrideUrlLoading means the WebView loads the second link itself, so
        // it opens in the same page instead of being handed to another app.
        assertEquals(false, shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:9/posts/2"));
        page.findViewById(R.id.back_imageview).performClick();
        // The back icon finishes the page rather than starting anything.
        assertTrue(page.isFinishing());
    }

    @Test
    public void nonPartnerHospitalShowsWhatTheListHandsItAndCallsIt() {
        NonPartnerHospital hospital = new NonPartnerHospital();
        hospital.setHospital_name("동네 의원");
        hospital.setHospital_tel("02-123-4567");
        hospital.setAddr_basic("서울 중구 1");
        hospital.setIs_open_night(1);
        hospital.setDistance(0.4567);
        Activity detail = Robolectric.buildActivity(NonPartentDoctorDetailActivity.class,
                new Intent().putExtra("data", hospital)).setup().get();
        assertEquals("동네 의원", ((TextView) detail.findViewById(R.id.doctor_detail_doctor_name_textview)).getText().toString());
        // The distance is in kilometres and shown in metres with the fraction cut: 0.4567 × 1000 =
        // 456.7, shown as 456m, so a rounding display would fail this check.
        assertEquals("456m", ((TextView) detail.findViewById(R.id.doctor_detail_distance_textview)).getText().toString());
        // is_open_night 1 turns the night icon on, while the sun icon stays gone for a hospital
        // with nothing else set.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_night_imageview).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.doctor_detail_sun_imageview).getVisibility());

        detail.findViewById(R.id.doctor_detail_consult_textview).performClick();
        // The consult button hands the hospital's tel field to the dialer as a tel: URI;
        // ACTION_DIAL only opens the dialer and places no call.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02-123-4567", dial.getDataString());
    }

    @Test
    public void mdcarePopupOpensTheStoreOrCloses() {
        Activity pop = Robolectric.buildActivity(MdcarePopActivity.class, new Intent()).setup().get();
        pop.findViewById(R.id.mdcare_pop_install_btn).performClick();
        Intent store = shadowOf(pop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the scheme is checked, so the rest of the store link can change without failing
        // here.
        assertTrue(store.getDataString().startsWith("market://"));
        assertTrue(pop.isFinishing());
    }
}
