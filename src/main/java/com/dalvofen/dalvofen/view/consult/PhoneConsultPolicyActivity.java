/*
 * Shows a phone-consultation consent screen filled from intent extras. It formats the phone
 * number, masks the user number and builds several HTML-styled strings from string resources,
 * which it renders with Html.fromHtml. Two radio groups keep the SMS and email consent flags up to
 * date. The representative section is shown only when the caller passes is_self as false. Tapping
 * the accept text adds is_sms and is_email to the launching intent and returns it with RESULT_OK,
 * so the result also carries every extra that came in.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;

public class PhoneConsultPolicyActivity extends AppCompatActivity implements View.OnClickListener {

    TextView phone_consult_policy_subtitle_textview, phone_consult_policy_user_name_textview, phone_consult_policy_user_phone_textview,
            phone_consult_policy_representative_textview, phone_consult_policy_name_textview,
            phone_consult_policy_6th_textview, phone_consult_policy_7th_textview, phone_consult_policy_accept_textview;
    LinearLayout phone_consult_policy_representative_linearlayout;
    RadioGroup phone_consult_policy_sms_radiogroup;
    RadioGroup phone_consult_policy_email_radiogroup;
    RadioButton phone_consult_policy_sms_agree_radiobutton, phone_consult_policy_sms_disagree_radiobutton;
    RadioButton phone_consult_policy_email_agree_radiobutton, phone_consult_policy_email_disagree_radiobutton;

    /**
     * Consent flags that onClick reads back. They are set in onCreate and changed only by the two
     * radio group listeners.
     */
    boolean isSMS;
    boolean isEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_consult_policy);

        Intent intent = getIntent();
        // When the extra is absent this defaults to false, so the representative section is shown
        // unless the caller passes true.
        boolean is_self = intent.getBooleanExtra("is_self", false);
        String hos_name = intent.getStringExtra("hos_name");
        String user_name = intent.getStringExtra("user_name");
        String request_name = intent.getStringExtra("request_name");
        String user_num = intent.getStringExtra("user_num");
        String phone_num = intent.getStringExtra("phone_num");

        // The user name is wrapped in bold blue and the hospital name in bold red, between three
        // resource fragments. The result is used only in the representative section.
        String content_14 = getString(R.string.phone_consult_contents_14_1) + "<b>"
                + "<span style=\"color: #007AFF\">" + user_name + "</span>"
                + "</b>" + getString(R.string.phone_consult_contents_14_2) + "<b>"
                + "<span style=\"color: #ff3d3d\">" + hos_name + "</span>"
                + "</b>" + getString(R.string.phone_consult_contents_14_3);

        // Adds dashes only for 11- or 10-digit values, for example "01234567890" becomes
        // "012-3456-7890" and "0123456789" becomes "012-345-6789". Any other length is left as it
        // is.
        if (phone_num.length() == 11) {
            phone_num = phone_num.substring(0, 3) + "-" + phone_num.substring(3, 7) + "-" + phone_num.substring(7, 11);
        } else if(phone_num.length() == 10) {
            phone_num = phone_num.substring(0, 3) + "-" + phone_num.substring(3, 6) + "-" + phone_num.substring(6, 10);
        }
        // When longer than 7 characters, the user number keeps its first seven characters with a
        // dash after the sixth and the rest replaced by asterisks. For example "1234567890123"
        // becomes "123456-7******, " followed by the phone. A value of 7 characters or fewer is
        // masked completely, and the formatted phone is appended in both cases.
        if (user_num.length() > 7) {
            user_num = user_num.substring(0, 6) + "-" + user_num.substring(6, 7) + "******, " + phone_num;
        } else {
            user_num = "******-*******, " + phone_num;
        }

        String content_6 = getString(R.string.phone_consult_contents_6_1_1) + "<b>"
                + "<span style=\"color: #ff3d3d\"> " + getString(R.string.phone_consult_contents_6_1_2) + "</span>"
                + "</b>" + getString(R.string.phone_consult_contents_6_1_3);
        String content_7 = getString(R.string.phone_consult_contents_7) + "<b>"
                + "<span style=\"color: #ff3d3d\"> " + getString(R.string.phone_consult_contents_7_1) + "</span>"
                + "</b>" + getString(R.string.phone_consult_contents_7_2);
        // The requester name and the masked user number with phone share one bold blue span. This
        // line is shown whether or not the user is consulting for themselves.
        String name = getString(R.string.phone_consult_contents_16_1) + "<b>"
                + "<span style=\"color: #007AFF\">" + request_name + ", " + user_num + "</span>"
                + "</b>" + getString(R.string.phone_consult_contents_16_2);

        // Both consents start as granted and change only when a radio group fires. If the user
        // accepts without touching either group, both results are true.
        isSMS = true;
        isEmail = true;

        String title = getString(R.string.phone_consult_subtitle_1) + "<b>"
                + "<span style=\"color: #007AFF\">" + hos_name + "</span>"
                + "</b>" + getString(R.string.phone_consult_subtitle_2) + "<b>"
                + getString(R.string.phone_consult_subtitle_3) + "</b>" + getString(R.string.phone_consult_subtitle_4);

        phone_consult_policy_subtitle_textview = findViewById(R.id.phone_consult_policy_subtitle_textview);
        phone_consult_policy_user_name_textview = findViewById(R.id.phone_consult_policy_user_name_textview);
        phone_consult_policy_user_phone_textview = findViewById(R.id.phone_consult_policy_user_phone_textview);
        phone_consult_policy_representative_textview = findViewById(R.id.phone_consult_policy_representative_textview);
        phone_consult_policy_representative_linearlayout = findViewById(R.id.phone_consult_policy_representative_linearlayout);
        phone_consult_policy_name_textview = findViewById(R.id.phone_consult_policy_name_textview);

        phone_consult_policy_sms_radiogroup = findViewById(R.id.phone_consult_policy_sms_radiogroup);
        phone_consult_policy_sms_agree_radiobutton = findViewById(R.id.phone_consult_policy_sms_agree_radiobutton);
        phone_consult_policy_sms_disagree_radiobutton = findViewById(R.id.phone_consult_policy_sms_disagree_radiobutton);

        phone_consult_policy_6th_textview = findViewById(R.id.phone_consult_policy_6th_textview);
        phone_consult_policy_7th_textview = findViewById(R.id.phone_consult_policy_7th_textview);

        phone_consult_policy_sms_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener decides by the checked button's label, not its id. Only a label
                // equal to R.string.no clears the flag, and every other label sets it.
                RadioButton rb = findViewById(checkedId);
                if (rb.getText().toString().equals(getString(R.string.no))) {
                    isSMS = false;
                } else {
                    isSMS = true;
                }
            }
        });

        phone_consult_policy_email_radiogroup = findViewById(R.id.phone_consult_policy_email_radiogroup);
        phone_consult_policy_email_agree_radiobutton = findViewById(R.id.phone_consult_policy_email_agree_radiobutton);
        phone_consult_policy_email_disagree_radiobutton = findViewById(R.id.phone_consult_policy_email_disagree_radiobutton);

        phone_consult_policy_email_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb.getText().toString().equals(getString(R.string.no))) {
                    isEmail = false;
                } else {
                    isEmail = true;
                }
            }
        });

        phone_consult_policy_accept_textview = findViewById(R.id.phone_consult_policy_accept_textview);

        phone_consult_policy_6th_textview.setText(Html.fromHtml(content_6));
        phone_consult_policy_7th_textview.setText(Html.fromHtml(content_7));
        phone_consult_policy_subtitle_textview.setText(Html.fromHtml(title));

        // The representative block is filled only for someone acting on another's behalf. Its name
        // and phone fields receive plain text, while the explanation is rendered as HTML.
        if (!is_self) {
            phone_consult_policy_representative_linearlayout.setVisibility(View.VISIBLE);
            phone_consult_policy_user_name_textview.setText(user_name);
            phone_consult_policy_user_phone_textview.setText(phone_num);
            phone_consult_policy_representative_textview.setText(Html.fromHtml(content_14));
        }
        phone_consult_policy_name_textview.setText(Html.fromHtml(name));

        phone_consult_policy_accept_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.phone_consult_policy_accept_textview) {
            // Reusing the incoming intent means the result also carries the original extras, such
            // as hos_name and phone_num, next to the two consent flags.
            Intent intent = getIntent();
            intent.putExtra("is_sms", isSMS);
            intent.putExtra("is_email", isEmail);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
