package com.dalvofen.dalvofen.view.mypage;

import com.dalvofen.dalvofen.view.home.WebActivity;

/**
 * The user's payments and their refunds: the billing page at the "url" extra.
 */
public class PointRefundWebActivity extends WebActivity {
}
