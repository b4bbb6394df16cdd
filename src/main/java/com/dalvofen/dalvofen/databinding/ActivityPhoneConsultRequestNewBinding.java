/*
 * Binds the widgets of the activity_phone_consult_request_new layout to typed, final fields so a
 * screen can reach each one without its own findViewById calls. An instance is made either through
 * inflate, which inflates the layout and may add it to a parent, or through bind, which takes a
 * view tree that has already been inflated. bind looks up every required child by id in one fixed
 * order, casts each to its field's type and calls the private constructor only when all of them
 * were found; the first id that comes back null stops the chain and ends in a NullPointerException
 * naming that id. Once built, the instance only holds these references, and getRoot returns the
 * layout's outer ConstraintLayout, which the host puts on screen.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Implements ViewBinding, so generic code can ask any binding for its root view. The constructor
 * is private, so every instance comes from bind, directly or through inflate. bind never
 * constructs an instance while any lookup is null, so every public field here is non-null for the
 * life of the object. The fields are final and hold the very view objects found in the tree, so
 * any change made through a field shows on screen at once.
 */
public final class ActivityPhoneConsultRequestNewBinding implements ViewBinding {

    /**
     * Filled by the first lookup in bind. The field name follows the id's phone_constant spelling,
     * unlike the phone_consult prefix used by almost every other field, so search for that exact
     * spelling when matching this field to the layout.
     */
    public final ImageView phoneConstantImportantAgreeIv;
    /**
     * Filled by the second lookup in bind from R.id.phone_constant_sensitive_info_agree_iv; like
     * the field above it, it carries the phone_constant prefix rather than phone_consult.
     */
    public final ImageView phoneConstantSensitiveInfoAgreeIv;

    /**
     * Typed as the androidx.appcompat LinearLayoutCompat, not the framework LinearLayout. The
     * layout element with this id must be that class or a subclass of it, or the cast in bind
     * throws ClassCastException before any null check can run.
     */
    public final LinearLayoutCompat phoneConsultAddDetailInfoDetailLinear;

    /**
     * A second LinearLayoutCompat, looked up right after the detail container above; the two are
     * separate ids, and bind would report either one as missing on its own.
     */
    public final LinearLayoutCompat phoneConsultAddDetailInfoLinear;
    /**
     * The first of many Button fields. A cast of a missing view yields null, which bind's null
     * checks catch, but a view that exists with the wrong class fails the cast at once, so
     * changing this element's class in the layout means changing the field type too.
     */
    public final Button phoneConsultAirwayEdemaBtn;
    /**
     * EditText fields such as this one expose the live widget, so its current text is whatever the
     * user has typed at the time it is read; the binding keeps no copy of any input.
     */
    public final EditText phoneConsultAllergicFoodEdt;
    public final Button phoneConsultAllergyAbsenceBtn;
    public final Button phoneConsultAllergyHaveBtn;
    /**
     * phoneConsultChildBtn, phoneConsultMateBtn, phoneConsultMeBtn and phoneConsultParentBtn are
     * all plain Buttons; the binding only stores them, and how a tap on each is handled lies
     * entirely with the code that registers listeners on them.
     */
    public final Button phoneConsultChildBtn;
    public final Button phoneConsultDyspnoeaBtn;
    public final EditText phoneConsultEatMedicineEdt;
    public final Button phoneConsultEtcBtn;
    public final EditText phoneConsultEtcEdt;
    /**
     * A TextView stored next to the EditText it is named after; the binding does not link the two,
     * so any count shown here has to be written into it by other code.
     */
    public final TextView phoneConsultFamilyMedicalCountTv;
    public final EditText phoneConsultFamilyMedicalEdt;
    /**
     * Only the RecyclerView itself is bound. bind sets no adapter and no layout manager, so both
     * must be attached by the host before the list can show any items.
     */
    public final RecyclerView phoneConsultFamilyRecycler;
    public final Button phoneConsultHivesBtn;
    /**
     * CheckBox fields give direct access to the checked state; the binding reads and sets no state
     * at all, so each box starts with whatever the layout declares.
     */
    public final CheckBox phoneConsultImportantAgreeCb;
    public final CheckBox phoneConsultInfoAgreeCb;
    /**
     * A ConstraintLayout nested inside the layout, distinct from rootView; bind finds it by id
     * among the root's descendants, while the root itself is never looked up by id.
     */
    public final ConstraintLayout phoneConsultInfoAgreeConstraint;
    public final LinearLayoutCompat phoneConsultInfoAgreeLinear;
    public final Button phoneConsultItchyBtn;
    public final Button phoneConsultMateBtn;
    public final Button phoneConsultMeBtn;
    public final Button phoneConsultMedicalCertificateBtn;
    public final Button phoneConsultMedicalConfirmBtn;
    /**
     * Declared as a CheckBox even though the name ends in Btn, because bind casts the view at this
     * id to CheckBox; callers therefore work with its checked state, and the Button methods
     * specific to the other Btn fields do not apply.
     */
    public final CheckBox phoneConsultMedicalReceiptApplyBtn;

    /**
     * phoneConsultMedicalCertificateBtn, phoneConsultMedicalConfirmBtn and this field are real
     * Buttons, unlike phoneConsultMedicalReceiptApplyBtn above, which bind casts to CheckBox.
     */
    public final Button phoneConsultMedicalRequestBtn;

    public final ConstraintLayout phoneConsultMoreDocConstraint;

    /**
     * A FlowLayout from the imported com.nex3z.flowlayout package; the element at this id must be
     * that class or a subclass, since bind casts to exactly this type.
     */
    public final FlowLayout phoneConsultMoreDocFlow;

    public final ImageView phoneConsultMoreDocIv;

    /**
     * The fields on this and the next line are LinearLayoutCompat containers; bind checks both for
     * presence like any other view, even though they hold no input of their own.
     */
    public final LinearLayoutCompat phoneConsultMoreDocLinear;

    public final LinearLayoutCompat phoneConsultNameLinear;

    /**
     * phoneConsultTodayBtn, phoneConsultOneDayBtn, phoneConsultTreeDayBtn, phoneConsultOneWeekBtn
     * and phoneConsultOneMonthBtn are separate Buttons; nothing in this class groups them or makes
     * them exclusive, so any single-choice behaviour among them must come from the host.
     */
    public final Button phoneConsultOneDayBtn;

    public final Button phoneConsultOneMonthBtn;

    public final Button phoneConsultOneWeekBtn;

    public final Button phoneConsultOpinionBtn;

    /**
     * The pain and allergy Buttons come in pairs of separate widgets; the binding enforces no
     * relation between the two of a pair.
     */
    public final Button phoneConsultPainAbsenceBtn;

    public final Button phoneConsultPainHaveBtn;

    public final Button phoneConsultParentBtn;

    public final Button phoneConsultPictureAddBtn;

    /**
     * A second RecyclerView, separate from phoneConsultFamilyRecycler; like that one it is bound
     * with no adapter or layout manager attached.
     */
    public final RecyclerView phoneConsultPictureAddRecycler;

    /**
     * The CheckBox and ImageView for point use are looked up one right after the other in bind,
     * but they are separate ids, and bind reports each on its own if it is missing.
     */
    public final CheckBox phoneConsultPointUseAgreeCb;

    public final ImageView phoneConsultPointUseAgreeIv;

    /**
     * The only private field: it is the view handed to bind, cast to ConstraintLayout, not a child
     * found by id, and it is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The privacy CheckBox and the two privacy ImageViews, this field's pair and
     * phoneConsultRequestPrivacyAgreeIv, come from three different ids; the Iv names map to
     * different layout elements.
     */
    public final CheckBox phoneConsultPrivacyAgreeCb;

    public final ImageView phoneConsultPrivacyAgreeIv;

    public final Button phoneConsultRashBtn;

    public final ImageView phoneConsultRequestDetailInfoIv;

    public final Button phoneConsultRequestDoBtn;

    public final ImageView phoneConsultRequestDoctorIv;

    public final TextView phoneConsultRequestDoctorNameTv;

    public final TextView phoneConsultRequestDoctorSubjectTv;

    public final ImageView phoneConsultRequestPrivacyAgreeIv;

    /**
     * Bound as a plain ProgressBar; the binding never shows or hides it, so its starting
     * visibility is what the layout declares.
     */
    public final ProgressBar phoneConsultRequestProgress;

    /**
     * The ScrollView is bound like any other child; the views inside it are still found by bind
     * because the search for each id goes down through nested containers.
     */
    public final ScrollView phoneConsultRequestScroll;

    public final TextView phoneConsultRequestTitleToolbar;

    /**
     * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar, so the
     * layout element must be the appcompat class for bind's cast to succeed.
     */
    public final Toolbar phoneConsultRequestToolbar;

    public final ImageView phoneConsultRequestUserNameIv;

    public final TextView phoneConsultRequestUserNameTv;

    public final CheckBox phoneConsultSensitiveInfoAgreeCb;

    public final CheckBox phoneConsultServicePayCb;

    public final ImageView phoneConsultServicePayIv;

    /**
     * The two social number EditTexts on this and the next field are separate widgets found by
     * separate ids; nothing here joins or checks their contents.
     */
    public final EditText phoneConsultSocialNumFirstEdt;

    public final EditText phoneConsultSocialNumSecondEdt;

    public final TextView phoneConsultSymptomCountTv;

    public final EditText phoneConsultSymptomEdt;

    public final Button phoneConsultTodayBtn;

    public final EditText phoneConsultTreatNameEdt;

    /**
     * The last field bind resolves; a missing view at this id is reported only after every earlier
     * lookup has succeeded.
     */
    public final Button phoneConsultTreeDayBtn;

    /**
     * Takes the root and every child view as positional parameters, stored unchanged. Many
     * parameters share a type, 25 of them Button, so two same-typed arguments swapped in bind's
     * call would still compile yet wire each field to the wrong widget. No null checks are made
     * here; non-null fields rely entirely on bind checking each lookup first.
     */
    private ActivityPhoneConsultRequestNewBinding(ConstraintLayout rootView, ImageView phoneConstantImportantAgreeIv, ImageView phoneConstantSensitiveInfoAgreeIv, LinearLayoutCompat phoneConsultAddDetailInfoDetailLinear, LinearLayoutCompat phoneConsultAddDetailInfoLinear, Button phoneConsultAirwayEdemaBtn, EditText phoneConsultAllergicFoodEdt, Button phoneConsultAllergyAbsenceBtn, Button phoneConsultAllergyHaveBtn, Button phoneConsultChildBtn, Button phoneConsultDyspnoeaBtn, EditText phoneConsultEatMedicineEdt, Button phoneConsultEtcBtn, EditText phoneConsultEtcEdt, TextView phoneConsultFamilyMedicalCountTv, EditText phoneConsultFamilyMedicalEdt, RecyclerView phoneConsultFamilyRecycler, Button phoneConsultHivesBtn, CheckBox phoneConsultImportantAgreeCb, CheckBox phoneConsultInfoAgreeCb, ConstraintLayout phoneConsultInfoAgreeConstraint, LinearLayoutCompat phoneConsultInfoAgreeLinear, Button phoneConsultItchyBtn, Button phoneConsultMateBtn, Button phoneConsultMeBtn, Button phoneConsultMedicalCertificateBtn, Button phoneConsultMedicalConfirmBtn, CheckBox phoneConsultMedicalReceiptApplyBtn, Button phoneConsultMedicalRequestBtn, ConstraintLayout phoneConsultMoreDocConstraint, FlowLayout phoneConsultMoreDocFlow, ImageView phoneConsultMoreDocIv, LinearLayoutCompat phoneConsultMoreDocLinear, LinearLayoutCompat phoneConsultNameLinear, Button phoneConsultOneDayBtn, Button phoneConsultOneMonthBtn, Button phoneConsultOneWeekBtn, Button phoneConsultOpinionBtn, Button phoneConsultPainAbsenceBtn, Button phoneConsultPainHaveBtn, Button phoneConsultParentBtn, Button phoneConsultPictureAddBtn, RecyclerView phoneConsultPictureAddRecycler, CheckBox phoneConsultPointUseAgreeCb, ImageView phoneConsultPointUseAgreeIv, CheckBox phoneConsultPrivacyAgreeCb, ImageView phoneConsultPrivacyAgreeIv, Button phoneConsultRashBtn, ImageView phoneConsultRequestDetailInfoIv, Button phoneConsultRequestDoBtn, ImageView phoneConsultRequestDoctorIv, TextView phoneConsultRequestDoctorNameTv, TextView phoneConsultRequestDoctorSubjectTv, ImageView phoneConsultRequestPrivacyAgreeIv, ProgressBar phoneConsultRequestProgress, ScrollView phoneConsultRequestScroll, TextView phoneConsultRequestTitleToolbar, Toolbar phoneConsultRequestToolbar, ImageView phoneConsultRequestUserNameIv, TextView phoneConsultRequestUserNameTv, CheckBox phoneConsultSensitiveInfoAgreeCb, CheckBox phoneConsultServicePayCb, ImageView phoneConsultServicePayIv, EditText phoneConsultSocialNumFirstEdt, EditText phoneConsultSocialNumSecondEdt, TextView phoneConsultSymptomCountTv, EditText phoneConsultSymptomEdt, Button phoneConsultTodayBtn, EditText phoneConsultTreatNameEdt, Button phoneConsultTreeDayBtn) {
        // Stored first and returned unchanged by getRoot; it is the tree that every other field
        // was found in.
        this.rootView = rootView;
        this.phoneConstantImportantAgreeIv = phoneConstantImportantAgreeIv;
        this.phoneConstantSensitiveInfoAgreeIv = phoneConstantSensitiveInfoAgreeIv;
        this.phoneConsultAddDetailInfoDetailLinear = phoneConsultAddDetailInfoDetailLinear;
        this.phoneConsultAddDetailInfoLinear = phoneConsultAddDetailInfoLinear;
        this.phoneConsultAirwayEdemaBtn = phoneConsultAirwayEdemaBtn;
        this.phoneConsultAllergicFoodEdt = phoneConsultAllergicFoodEdt;
        this.phoneConsultAllergyAbsenceBtn = phoneConsultAllergyAbsenceBtn;
        this.phoneConsultAllergyHaveBtn = phoneConsultAllergyHaveBtn;
        this.phoneConsultChildBtn = phoneConsultChildBtn;
        this.phoneConsultDyspnoeaBtn = phoneConsultDyspnoeaBtn;
        this.phoneConsultEatMedicineEdt = phoneConsultEatMedicineEdt;
        this.phoneConsultEtcBtn = phoneConsultEtcBtn;
        this.phoneConsultEtcEdt = phoneConsultEtcEdt;
        this.phoneConsultFamilyMedicalCountTv = phoneConsultFamilyMedicalCountTv;
        this.phoneConsultFamilyMedicalEdt = phoneConsultFamilyMedicalEdt;
        this.phoneConsultFamilyRecycler = phoneConsultFamilyRecycler;
        this.phoneConsultHivesBtn = phoneConsultHivesBtn;
        this.phoneConsultImportantAgreeCb = phoneConsultImportantAgreeCb;
        this.phoneConsultInfoAgreeCb = phoneConsultInfoAgreeCb;
        this.phoneConsultInfoAgreeConstraint = phoneConsultInfoAgreeConstraint;
        this.phoneConsultInfoAgreeLinear = phoneConsultInfoAgreeLinear;
        this.phoneConsultItchyBtn = phoneConsultItchyBtn;
        this.phoneConsultMateBtn = phoneConsultMateBtn;
        this.phoneConsultMeBtn = phoneConsultMeBtn;
        this.phoneConsultMedicalCertificateBtn = phoneConsultMedicalCertificateBtn;
        this.phoneConsultMedicalConfirmBtn = phoneConsultMedicalConfirmBtn;
        this.phoneConsultMedicalReceiptApplyBtn = phoneConsultMedicalReceiptApplyBtn;
        this.phoneConsultMedicalRequestBtn = phoneConsultMedicalRequestBtn;
        this.phoneConsultMoreDocConstraint = phoneConsultMoreDocConstraint;
        this.phoneConsultMoreDocFlow = phoneConsultMoreDocFlow;
        this.phoneConsultMoreDocIv = phoneConsultMoreDocIv;
        this.phoneConsultMoreDocLinear = phoneConsultMoreDocLinear;
        this.phoneConsultNameLinear = phoneConsultNameLinear;
        this.phoneConsultOneDayBtn = phoneConsultOneDayBtn;
        this.phoneConsultOneMonthBtn = phoneConsultOneMonthBtn;
        this.phoneConsultOneWeekBtn = phoneConsultOneWeekBtn;
        this.phoneConsultOpinionBtn = phoneConsultOpinionBtn;
        this.phoneConsultPainAbsenceBtn = phoneConsultPainAbsenceBtn;
        this.phoneConsultPainHaveBtn = phoneConsultPainHaveBtn;
        this.phoneConsultParentBtn = phoneConsultParentBtn;
        this.phoneConsultPictureAddBtn = phoneConsultPictureAddBtn;
        this.phoneConsultPictureAddRecycler = phoneConsultPictureAddRecycler;
        this.phoneConsultPointUseAgreeCb = phoneConsultPointUseAgreeCb;
        this.phoneConsultPointUseAgreeIv = phoneConsultPointUseAgreeIv;
        this.phoneConsultPrivacyAgreeCb = phoneConsultPrivacyAgreeCb;
        this.phoneConsultPrivacyAgreeIv = phoneConsultPrivacyAgreeIv;
        this.phoneConsultRashBtn = phoneConsultRashBtn;
        this.phoneConsultRequestDetailInfoIv = phoneConsultRequestDetailInfoIv;
        this.phoneConsultRequestDoBtn = phoneConsultRequestDoBtn;
        this.phoneConsultRequestDoctorIv = phoneConsultRequestDoctorIv;
        this.phoneConsultRequestDoctorNameTv = phoneConsultRequestDoctorNameTv;
        this.phoneConsultRequestDoctorSubjectTv = phoneConsultRequestDoctorSubjectTv;
        this.phoneConsultRequestPrivacyAgreeIv = phoneConsultRequestPrivacyAgreeIv;
        this.phoneConsultRequestProgress = phoneConsultRequestProgress;
        this.phoneConsultRequestScroll = phoneConsultRequestScroll;
        this.phoneConsultRequestTitleToolbar = phoneConsultRequestTitleToolbar;
        this.phoneConsultRequestToolbar = phoneConsultRequestToolbar;
        this.phoneConsultRequestUserNameIv = phoneConsultRequestUserNameIv;
        this.phoneConsultRequestUserNameTv = phoneConsultRequestUserNameTv;
        this.phoneConsultSensitiveInfoAgreeCb = phoneConsultSensitiveInfoAgreeCb;
        this.phoneConsultServicePayCb = phoneConsultServicePayCb;
        this.phoneConsultServicePayIv = phoneConsultServicePayIv;
        this.phoneConsultSocialNumFirstEdt = phoneConsultSocialNumFirstEdt;
        this.phoneConsultSocialNumSecondEdt = phoneConsultSocialNumSecondEdt;
        this.phoneConsultSymptomCountTv = phoneConsultSymptomCountTv;
        this.phoneConsultSymptomEdt = phoneConsultSymptomEdt;
        this.phoneConsultTodayBtn = phoneConsultTodayBtn;
        this.phoneConsultTreatNameEdt = phoneConsultTreatNameEdt;
        this.phoneConsultTreeDayBtn = phoneConsultTreeDayBtn;
    }

    /**
     * Overrides the ViewBinding method with a ConstraintLayout return type instead of View, so
     * callers get the root's real type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the same instance every time, the one given to bind; a typical use is passing it
        // to the activity's setContentView after inflate.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, the usual form for an activity that then hands
     * getRoot to setContentView.
     */
    public static ActivityPhoneConsultRequestNewBinding inflate(LayoutInflater layoutInflater) {
        // Passing null with false is allowed because the three-argument form only touches the
        // parent when the flag is true.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The boolean decides whether the new view is added to viewGroup. When it is true, viewGroup
     * must be non-null, because addView is called on it directly; when it is false, viewGroup is
     * only handed to the inflater as the parent and may be null.
     */
    public static ActivityPhoneConsultRequestNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than viewGroup. If true were passed, the inflater would return the parent, and
        // bind would then search the parent and cast it as this layout's root.
        View inflate = layoutInflater.inflate(R.layout.activity_phone_consult_request_new, viewGroup, false);
        // Attaching is done by hand after inflating, so the value passed to bind is the layout
        // root whether or not the caller asked for attachment.
        if (z) {
            // Adds the inflated root as the last child of viewGroup, using the layout parameters
            // the inflater built from viewGroup.
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a required view is missing, the exception is thrown
        // while the new view is already a child of viewGroup.
        return bind(inflate);
    }

    /**
     * Expects view to be the root of this layout, a ConstraintLayout that contains every id below.
     * Each child is found with ViewBindings.findChildViewById, which searches beneath view. Every
     * lookup sits inside the null check of the one before, so the method either returns a fully
     * filled binding or throws; it never returns a partial one or null.
     */
    public static ActivityPhoneConsultRequestNewBinding bind(View view) {
        // i always holds the id currently being looked up. It is set just before each lookup, so
        // when the chain falls through, i names the lookup that came back null, and the throw at
        // the end reports exactly that id.
        int i = R.id.phone_constant_important_agree_iv;
        // A missing view comes back as null, and casting null succeeds, so the if below is what
        // detects absence. A view present with the wrong class throws ClassCastException on this
        // cast, which escapes bind as that exception, not as the missing-view
        // NullPointerException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_constant_important_agree_iv);
        // From here on, each check guards every later lookup. A null at any depth skips all deeper
        // lookups and drops straight to the throw at the end of the method.
        if (imageView != null) {
            i = R.id.phone_constant_sensitive_info_agree_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_constant_sensitive_info_agree_iv);
            if (imageView2 != null) {
                i = R.id.phone_consult_add_detail_info_detail_linear;
                // The first LinearLayoutCompat cast; the element at this id has to be that
                // androidx class, as for every other field of this type.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.phone_consult_add_detail_info_detail_linear);
                if (linearLayoutCompat != null) {
                    i = R.id.phone_consult_add_detail_info_linear;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.phone_consult_add_detail_info_linear);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.phone_consult_airway_edema_btn;
                        // Buttons are checked in the same way as every other view; a layout that
                        // leaves out any one of the 25 Button ids makes bind throw instead of
                        // producing a binding.
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_airway_edema_btn);
                        if (button != null) {
                            i = R.id.phone_consult_allergic_food_edt;
                            // The first EditText lookup. Like every other lookup, it is still made
                            // when the widget is hidden in the layout, because only the id and
                            // class matter.
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_allergic_food_edt);
                            if (editText != null) {
                                i = R.id.phone_consult_allergy_absence_btn;
                                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_allergy_absence_btn);
                                if (button2 != null) {
                                    i = R.id.phone_consult_allergy_have_btn;
                                    Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_allergy_have_btn);
                                    if (button3 != null) {
                                        i = R.id.phone_consult_child_btn;
                                        Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_child_btn);
                                        if (button4 != null) {
                                            i = R.id.phone_consult_dyspnoea_btn;
                                            Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_dyspnoea_btn);
                                            if (button5 != null) {
                                                i = R.id.phone_consult_eat_medicine_edt;
                                                // Lookups happen in this written order, not in the
                                                // order the widgets appear on screen. If two
                                                // required ids are both missing, only the one looked
                                                // up first is reported.
                                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_eat_medicine_edt);
                                                if (editText2 != null) {
                                                    i = R.id.phone_consult_etc_btn;
                                                    Button button6 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_etc_btn);
                                                    if (button6 != null) {
                                                        i = R.id.phone_consult_etc_edt;
                                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_etc_edt);
                                                        if (editText3 != null) {
                                                            i = R.id.phone_consult_family_medical_count_tv;
                                                            // The first TextView lookup. For example, if the
                                                            // layout had no element with this id, i would still
                                                            // be R.id.phone_consult_family_medical_count_tv when
                                                            // the chain exits, so the error names this count
                                                            // view, while every earlier lookup had already
                                                            // succeeded.
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.phone_consult_family_medical_count_tv);
                                                            if (textView != null) {
                                                                i = R.id.phone_consult_family_medical_edt;
                                                                EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_family_medical_edt);
                                                                if (editText4 != null) {
                                                                    i = R.id.phone_consult_family_recycler;
                                                                    // The RecyclerView is found and cast but not set up;
                                                                    // an adapter and a layout manager still have to be
                                                                    // attached by the host.
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.phone_consult_family_recycler);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.phone_consult_hives_btn;
                                                                        Button button7 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_hives_btn);
                                                                        if (button7 != null) {
                                                                            i = R.id.phone_consult_important_agree_cb;
                                                                            // The first CheckBox lookup; its checked state is
                                                                            // left as the layout defines it.
                                                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_important_agree_cb);
                                                                            if (checkBox != null) {
                                                                                i = R.id.phone_consult_info_agree_cb;
                                                                                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_info_agree_cb);
                                                                                if (checkBox2 != null) {
                                                                                    i = R.id.phone_consult_info_agree_constraint;
                                                                                    // This ConstraintLayout is found by id among the
                                                                                    // root's descendants; the root ConstraintLayout is
                                                                                    // never found this way and is cast directly at the
                                                                                    // constructor call instead.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone_consult_info_agree_constraint);
                                                                                    if (constraintLayout != null) {
                                                                                        i = R.id.phone_consult_info_agree_linear;
                                                                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.phone_consult_info_agree_linear);
                                                                                        if (linearLayoutCompat3 != null) {
                                                                                            i = R.id.phone_consult_itchy_btn;
                                                                                            Button button8 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_itchy_btn);
                                                                                            if (button8 != null) {
                                                                                                i = R.id.phone_consult_mate_btn;
                                                                                                Button button9 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_mate_btn);
                                                                                                if (button9 != null) {
                                                                                                    i = R.id.phone_consult_me_btn;
                                                                                                    Button button10 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_me_btn);
                                                                                                    if (button10 != null) {
                                                                                                        i = R.id.phone_consult_medical_certificate_btn;
                                                                                                        Button button11 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_medical_certificate_btn);
                                                                                                        if (button11 != null) {
                                                                                                            i = R.id.phone_consult_medical_confirm_btn;
                                                                                                            Button button12 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_medical_confirm_btn);
                                                                                                            if (button12 != null) {
                                                                                                                i = R.id.phone_consult_medical_receipt_apply_btn;
                                                                                                                // The id ends in _btn, yet the view is cast to
                                                                                                                // CheckBox, matching the field's declared type. The
                                                                                                                // layout element at this id therefore has to be a
                                                                                                                // CheckBox or a subclass, or this cast throws.
                                                                                                                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_medical_receipt_apply_btn);
                                                                                                                if (checkBox3 != null) {
                                                                                                                    i = R.id.phone_consult_medical_request_btn;
                                                                                                                    // After the CheckBox above, lookups return to Button
                                                                                                                    // with this request id, so the types in the chain
                                                                                                                    // follow each field's declaration, not the id's
                                                                                                                    // suffix.
                                                                                                                    Button button13 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_medical_request_btn);
                                                                                                                    if (button13 != null) {
                                                                                                                        i = R.id.phone_consult_more_doc_constraint;
                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.phone_consult_more_doc_constraint);
                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                            i = R.id.phone_consult_more_doc_flow;
                                                                                                                            // Cast to the library FlowLayout; a layout that used
                                                                                                                            // a different flow container class at this id would
                                                                                                                            // fail here with ClassCastException.
                                                                                                                            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, R.id.phone_consult_more_doc_flow);
                                                                                                                            if (flowLayout != null) {
                                                                                                                                i = R.id.phone_consult_more_doc_iv;
                                                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_more_doc_iv);
                                                                                                                                if (imageView3 != null) {
                                                                                                                                    i = R.id.phone_consult_more_doc_linear;
                                                                                                                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.phone_consult_more_doc_linear);
                                                                                                                                    if (linearLayoutCompat4 != null) {
                                                                                                                                        i = R.id.phone_consult_name_linear;
                                                                                                                                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.phone_consult_name_linear);
                                                                                                                                        if (linearLayoutCompat5 != null) {
                                                                                                                                            i = R.id.phone_consult_one_day_btn;
                                                                                                                                            // The five period Buttons (today, one day, tree day,
                                                                                                                                            // one week, one month) are found at scattered points
                                                                                                                                            // in the chain, not together; their order in the
                                                                                                                                            // layout does not affect the order here.
                                                                                                                                            Button button14 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_one_day_btn);
                                                                                                                                            if (button14 != null) {
                                                                                                                                                i = R.id.phone_consult_one_month_btn;
                                                                                                                                                Button button15 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_one_month_btn);
                                                                                                                                                if (button15 != null) {
                                                                                                                                                    i = R.id.phone_consult_one_week_btn;
                                                                                                                                                    Button button16 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_one_week_btn);
                                                                                                                                                    if (button16 != null) {
                                                                                                                                                        i = R.id.phone_consult_opinion_btn;
                                                                                                                                                        Button button17 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_opinion_btn);
                                                                                                                                                        if (button17 != null) {
                                                                                                                                                            i = R.id.phone_consult_pain_absence_btn;
                                                                                                                                                            Button button18 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_pain_absence_btn);
                                                                                                                                                            if (button18 != null) {
                                                                                                                                                                i = R.id.phone_consult_pain_have_btn;
                                                                                                                                                                Button button19 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_pain_have_btn);
                                                                                                                                                                if (button19 != null) {
                                                                                                                                                                    i = R.id.phone_consult_parent_btn;
                                                                                                                                                                    Button button20 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_parent_btn);
                                                                                                                                                                    if (button20 != null) {
                                                                                                                                                                        i = R.id.phone_consult_picture_add_btn;
                                                                                                                                                                        Button button21 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_picture_add_btn);
                                                                                                                                                                        if (button21 != null) {
                                                                                                                                                                            i = R.id.phone_consult_picture_add_recycler;
                                                                                                                                                                            // The second RecyclerView lookup; it is cast in the
                                                                                                                                                                            // same way as the first, and the two are wired
                                                                                                                                                                            // independently.
                                                                                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.phone_consult_picture_add_recycler);
                                                                                                                                                                            if (recyclerView2 != null) {
                                                                                                                                                                                i = R.id.phone_consult_point_use_agree_cb;
                                                                                                                                                                                CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_point_use_agree_cb);
                                                                                                                                                                                if (checkBox4 != null) {
                                                                                                                                                                                    i = R.id.phone_consult_point_use_agree_iv;
                                                                                                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_point_use_agree_iv);
                                                                                                                                                                                    if (imageView4 != null) {
                                                                                                                                                                                        i = R.id.phone_consult_privacy_agree_cb;
                                                                                                                                                                                        CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_privacy_agree_cb);
                                                                                                                                                                                        if (checkBox5 != null) {
                                                                                                                                                                                            i = R.id.phone_consult_privacy_agree_iv;
                                                                                                                                                                                            // The ImageView paired with the privacy CheckBox
                                                                                                                                                                                            // just above; the id checked next for privacy,
                                                                                                                                                                                            // phone_consult_request_privacy_agree_iv, is a
                                                                                                                                                                                            // different element bound to a different field.
                                                                                                                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_privacy_agree_iv);
                                                                                                                                                                                            if (imageView5 != null) {
                                                                                                                                                                                                i = R.id.phone_consult_rash_btn;
                                                                                                                                                                                                Button button22 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_rash_btn);
                                                                                                                                                                                                if (button22 != null) {
                                                                                                                                                                                                    i = R.id.phone_consult_request_detail_info_iv;
                                                                                                                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_detail_info_iv);
                                                                                                                                                                                                    if (imageView6 != null) {
                                                                                                                                                                                                        i = R.id.phone_consult_request_do_btn;
                                                                                                                                                                                                        // Cast to Button like the other submit-style
                                                                                                                                                                                                        // Buttons; nothing about this lookup singles it out
                                                                                                                                                                                                        // from the rest of the chain.
                                                                                                                                                                                                        Button button23 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_request_do_btn);
                                                                                                                                                                                                        if (button23 != null) {
                                                                                                                                                                                                            i = R.id.phone_consult_request_doctor_iv;
                                                                                                                                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_doctor_iv);
                                                                                                                                                                                                            if (imageView7 != null) {
                                                                                                                                                                                                                i = R.id.phone_consult_request_doctor_name_tv;
                                                                                                                                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_doctor_name_tv);
                                                                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                                                                    i = R.id.phone_consult_request_doctor_subject_tv;
                                                                                                                                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_doctor_subject_tv);
                                                                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                                                                        i = R.id.phone_consult_request_privacy_agree_iv;
                                                                                                                                                                                                                        // A second privacy ImageView id, separate from
                                                                                                                                                                                                                        // phone_consult_privacy_agree_iv; both must exist in
                                                                                                                                                                                                                        // the layout, or bind throws with the one looked up
                                                                                                                                                                                                                        // first.
                                                                                                                                                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_privacy_agree_iv);
                                                                                                                                                                                                                        if (imageView8 != null) {
                                                                                                                                                                                                                            i = R.id.phone_consult_request_progress;
                                                                                                                                                                                                                            // The ProgressBar must be present even if it starts
                                                                                                                                                                                                                            // hidden, because visibility plays no part in the
                                                                                                                                                                                                                            // lookup.
                                                                                                                                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.phone_consult_request_progress);
                                                                                                                                                                                                                            if (progressBar != null) {
                                                                                                                                                                                                                                i = R.id.phone_consult_request_scroll;
                                                                                                                                                                                                                                // Views placed inside this ScrollView are still
                                                                                                                                                                                                                                // found by their own lookups, because the search
                                                                                                                                                                                                                                // goes down through nested containers rather than
                                                                                                                                                                                                                                // only the root's direct children.
                                                                                                                                                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_scroll);
                                                                                                                                                                                                                                if (scrollView != null) {
                                                                                                                                                                                                                                    i = R.id.phone_consult_request_title_toolbar;
                                                                                                                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_title_toolbar);
                                                                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                                                                        i = R.id.phone_consult_request_toolbar;
                                                                                                                                                                                                                                        // The cast targets the androidx.appcompat Toolbar
                                                                                                                                                                                                                                        // imported above; a framework Toolbar at this id
                                                                                                                                                                                                                                        // would not pass it.
                                                                                                                                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.phone_consult_request_toolbar);
                                                                                                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                                                                                                            i = R.id.phone_consult_request_user_name_iv;
                                                                                                                                                                                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_user_name_iv);
                                                                                                                                                                                                                                            if (imageView9 != null) {
                                                                                                                                                                                                                                                i = R.id.phone_consult_request_user_name_tv;
                                                                                                                                                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.phone_consult_request_user_name_tv);
                                                                                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                                                                                    i = R.id.phone_consult_sensitive_info_agree_cb;
                                                                                                                                                                                                                                                    CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_sensitive_info_agree_cb);
                                                                                                                                                                                                                                                    if (checkBox6 != null) {
                                                                                                                                                                                                                                                        i = R.id.phone_consult_service_pay_cb;
                                                                                                                                                                                                                                                        CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(view, R.id.phone_consult_service_pay_cb);
                                                                                                                                                                                                                                                        if (checkBox7 != null) {
                                                                                                                                                                                                                                                            i = R.id.phone_consult_service_pay_iv;
                                                                                                                                                                                                                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.phone_consult_service_pay_iv);
                                                                                                                                                                                                                                                            if (imageView10 != null) {
                                                                                                                                                                                                                                                                i = R.id.phone_consult_social_num_first_edt;
                                                                                                                                                                                                                                                                // The first of the two social number EditTexts; each
                                                                                                                                                                                                                                                                // is found and null-checked separately, so the error
                                                                                                                                                                                                                                                                // names whichever one is missing first.
                                                                                                                                                                                                                                                                EditText editText5 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_social_num_first_edt);
                                                                                                                                                                                                                                                                if (editText5 != null) {
                                                                                                                                                                                                                                                                    i = R.id.phone_consult_social_num_second_edt;
                                                                                                                                                                                                                                                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_social_num_second_edt);
                                                                                                                                                                                                                                                                    if (editText6 != null) {
                                                                                                                                                                                                                                                                        i = R.id.phone_consult_symptom_count_tv;
                                                                                                                                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.phone_consult_symptom_count_tv);
                                                                                                                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                                                                                                                            i = R.id.phone_consult_symptom_edt;
                                                                                                                                                                                                                                                                            // The symptom EditText is looked up right after its
                                                                                                                                                                                                                                                                            // count TextView; both must be present for the chain
                                                                                                                                                                                                                                                                            // to continue.
                                                                                                                                                                                                                                                                            EditText editText7 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_symptom_edt);
                                                                                                                                                                                                                                                                            if (editText7 != null) {
                                                                                                                                                                                                                                                                                i = R.id.phone_consult_today_btn;
                                                                                                                                                                                                                                                                                Button button24 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_today_btn);
                                                                                                                                                                                                                                                                                if (button24 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.phone_consult_treat_name_edt;
                                                                                                                                                                                                                                                                                    EditText editText8 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_consult_treat_name_edt);
                                                                                                                                                                                                                                                                                    if (editText8 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.phone_consult_tree_day_btn;
                                                                                                                                                                                                                                                                                        // The last lookup; once it passes, all 69 child
                                                                                                                                                                                                                                                                                        // views are known to be present and correctly typed.
                                                                                                                                                                                                                                                                                        Button button25 = (Button) ViewBindings.findChildViewById(view, R.id.phone_consult_tree_day_btn);
                                                                                                                                                                                                                                                                                        if (button25 != null) {
                                                                                                                                                                                                                                                                                            // The view is cast to ConstraintLayout only here,
                                                                                                                                                                                                                                                                                            // after every child was found, so a root of another
                                                                                                                                                                                                                                                                                            // class throws ClassCastException, and only when the
                                                                                                                                                                                                                                                                                            // layout is otherwise complete. The argument order
                                                                                                                                                                                                                                                                                            // must match the constructor's parameter order one
                                                                                                                                                                                                                                                                                            // for one.
                                                                                                                                                                                                                                                                                            return new ActivityPhoneConsultRequestNewBinding((ConstraintLayout) view, imageView, imageView2, linearLayoutCompat, linearLayoutCompat2, button, editText, button2, button3, button4, button5, editText2, button6, editText3, textView, editText4, recyclerView, button7, checkBox, checkBox2, constraintLayout, linearLayoutCompat3, button8, button9, button10, button11, button12, checkBox3, button13, constraintLayout2, flowLayout, imageView3, linearLayoutCompat4, linearLayoutCompat5, button14, button15, button16, button17, button18, button19, button20, button21, recyclerView2, checkBox4, imageView4, checkBox5, imageView5, button22, imageView6, button23, imageView7, textView2, textView3, imageView8, progressBar, scrollView, textView4, toolbar, imageView9, textView5, checkBox6, checkBox7, imageView10, editText5, editText6, textView6, editText7, button24, editText8, button25);
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if phone_consult_etc_edt were
        // missing, i would hold that id, every later lookup would be skipped, and the message
        // would read "Missing required view with ID:
        // com.dalvofen.dalvofen:id/phone_consult_etc_edt", since getResourceName gives
        // package:type/entry. Callers that want to handle a missing view must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
