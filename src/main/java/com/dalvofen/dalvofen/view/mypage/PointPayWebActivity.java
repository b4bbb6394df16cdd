package com.dalvofen.dalvofen.view.mypage;

/**
 * Point-charge payment page of the billing service, at the "pay_url" extra; it ends as the
 * consult payment page does, with is_pay.
 */
public class PointPayWebActivity extends ConsultPayWebActivity {
}
