/*
 * Overrides the two WebActivity hooks. getPageUrl builds the page from PAY_URL and the user id,
 * and onResultUrl ends the screen when the last path segment is certification_result.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.net.Uri;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.home.WebActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;

/**
 * Identity check page of the sign-in service for the "user_id" extra. The page ends by going to
 * its certification_result url. Started before a phone consult (mode 19 or 119, with the
 * request screen's extras), a certified user goes on to the request with the same extras;
 * otherwise is_certified goes back to the caller.
 */
public class CertificationWebActivity extends WebActivity {

    @Override
    protected String getPageUrl() {
        return ApiUrlHelper.PAY_URL + "certification?uid=" + getIntent().getIntExtra("user_id", -1);
    }

    @Override
    protected boolean onResultUrl(Uri uri) {
        if (!"certification_result".equals(uri.getLastPathSegment())) {
            return false;
        }
        // Only is_certified=1 counts; a missing or different value is treated as a failure.
        boolean isCertified = "1".equals(uri.getQueryParameter("is_certified"));
        int mode = getIntent().getIntExtra("mode", 0);
        if (mode == 19 || mode == 119) {
            if (isCertified) {
                Intent intent = new Intent(this, PhoneConsultRequestNewActivity.class);
                // All of this screen's extras, mode included, are copied to the request screen.
                intent.putExtras(getIntent());
                startActivity(intent);
            } else {
                MakeToast.makeToast(this, getString(R.string.card_add_user_certification_fail));
            }
        } else {
            // Outside those two modes, the caller reads is_certified from the result; inside them,
            // no result is set.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("is_certified", isCertified);
            setResult(RESULT_OK, returnIntent);
        }
        finish();
        // Returning true keeps the WebView from loading the result url, and the screen closes in
        // every branch.
        return true;
    }
}
