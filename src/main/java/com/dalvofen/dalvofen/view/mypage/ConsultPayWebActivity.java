/*
 * Takes the page url from the pay_url extra and stops at the first url whose last path segment is
 * pay_result. It then returns RESULT_OK with two booleans.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.net.Uri;

import com.dalvofen.dalvofen.view.home.WebActivity;

/**
 * Payment page of the billing service, at the "pay_url" extra (card, or virtual account when
 * is_v_bank). The page ends by going to its pay_result url; is_pay (1 when paid or the virtual
 * account was issued) and the caller's is_v_bank go back to the caller.
 */
public class ConsultPayWebActivity extends WebActivity {

    @Override
    protected String getPageUrl() {
        return getIntent().getStringExtra("pay_url");
    }

    @Override
    protected boolean onResultUrl(Uri uri) {
        if (!"pay_result".equals(uri.getLastPathSegment())) {
            return false;
        }
        Intent returnIntent = new Intent();
        // Only is_pay=1 counts as success. is_v_bank is passed through from the starting intent,
        // false when absent, and is not read from the url.
        returnIntent.putExtra("is_pay", "1".equals(uri.getQueryParameter("is_pay")));
        returnIntent.putExtra("is_v_bank", getIntent().getBooleanExtra("is_v_bank", false));
        setResult(RESULT_OK, returnIntent);
        finish();
        return true;
    }
}
