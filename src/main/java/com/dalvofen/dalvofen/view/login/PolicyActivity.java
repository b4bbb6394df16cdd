/*
 * Runs the sign-up consent screen: it shows one check icon per agreement item, plus three
 * marketing sub-items and a master "all" row, and lets the user toggle them before moving on to
 * sign-up. Every tap goes to the single onClick switch, which flips one boolean flag and redraws
 * icons with Glide through setAgreeView, setSubAgreeView or setAllowView. The flags are shared
 * state that must stay in step: the marketing flag follows its three sub-flags, and the all flag
 * follows the six top-level items. Account values received from the launching intent are held
 * unchanged and passed with the consent flags to SignupActivity once the required items are
 * agreed.
 */
package com.dalvofen.dalvofen.view.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;

/**
 * Acts as the click listener for every interactive view it finds, so one switch on the view id
 * decides what each tap does.
 */
public class PolicyActivity extends AppCompatActivity implements View.OnClickListener {
    CustomAlertDialog customAlertDialog;

    ImageView signup_back_imageview;
    ImageView policy_all_imageview;

    LinearLayout policy_all_linearlayout;
    RelativeLayout policy_service_linearlayout;
    ImageView policy_service_imageview;
    TextView policy_service_detail_textview;

    RelativeLayout policy_privacy_linearlayout;
    ImageView policy_privacy_imageview;
    TextView policy_privacy_detail_textview;

    RelativeLayout policy_trans_linearlayout;
    ImageView policy_trans_imageview;
    TextView policy_trans_detail_textview;

    RelativeLayout policy_marketing_linearlayout;
    ImageView policy_marketing_imageview;
    TextView policy_marketing_detail_textview;

    RelativeLayout policy_marketing_sub_push_linearlayout;
    ImageView policy_marketing_sub_push_imageview;

    RelativeLayout policy_marketing_sub_email_linearlayout;
    ImageView policy_marketing_sub_email_imageview;

    RelativeLayout policy_marketing_sub_sms_linearlayout;
    ImageView policy_marketing_sub_sms_imageview;

    RelativeLayout sensitive_information_linearlayout;
    ImageView sensitive_information_imageview;
    TextView sensitive_information_detail_textview;

    RelativeLayout location_information_linearlayout;
    ImageView location_information_imageview;
    TextView location_information_detail_textview;

    TextView policy_next_textview;

    /**
     * Meant to be true exactly when service, privacy, third-party transfer, marketing, sensitive
     * and location are all agreed; every toggle below re-checks the other five flags to keep this
     * in step.
     */
    boolean isAllAgree;
    boolean isServiceAgree;
    boolean isPrivacyAgree;
    boolean isThirdTransAgree;
    /**
     * Mirrors the three marketing sub-flags: set true only when push, email and SMS are all true,
     * and cleared as soon as one of them is turned off.
     */
    boolean isMarketingAllAgree;
    boolean isMarketingPushAgree;
    boolean isMarketingEmailAgree;
    boolean isMarketingSmsAgree;
    boolean isLocationAgree;
    boolean isSensitiveAgree;

    /**
     * Account values copied from the launching intent in onCreate; this class never changes them
     * and only forwards them to SignupActivity.
     */
    String snskey;
    String email;
    String profile_image;
    String sns_nickname;

    /**
     * Read from the intent with fallbacks (-1 for mode, 1 for auth_type) when the extra is absent,
     * and forwarded as is.
     */
    int auth_type;
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        // Only this flag is reset explicitly; the other consent flags start false because boolean
        // fields default to false.
        isAllAgree = false;

        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", -1);
        // getStringExtra gives null for a missing key, and that null is forwarded to
        // SignupActivity unchanged.
        snskey = intent.getStringExtra("snskey");
        email = intent.getStringExtra("email");
        auth_type = intent.getIntExtra("auth_type", 1);
        profile_image = intent.getStringExtra("profile_image");
        sns_nickname = intent.getStringExtra("sns_nickname");

        // Every view must be looked up before listeners are attached below; a view id missing from
        // activity_policy would leave a field null and make setOnClickListener throw.
        policy_all_linearlayout = findViewById(R.id.policy_all_linearlayout);
        policy_service_linearlayout = findViewById(R.id.policy_service_linearlayout);
        policy_privacy_linearlayout = findViewById(R.id.policy_privacy_linearlayout);
        policy_trans_linearlayout = findViewById(R.id.policy_trans_linearlayout);
        policy_marketing_linearlayout = findViewById(R.id.policy_marketing_linearlayout);
        policy_marketing_sub_push_linearlayout = findViewById(R.id.policy_marketing_sub_push_linearlayout);
        policy_marketing_sub_email_linearlayout = findViewById(R.id.policy_marketing_sub_email_linearlayout);

        signup_back_imageview = findViewById(R.id.signup_back_imageview);
        policy_all_imageview = findViewById(R.id.policy_all_imageview);
        policy_service_imageview = findViewById(R.id.policy_service_imageview);
        policy_privacy_imageview = findViewById(R.id.policy_privacy_imageview);
        policy_trans_imageview = findViewById(R.id.policy_trans_imageview);
        policy_marketing_imageview = findViewById(R.id.policy_marketing_imageview);
        policy_marketing_sub_push_imageview = findViewById(R.id.policy_marketing_sub_push_imageview);

        policy_marketing_sub_email_imageview = findViewById(R.id.policy_marketing_sub_email_imageview);

        policy_service_detail_textview = findViewById(R.id.policy_service_detail_textview);
        policy_privacy_detail_textview = findViewById(R.id.policy_privacy_detail_textview);
        policy_trans_detail_textview = findViewById(R.id.policy_trans_detail_textview);
        policy_marketing_detail_textview = findViewById(R.id.policy_marketing_detail_textview);

        policy_next_textview = findViewById(R.id.policy_next_textview);

        sensitive_information_detail_textview = findViewById(R.id.sensitive_information_detail_textview);
        sensitive_information_imageview = findViewById(R.id.sensitive_information_imageview);
        sensitive_information_linearlayout = findViewById(R.id.sensitive_information_linearlayout);

        location_information_detail_textview = findViewById(R.id.location_information_detail_textview);
        location_information_imageview = findViewById(R.id.location_information_imageview);
        location_information_linearlayout = findViewById(R.id.location_information_linearlayout);

        policy_marketing_sub_sms_imageview = findViewById(R.id.policy_marketing_sub_sms_imageview);
        policy_marketing_sub_sms_linearlayout = findViewById(R.id.policy_marketing_sub_sms_linearlayout);

        // Each registration passes this activity, so all taps land in onClick and are told apart
        // only by view id.
        policy_all_linearlayout.setOnClickListener(this);
        policy_service_linearlayout.setOnClickListener(this);
        policy_privacy_linearlayout.setOnClickListener(this);
        policy_trans_linearlayout.setOnClickListener(this);
        policy_marketing_linearlayout.setOnClickListener(this);
        policy_marketing_sub_push_linearlayout.setOnClickListener(this);
        policy_marketing_sub_email_linearlayout.setOnClickListener(this);

        policy_service_detail_textview.setOnClickListener(this);
        policy_privacy_detail_textview.setOnClickListener(this);
        policy_trans_detail_textview.setOnClickListener(this);
        policy_marketing_detail_textview.setOnClickListener(this);

        policy_next_textview.setOnClickListener(this);

        signup_back_imageview.setOnClickListener(this);

        sensitive_information_detail_textview.setOnClickListener(this);
        // For sensitive and location both the row and its check icon are registered, and onClick
        // handles the two ids with one shared case, so either tap toggles the item once.
        sensitive_information_imageview.setOnClickListener(this);
        sensitive_information_linearlayout.setOnClickListener(this);

        location_information_linearlayout.setOnClickListener(this);
        location_information_imageview.setOnClickListener(this);
        location_information_detail_textview.setOnClickListener(this);

        policy_marketing_sub_sms_linearlayout.setOnClickListener(this);
    }

    /**
     * Takes the current all-agree state before the tap and applies the opposite to every item.
     * Example: with b false every icon gets the main (checked) drawable and all ten flags become
     * true; with b true all icons turn gray and all flags become false.
     */
    public void setAllowView(boolean b) { // isAllAgree
        if (!b) {
            Glide.with(this).load(R.drawable.ic_check_main).into(policy_all_imageview);
            Glide.with(this).load(R.drawable.ic_check_main).into(policy_service_imageview);
            Glide.with(this).load(R.drawable.ic_check_main).into(policy_privacy_imageview);
            Glide.with(this).load(R.drawable.ic_check_main).into(policy_trans_imageview);
            Glide.with(this).load(R.drawable.ic_check_main).into(policy_marketing_imageview);
            Glide.with(this).load(R.drawable.ic_check_main).into(sensitive_information_imageview);
            Glide.with(this).load(R.drawable.ic_check_main).into(location_information_imageview);
            Glide.with(this).load(R.drawable.ic_check_small_main).into(policy_marketing_sub_push_imageview);
            Glide.with(this).load(R.drawable.ic_check_small_main).into(policy_marketing_sub_email_imageview);
            Glide.with(this).load(R.drawable.ic_check_small_main).into(policy_marketing_sub_sms_imageview);
        } else {
            Glide.with(this).load(R.drawable.ic_check_gray).into(policy_all_imageview);
            Glide.with(this).load(R.drawable.ic_check_gray).into(policy_service_imageview);
            Glide.with(this).load(R.drawable.ic_check_gray).into(policy_privacy_imageview);
            Glide.with(this).load(R.drawable.ic_check_gray).into(policy_trans_imageview);
            Glide.with(this).load(R.drawable.ic_check_gray).into(policy_marketing_imageview);
            Glide.with(this).load(R.drawable.ic_check_gray).into(sensitive_information_imageview);
            Glide.with(this).load(R.drawable.ic_check_gray).into(location_information_imageview);
            Glide.with(this).load(R.drawable.ic_check_small_gray).into(policy_marketing_sub_push_imageview);
            Glide.with(this).load(R.drawable.ic_check_small_gray).into(policy_marketing_sub_email_imageview);
            Glide.with(this).load(R.drawable.ic_check_small_gray).into(policy_marketing_sub_sms_imageview);
        }

        // All ten flags, marketing sub-flags included, are overwritten, so a master tap discards
        // any earlier per-item choices.
        isAllAgree = !b;
        isServiceAgree = !b;
        isPrivacyAgree = !b;
        isThirdTransAgree = !b;
        isMarketingAllAgree = !b;
        isMarketingPushAgree = !b;
        isMarketingEmailAgree = !b;
        isSensitiveAgree = !b;
        isLocationAgree = !b;
        isMarketingSmsAgree = !b;
    }

    /**
     * Expects the flag value from before the tap: true (was agreed) draws the gray unchecked icon,
     * false draws the main checked icon. Callers therefore call this first and flip the flag
     * afterwards.
     */
    public void setAgreeView(ImageView iv, boolean b) {
        if (b) {
            Glide.with(this).load(R.drawable.ic_check_gray).into(iv);
        } else {
            Glide.with(this).load(R.drawable.ic_check_main).into(iv);
        }
    }

    /**
     * Same before-the-tap convention as setAgreeView, but with the small drawables used by the
     * marketing sub-items.
     */
    public void setSubAgreeView(ImageView iv, boolean b) {
        if (b) {
            Glide.with(this).load(R.drawable.ic_check_small_gray).into(iv);
        } else {
            Glide.with(this).load(R.drawable.ic_check_small_main).into(iv);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signup_back_imageview:
                finish();
                break;
            case R.id.policy_all_linearlayout:
                // Passes the state from before the tap; setAllowView then inverts it for every
                // item.
                setAllowView(isAllAgree);
                break;
            case R.id.policy_service_linearlayout:
                // The icon is drawn from the old flag value, so this call has to come before the
                // flag is flipped; swapping the order would show the wrong state.
                setAgreeView(policy_service_imageview, isServiceAgree);

                if (isServiceAgree) {
                    isServiceAgree = false;

                    // Turning off any single item breaks "all agreed", so the master icon and flag
                    // are cleared if they were set.
                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isServiceAgree = true;

                    // Turning an item on sets the master only if the other five are already on.
                    // Example: service on while privacy, transfer, marketing, sensitive and
                    // location are true makes isAllAgree true; if any is false the master stays
                    // off.
                    if (isPrivacyAgree && isThirdTransAgree && isMarketingAllAgree && isSensitiveAgree && isLocationAgree) {
                        // isAllAgree is still false here, so the main checked icon is drawn before
                        // the flag is set.
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = true;
                    }
                }
                break;
            case R.id.policy_privacy_linearlayout:
                setAgreeView(policy_privacy_imageview, isPrivacyAgree);

                if (isPrivacyAgree) {
                    isPrivacyAgree = false;

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isPrivacyAgree = true;

                    if (isServiceAgree && isThirdTransAgree && isMarketingAllAgree && isSensitiveAgree && isLocationAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = true;
                    }
                }
                break;
            case R.id.policy_trans_linearlayout:
                setAgreeView(policy_trans_imageview, isThirdTransAgree);

                if (isThirdTransAgree) {
                    isThirdTransAgree = false;

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isThirdTransAgree = true;

                    if (isServiceAgree && isPrivacyAgree && isMarketingAllAgree && isSensitiveAgree && isLocationAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = true;
                    }
                }
                break;
            case R.id.policy_marketing_linearlayout:
                setAgreeView(policy_marketing_imageview, isMarketingAllAgree);

                // Marketing is being turned off. The sub-flags are set true for a moment only so
                // setSubAgreeView, which reads the old value, draws all three gray; they are then
                // set to their real value, false.
                if (isMarketingAllAgree) {
                    isMarketingAllAgree = false;

                    isMarketingPushAgree = true;
                    isMarketingEmailAgree = true;
                    isMarketingSmsAgree = true;

                    setSubAgreeView(policy_marketing_sub_push_imageview, isMarketingPushAgree);
                    setSubAgreeView(policy_marketing_sub_email_imageview, isMarketingEmailAgree);
                    setSubAgreeView(policy_marketing_sub_sms_imageview, isMarketingSmsAgree);

                    isMarketingPushAgree = false;
                    isMarketingEmailAgree = false;
                    isMarketingSmsAgree = false;

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    // Marketing is being turned on: the same trick in reverse, with sub-flags set
                    // false so the icons draw checked and then set true, keeping all three in step
                    // with the parent.
                    isMarketingAllAgree = true;

                    isMarketingPushAgree = false;
                    isMarketingEmailAgree = false;
                    isMarketingSmsAgree = false;

                    setSubAgreeView(policy_marketing_sub_push_imageview, isMarketingPushAgree);
                    setSubAgreeView(policy_marketing_sub_email_imageview, isMarketingEmailAgree);
                    setSubAgreeView(policy_marketing_sub_sms_imageview, isMarketingSmsAgree);

                    isMarketingPushAgree = true;
                    isMarketingEmailAgree = true;
                    isMarketingSmsAgree = true;

                    // isMarketingAllAgree was just set true, so in effect this tests the other
                    // five items.
                    if (isServiceAgree && isPrivacyAgree && isThirdTransAgree && isMarketingAllAgree && isSensitiveAgree && isLocationAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = true;
                    }
                }
                break;
            case R.id.policy_marketing_sub_push_linearlayout:
                // The push icon is redrawn from its old value, then the flag flips below.
                setSubAgreeView(policy_marketing_sub_push_imageview, isMarketingPushAgree);

                if (isMarketingPushAgree) {
                    isMarketingPushAgree = false;

                    // If email and SMS are still on, all three were on and the parent marketing
                    // flag was true; removing push clears it. If one of them was already off, the
                    // parent is already false and stays untouched.
                    if (isMarketingEmailAgree && isMarketingSmsAgree) {
                        setAgreeView(policy_marketing_imageview, isMarketingAllAgree);
                        isMarketingAllAgree = false;
                    }

                    // Any sub-item turning off also clears the master flag if it was set.
                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isMarketingPushAgree = true;

                    // Marketing turns on only when push completes the set of three. Example: email
                    // true, SMS true, push now true sets isMarketingAllAgree; with SMS false it
                    // stays off and the master is not checked at all.
                    if (isMarketingEmailAgree && isMarketingSmsAgree) {
                        setAgreeView(policy_marketing_imageview, isMarketingAllAgree);
                        isMarketingAllAgree = true;

                        // Only after marketing turns on can the master turn on, and only if the
                        // remaining five top-level items are also on.
                        if (isServiceAgree && isPrivacyAgree && isThirdTransAgree && isSensitiveAgree && isLocationAgree) {
                            setAgreeView(policy_all_imageview, isAllAgree);
                            isAllAgree = true;
                        }
                    }
                }
                break;
            case R.id.policy_marketing_sub_email_linearlayout:
                // Same rules as push, with email as the toggled sub-item and push and SMS as the
                // two it is checked against.
                setSubAgreeView(policy_marketing_sub_email_imageview, isMarketingEmailAgree);

                if (isMarketingEmailAgree) {
                    isMarketingEmailAgree = false;

                    if (isMarketingPushAgree && isMarketingSmsAgree) {
                        setAgreeView(policy_marketing_imageview, isMarketingAllAgree);
                        isMarketingAllAgree = false;
                    }

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isMarketingEmailAgree = true;

                    if (isMarketingPushAgree && isMarketingSmsAgree) {
                        setAgreeView(policy_marketing_imageview, isMarketingAllAgree);
                        isMarketingAllAgree = true;

                        if (isServiceAgree && isPrivacyAgree && isThirdTransAgree && isSensitiveAgree && isLocationAgree) {
                            setAgreeView(policy_all_imageview, isAllAgree);
                            isAllAgree = true;
                        }
                    }
                }
                break;
            case R.id.policy_marketing_sub_sms_linearlayout:
                // Same rules as push, with SMS as the toggled sub-item and email and push as the
                // two it is checked against.
                setSubAgreeView(policy_marketing_sub_sms_imageview, isMarketingSmsAgree);

                if (isMarketingSmsAgree) {
                    isMarketingSmsAgree = false;

                    if (isMarketingEmailAgree && isMarketingPushAgree) {
                        setAgreeView(policy_marketing_imageview, isMarketingAllAgree);
                        isMarketingAllAgree = false;
                    }

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isMarketingSmsAgree = true;

                    if (isMarketingEmailAgree && isMarketingPushAgree) {
                        setAgreeView(policy_marketing_imageview, isMarketingAllAgree);
                        isMarketingAllAgree = true;

                        if (isServiceAgree && isPrivacyAgree && isThirdTransAgree && isSensitiveAgree && isLocationAgree) {
                            setAgreeView(policy_all_imageview, isAllAgree);
                            isAllAgree = true;
                        }
                    }
                }
                break;
            // The row and the icon share one body, so either click toggles the sensitive item
            // once.
            case R.id.sensitive_information_linearlayout:
            case R.id.sensitive_information_imageview:
                // Redraws from the old flag value and then flips it, with the same master
                // bookkeeping as the other top-level items.
                setAgreeView(sensitive_information_imageview, isSensitiveAgree);
                if (isSensitiveAgree) {
                    isSensitiveAgree = false;

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isSensitiveAgree = true;

                    if (isServiceAgree && isPrivacyAgree && isThirdTransAgree && isMarketingAllAgree && isLocationAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = true;
                    }
                }
                break;
            // Handled like the sensitive item, with both row and icon toggling the location flag.
            case R.id.location_information_linearlayout:
            case R.id.location_information_imageview:
                setAgreeView(location_information_imageview, isLocationAgree);
                if (isLocationAgree) {
                    isLocationAgree = false;

                    if (isAllAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = false;
                    }
                } else {
                    isLocationAgree = true;

                    if (isServiceAgree && isPrivacyAgree && isThirdTransAgree && isMarketingAllAgree && isSensitiveAgree) {
                        setAgreeView(policy_all_imageview, isAllAgree);
                        isAllAgree = true;
                    }
                }
                break;
            case R.id.policy_next_textview:
                // Only service, privacy and location are required to continue. Third-party
                // transfer, marketing and sensitive are optional and are passed on as flags, false
                // if never tapped.
                if (isServiceAgree && isPrivacyAgree && isLocationAgree) {
                    Intent intent = new Intent(this, SignupActivity.class);
                    intent.putExtra("mode", mode);
                    intent.putExtra("snskey", snskey);
                    intent.putExtra("email", email);
                    intent.putExtra("auth_type", auth_type);
                    intent.putExtra("profile_image", profile_image);
                    intent.putExtra("sns_nickname", sns_nickname);
                    // Consent choices travel under these extra keys. Marketing goes as three
                    // separate sub-flags; the combined marketing flag is not sent.
                    intent.putExtra("is_third", isThirdTransAgree);
                    intent.putExtra("is_sms", isMarketingSmsAgree);
                    intent.putExtra("is_email", isMarketingEmailAgree);
                    intent.putExtra("is_push", isMarketingPushAgree);
                    intent.putExtra("is_sensitive_thirdparty", isSensitiveAgree);
                    startActivity(intent);
                    // finish() removes this screen after starting sign-up, so going back from
                    // sign-up skips the consent screen.
                    finish();
                } else {
                    // A fixed message is shown when a required item is off, and the user stays on
                    // this screen.
                    makeToast("\uD544\uC218 \uD56D\uBAA9\uC744 \uB3D9\uC758\uD558\uC9C0 \uC54A\uC744 \uC2DC\n\uD68C\uC6D0\uAC00\uC785\uC774 \uBD88\uAC00\uB2A5\uD569\uB2C8\uB2E4.");
                }
                break;
            case R.id.policy_service_detail_textview:
                // Opens the policy page with a generic view intent. The address comes from a
                // string resource, so the link can be changed there without touching this code.
                Intent sintent = new Intent(Intent.ACTION_VIEW);
                sintent.setData(Uri.parse(getString(R.string.service_policy_url)));
                startActivity(sintent);
                break;
            case R.id.policy_privacy_detail_textview:
                // The same pattern as above for the privacy page, with the address taken from its
                // own string resource.
                Intent pintent = new Intent(Intent.ACTION_VIEW);
                pintent.setData(Uri.parse(getString(R.string.service_privacy_url)));
                startActivity(pintent);
                break;
            case R.id.policy_trans_detail_textview:
                Intent tintent = new Intent(Intent.ACTION_VIEW);
                tintent.setData(Uri.parse(getString(R.string.service_trans_url)));
                startActivity(tintent);
                break;
            case R.id.policy_marketing_detail_textview:
                Intent mintent = new Intent(Intent.ACTION_VIEW);
                mintent.setData(Uri.parse(getString(R.string.service_market_url)));
                startActivity(mintent);
                break;
            case R.id.sensitive_information_detail_textview:
                Intent iintent = new Intent(Intent.ACTION_VIEW);
                iintent.setData(Uri.parse(getString(R.string.sensitive_policy_url)));
                startActivity(iintent);
                break;
            case R.id.location_information_detail_textview:
                Intent liintent = new Intent(Intent.ACTION_VIEW);
                liintent.setData(Uri.parse(getString(R.string.location_policy_url)));
                startActivity(liintent);
                break;
        }
    }

    /**
     * Wraps Toast in runOnUiThread so it can be called from any thread; called from onClick, which
     * already runs on the UI thread, the runnable executes at once.
     */
    public void makeToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PolicyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
