/*
 * Binds one row per doctor-opinion detail on a treatment detail screen, but nearly every decision
 * reads the single main detail passed to the constructor, not the row's own item. The row supplies
 * only the comment, attachment URL, prescription password and note id. Binding runs in a fixed
 * order: opinion text by payment, then a status gate for the prescription, delivery and
 * additional-document parts, then pharmacy name and fax, then fax-view edit listeners, then the
 * overseas override. The overseas step runs last so it can replace the delivery button's click
 * action. Click handlers read main-detail fields when tapped and open popups, the dialer, a PDF
 * viewer or an external link.
 */
package com.dalvofen.dalvofen.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.consult.AddtionalDocPopActivity;
import com.dalvofen.dalvofen.view.consult.PharmDeliverPopActivity;
import com.dalvofen.dalvofen.view.consult.PharmPayPopActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentDetailActivity;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;
import com.dalvofen.dalvofen.view.ect.PDFViewerActivity;

import java.util.ArrayList;

/**
 * Each row can change delivery, payment and prescription views, but all rows share the same
 * phoneConsultDetailMain, so every row takes the same status and pharmacy branches.
 */
public class TreatmentDetailDocOpinAdapter extends RecyclerView.Adapter<TreatmentDetailDocOpinAdapter.ViewHolder> {

    /**
     * Tag for the debug log written when a prescription PDF is opened.
     */
    private final String TAG = TreatmentDetailDocOpinAdapter.class.getName();
    private LayoutInflater inflater;
    /**
     * Stored as the reference the caller passed; item count and row lookup read this same list.
     */
    private ArrayList<PhoneConsultDetail> phoneConsultArrayList;
    Context context;
    /**
     * Assigned only through setPhoneConsultData and sent unchanged as the data extra of the
     * additional-document popup.
     */
    PhoneConsult phoneConsult;
    /**
     * Source of payment, status, pharmacy, courier and password values for every branch in
     * onBindViewHolder.
     */
    PhoneConsultDetail phoneConsultDetailMain;
    TreatmentDetailActivity treatmentDetailActivity;
    /**
     * user_id and doc_id are passed into popup intents; isOverseas switches on the delivery-button
     * override only when it equals 1.
     */
    int user_id, doc_id, isOverseas;


    /**
     * The context must be an Activity if the additional-document button can appear, because that
     * click casts it to Activity to call startActivityForResult.
     */
    public TreatmentDetailDocOpinAdapter(Context context, ArrayList<PhoneConsultDetail> phoneConsultArrayList, PhoneConsultDetail phoneConsultMain, TreatmentDetailActivity treatmentActivity, int userSeq, int docSeq, int isOvSeas) {
        inflater = LayoutInflater.from(context);
        this.phoneConsultArrayList = phoneConsultArrayList;
        this.context = context;
        this.phoneConsultDetailMain = phoneConsultMain;
        this.treatmentDetailActivity = treatmentActivity;
        this.user_id = userSeq;
        this.doc_id = docSeq;
        this.isOverseas = isOvSeas;
    }

    @NonNull
    @Override
    public TreatmentDetailDocOpinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views to the parent itself.
        View view = inflater.inflate(R.layout.recycler_item_doc_opinion, parent, false);


        return new TreatmentDetailDocOpinAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TreatmentDetailDocOpinAdapter.ViewHolder holder, final int position) {

        // The opinion text is the trimmed row comment only when main is_payment is 1, otherwise
        // the check-message string; a paid row needs a non-null comment, since trim is called on
        // it directly. The section after that runs only for main status 3 or higher, excluding 9.
        // For example, status 2 or 9 skips straight to the pharmacy name and fax block.
        final PhoneConsultDetail phoneConsultDetail = phoneConsultArrayList.get(position);

        // 전문의 소견 (모든 상태에서 보임)

        if (phoneConsultDetailMain.getIs_payment() == 1) {
            // 결제한 상태


            holder.treatment_detail_doc_opinion_textview.setText(phoneConsultDetail.getComment().trim());

        } else {
            // 결제 안한 상태

            holder.treatment_detail_doc_opinion_textview.setText(context.getString(R.string.consult_doc_prescription_check_msg));
        }


        // status 3이상이고 9 아닐 때
        if (phoneConsultDetailMain.getStatus() >= 3 && phoneConsultDetailMain.getStatus() != 9) {

            //전문의 처방전 (파일 URL이 없을 때는 안보임)
            if (phoneConsultDetail.getAttach_url_full() != null && phoneConsultDetail.getAttach_url_full().length() > 5) {


                // Reached only when the row's attachment URL is non-null and longer than five
                // characters; a URL of five characters or fewer takes the hide branch below.
                holder.treatment_detail_prescriprion_linearlayout.setVisibility(View.VISIBLE);

                // 처방전 PDF 버튼
                holder.treatment_detail_1_pdf_relativelayout.setVisibility(View.VISIBLE);
                holder.treatment_detail_fax_reject_textview.setVisibility(View.VISIBLE);
                holder.treatment_detail_prescriprion_caution_textview.setVisibility(View.VISIBLE);

                // With is_no_view set, the PDF button stays visible but is greyed, and its click
                // shows the expiry toast instead of opening the file. The password text is still
                // filled in below but stays hidden, because only its visibility changes here.
                if (phoneConsultDetailMain.isIs_no_view()) {

                    // 미열람 설정시
                    holder.treatment_detail_1_pdf_relativelayout.setBackground(context.getDrawable(R.drawable.round_shape_10_light_gray));
                    // 처방전 비밀번호 가리기
                    holder.treatment_detail_prescriprion_password_textview.setVisibility(View.GONE);
                }

                // 처방전 비밀번호
                if (phoneConsultDetailMain.getPrescription_password() != null) {

                    // Label is the localized prefix, one space, then the password value; a prefix
                    // "P" and password 1234 give "P 1234".
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(context.getString(R.string.prescription_password));
                    stringBuilder.append(" ");
                    stringBuilder.append(phoneConsultDetailMain.getPrescription_password());
                    holder.treatment_detail_prescriprion_password_textview.setText(stringBuilder.toString());
                } else {

                    // A null password hides the line instead of showing the prefix alone.
                    holder.treatment_detail_prescriprion_password_textview.setVisibility(View.GONE);
                }


                // 약국 배송 요청


                if (phoneConsultDetailMain.getIs_corona() == 1) {
                    // 코로나전화상담이면 약국배송 없음
                    holder.treatment_detail_pharm_deliver_textview.setVisibility(View.GONE);
                } else if (phoneConsultDetailMain.getIs_pharmacy() == 0) {

                    // 배송이력이 없는 경우

                    holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.require_delivery));
                    // 배송하기 버튼 리스너 설정


                    holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                        // This branch is tested after the corona check, so a corona consult never
                        // gets this listener even when is_pharmacy is 0. The request popup
                        // receives the user id and this row's note id.
                        Intent intent1 = new Intent(context, PharmDeliverPopActivity.class);
                        intent1.putExtra("user_id", user_id);
                        intent1.putExtra("note_id", phoneConsultDetail.getNote_id());
                        context.startActivity(intent1);
                    });



                } else if (phoneConsultDetailMain.getPharmacy_status() == 9) {
                    // 배송 취소


                    holder.pharm_cancel_linearlayout.setVisibility(View.VISIBLE);

                    // Status 9 is reached only when is_pharmacy is non-zero. It shows the cancel
                    // box with the stored reason and relabels the button, but attaches no click
                    // action here.
                    holder.pharm_cancel_edittext.setText(phoneConsultDetailMain.getPharmacy_cancel_reason());

                    holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.delivery_cancel));


                } else {

                    // 배송이력이 있는 경우
                    holder.treatment_detail_pharm_request_textview.setText(phoneConsultDetailMain.getPharmacy_status_name());

                    // 배송정보 전화번호 유무
                    if (phoneConsultDetailMain.getPharmacy_info() != null && phoneConsultDetailMain.getPharmacy_info().getPharmacy_tel() != null && phoneConsultDetailMain.getPharmacy_info().getPharmacy_tel().length() > 0) {
                        // The phone number goes in parentheses after the name; name "A" and tel
                        // "02" give "A (02)". getPharmacy() is called without a null check here
                        // and in the else branch, so it must be non-null whenever is_pharmacy is
                        // non-zero and status is not 9.
                        holder.pharm_info_name_edittext.setText(phoneConsultDetailMain.getPharmacy().getPharmacy_name() + " (" + phoneConsultDetailMain.getPharmacy_info().getPharmacy_tel() + ")");


                        // 약국 전화번호
                        holder.pharm_info_name_edittext.setOnClickListener(v -> {

                            // The number is read from pharmacy_info on tap, not at bind time.
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call. If no app can handle it, the exception only prints a
                            // stack trace.
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("tel:");
                            stringBuilder.append(phoneConsultDetailMain.getPharmacy_info().getPharmacy_tel());

                            try {
                                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(stringBuilder.toString())));
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        });


                    } else {
                        holder.pharm_info_name_edittext.setText(phoneConsultDetailMain.getPharmacy().getPharmacy_name());
                    }


                    // The recipient section becomes visible only in this branch, where a delivery
                    // exists and has not been cancelled; its fields are copied straight from the
                    // main detail.
                    holder.treatment_detail_deliver_state_linearlayout.setVisibility(View.VISIBLE);

                    // 수령인정보
                    holder.pharm_deliver_name_edittext.setText(phoneConsultDetailMain.getName());
                    holder.pharm_deliver_postal_code_edittext.setText(phoneConsultDetailMain.getPharm_post_code());
                    holder.pharm_deliver_address_1_edittext.setText(phoneConsultDetailMain.getPharm_address());
                    holder.pharm_deliver_address_2_edittext.setText(phoneConsultDetailMain.getPharm_address_detail());


                    // 기타 요청사항
                    if (phoneConsultDetailMain.getPharm_comment() != null && phoneConsultDetailMain.getPharm_comment().length() > 0) {
                        // Filled only for a non-empty comment, so an empty or null comment leaves
                        // the field's current text as it is.
                        holder.pharm_deliver_additional_edittext.setText(phoneConsultDetailMain.getPharm_comment());
                    }


                    // Pharmacy status chooses the label and click action. Status 1 sets only the
                    // label. Status 2 opens the pay popup with is_pay 0, and status 3 opens it
                    // with is_pay 1. Statuses 4 to 7 open the courier link. Any other value
                    // changes neither the text nor the listener here.
                    if (phoneConsultDetailMain.getPharmacy_status() == 1) {

                        // 배송 가능 상태일 때
                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.pharm_delivery_require_success));


                    } else if (phoneConsultDetailMain.getPharmacy_status() == 2) {


                        // 배송 금액 개인부담 약국과 동의 상태일 때
                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.require_delivery_pay_agree));
                        // Same popup as status 3 but with is_pay 0; the consult id extra is the
                        // main detail's note id, not the row's.
                        holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                            Intent intent1 = new Intent(context, PharmPayPopActivity.class);
                            intent1.putExtra("user_id", user_id);
                            intent1.putExtra("is_pay", 0);
                            intent1.putExtra("consult_id", phoneConsultDetailMain.getNote_id());
                            context.startActivity(intent1);


                        });


                    } else if (phoneConsultDetailMain.getPharmacy_status() == 3) {

                        // 배송금액 결제하기 상태일 때
                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.pharm_delivery_pay_require));

                        // 결제 하러가기 버튼 설정

                        holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                            // is_pay 1 marks the payment step, as opposed to the agreement step at
                            // status 2, which sends 0.
                            Intent intent1 = new Intent(context, PharmPayPopActivity.class);
                            intent1.putExtra("user_id", user_id);
                            intent1.putExtra("is_pay", 1);
                            intent1.putExtra("consult_id", phoneConsultDetailMain.getNote_id());
                            context.startActivity(intent1);

                        });


                    } else if (phoneConsultDetailMain.getPharmacy_status() == 4) {

                        // 결제완료 상태일 때

                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.delivery_pay_success));


                        // The courier URL is read on tap. Any URL longer than one character goes
                        // to ACTION_VIEW; otherwise a toast shows the delivery error message.
                        holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                            if (phoneConsultDetailMain.getCourier_url() != null && phoneConsultDetailMain.getCourier_url().length() > 1) {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(phoneConsultDetailMain.getCourier_url()));
                                context.startActivity(intent);


                            } else {
                                MakeToast.makeToast(context, context.getString(R.string.delivery_error_msg));
                            }
                        });


                    } else if (phoneConsultDetailMain.getPharmacy_status() == 5) {

                        // 배송중 상태일 때

                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.delivery_tracking));


                        // Status 5 uses the same courier-link handling as status 4, with the
                        // tracking label.
                        holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                            if (phoneConsultDetailMain.getCourier_url() != null && phoneConsultDetailMain.getCourier_url().length() > 1) {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(phoneConsultDetailMain.getCourier_url()));
                                context.startActivity(intent);


                            } else {
                                MakeToast.makeToast(context, context.getString(R.string.delivery_error_msg));

                            }
                        });


                    }
                    // 배송 완료
                    else if (phoneConsultDetailMain.getPharmacy_status() == 6) {

                        // 배송완료 상태일 때

                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.delivery_tracking));


                        // Status 6 reuses the tracking label and the same courier-link handler.
                        holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                            if (phoneConsultDetailMain.getCourier_url() != null && phoneConsultDetailMain.getCourier_url().length() > 1) {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(phoneConsultDetailMain.getCourier_url()));
                                context.startActivity(intent);



                            } else {
                                MakeToast.makeToast(context, context.getString(R.string.delivery_error_msg));

                            }
                        });


                    }
                    // 반송완료 상태일 때
                    else if (phoneConsultDetailMain.getPharmacy_status() == 7) {

                        // Status 7 also shows the tracking label.
                        holder.treatment_detail_pharm_deliver_textview.setText(context.getString(R.string.delivery_tracking));


                        // Same courier-link check as statuses 4 to 6: open when the URL is longer
                        // than one character, else show the error toast.
                        holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {

                            if (phoneConsultDetailMain.getCourier_url() != null && phoneConsultDetailMain.getCourier_url().length() > 1) {

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(phoneConsultDetailMain.getCourier_url()));
                                context.startActivity(intent);


                            } else {
                                MakeToast.makeToast(context, context.getString(R.string.delivery_error_msg));

                            }
                        });

                    }


                    // 약국 배송 신청 페이지 진행 계획 설정

                    if (phoneConsultDetailMain.getPharmacy().getUser_guidance() != null && phoneConsultDetailMain.getPharmacy().getUser_guidance().length() > 0) {

                        // The guidance section appears only for non-empty user_guidance; the
                        // guidance text and optional image are filled inside it.
                        holder.pharm_deliver_plan_lienearlayout.setVisibility(View.VISIBLE);
                        holder.pharm_deliver_plan_edittext.setText(phoneConsultDetailMain.getPharmacy().getUser_guidance());

                        // Lets the guidance text scroll inside the list. On each touch it asks the
                        // parent not to intercept, and on ACTION_UP it hands interception back so
                        // list scrolling resumes. Returning false leaves the event to the
                        // EditText's own handling.
                        holder.pharm_deliver_plan_edittext.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (v.getId() == R.id.pharm_deliver_plan_edittext) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    // Masking with ACTION_MASK removes the pointer-index bits, so
                                    // a multi-touch action still matches the plain action
                                    // constants.
                                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                        case MotionEvent.ACTION_UP:
                                            v.getParent().requestDisallowInterceptTouchEvent(false);
                                            break;
                                    }
                                }
                                return false;
                            }
                        });




                        // 이미지 라운드 처리
                        holder.pharm_deliver_plan_imageview.setClipToOutline(true);

                        // The image is loaded only for a non-empty attachment URL;
                        // setClipToOutline above makes the view's outline clip the loaded image.
                        if (phoneConsultDetailMain.getPharmacy().getPharm_attach_url() != null && phoneConsultDetailMain.getPharmacy().getPharm_attach_url().length() > 0) {

                            Glide.with(context)
                                    .load(phoneConsultDetailMain.getPharmacy().getPharm_attach_url())
                                    .into(holder.pharm_deliver_plan_imageview);

                            // 이미지 자세히 보기 설정
                            holder.pharm_deliver_plan_imageview.setOnClickListener(v -> {

                                // The URL is read again on tap and opened full-size through
                                // imageDetailView.
                                imageDetailView(phoneConsultDetailMain.getPharmacy().getPharm_attach_url());
                            });


                            // The empty placeholder is hidden only when an attachment URL exists;
                            // with no URL it keeps its current visibility.
                            holder.pharm_deliver_plan_empty_imageview.setVisibility(View.GONE);


                        }


                    }


                }

                // 처방전 버튼
                holder.treatment_detail_1_pdf_relativelayout.setOnClickListener(v -> {

                    // Checked on tap: unpaid shows the check-message toast, paid with is_no_view
                    // shows the expiry toast, and only paid and viewable opens the PDF viewer. The
                    // viewer gets this row's URL and this row's password, while the label above
                    // shows the main detail's password.
                    if (phoneConsultDetailMain.getIs_payment() == 1) {

                        if (!phoneConsultDetailMain.isIs_no_view()) {

                            Intent intent = new Intent(context, PDFViewerActivity.class);
                            intent.putExtra("pdf_url", phoneConsultDetail.getAttach_url_full());
                            intent.putExtra("pdf_password", phoneConsultDetail.getPrescription_password());
                            Log.d(TAG, "처방전 - " + phoneConsultDetail.getAttach_url_full());
                            context.startActivity(intent);
                        } else {

                            Toast.makeText(context, context.getString(R.string.period_expiration_msg), Toast.LENGTH_SHORT).show();

                        }
                    } else {

                        Toast.makeText(context, context.getString(R.string.consult_doc_prescription_check_msg), Toast.LENGTH_SHORT).show();

                    }


                });


                // Opens the fixed reject URL from ApiUrlHelper in whatever app handles
                // ACTION_VIEW.
                holder.treatment_detail_fax_reject_textview.setOnClickListener(v -> {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(ApiUrlHelper.cs_reject_url));
                    context.startActivity(intent);
                });


            } else {

                // No usable attachment URL, so the whole prescription block is hidden: caution
                // text, PDF button, reject text and container.
                holder.treatment_detail_prescriprion_caution_textview.setVisibility(View.GONE);
                holder.treatment_detail_1_pdf_relativelayout.setVisibility(View.GONE);
                holder.treatment_detail_fax_reject_textview.setVisibility(View.GONE);
                holder.treatment_detail_prescriprion_linearlayout.setVisibility(View.GONE);
            }


            // Still inside the status gate. The additional-document button is made visible only
            // for a paid consult with is_more_document 0; this code never hides it, so otherwise
            // it keeps the layout's or recycled state.
            if (phoneConsultDetailMain.getIs_payment() == 1 && phoneConsultDetailMain.getIs_more_document() == 0) {

                // 추가 처방 버튼
                holder.treatment_detail_additional_doc_textview.setVisibility(View.VISIBLE);

                holder.treatment_detail_additional_doc_textview.setOnClickListener(v -> {


                    // Request code 30003 lets the host activity's onActivityResult recognize this
                    // popup's return. The data extra is whatever setPhoneConsultData stored, or
                    // null if it was never called.
                    Intent intent = new Intent(context, AddtionalDocPopActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("note_id", phoneConsultDetail.getNote_id());
                    intent.putExtra("doc_id", doc_id);
                    intent.putExtra("data", phoneConsult);
                    ((Activity) context).startActivityForResult(intent, 30003);
                });

            }


        }

        // 약사 이름, 팩스 번호, 약국 선택 신청 버튼 설정

        if (phoneConsultDetailMain.getPharmacy_info() != null && phoneConsultDetailMain.getPharmacy_info().getPharmacy_name() != null && !phoneConsultDetailMain.getPharmacy_info().getPharmacy_name().equals("")
                && phoneConsultDetailMain.getPharmacy_info().getPharmacy_fax() != null && !phoneConsultDetailMain.getPharmacy_info().getPharmacy_fax().equals("")) {

            // Runs for every status. Name and fax are filled only when both are non-null and
            // non-empty; if either is missing, neither field changes.
            holder.treatment_detail_pharm_name_edittext.setText(phoneConsultDetailMain.getPharmacy_info().getPharmacy_name());

            holder.treatment_detail_pharm_fax_num_edittext.setText(phoneConsultDetailMain.getPharmacy_info().getPharmacy_fax());

        }


        // is_fax_view 1 shows the request button. Edit actions attach only when there is no
        // delivery (is_pharmacy 0) or it was cancelled (status 9), so status 3, for example, shows
        // the button with no edit action from this block.
        if (phoneConsultDetailMain.getIs_fax_view() == 1) {

            holder.treatment_detail_pharm_request_textview.setVisibility(View.VISIBLE);

            // Verbose logs of the two values that decide whether the pharmacy info can be edited.
            Log.v("getIs_pharmacy:::", "" + phoneConsultDetailMain.getIs_pharmacy());
            Log.v("getPharmacy_status:::", "" + phoneConsultDetailMain.getPharmacy_status());
            if (phoneConsultDetailMain.getIs_pharmacy() == 0 || phoneConsultDetailMain.getPharmacy_status() == 9) {

                // 수정 가능

                holder.treatment_detail_pharm_request_textview.setOnClickListener(v -> {

                    // All three edit targets make the same call with the note id, the current
                    // pharmacy name and fax (null when pharmacy_info is absent) and this row's
                    // attachment URL, all read on tap.
                    treatmentDetailActivity.editPharmInfo(phoneConsultDetailMain.getNote_id(), phoneConsultDetailMain.getPharmacy_info() != null ? phoneConsultDetailMain.getPharmacy_info().getPharmacy_name() : null, phoneConsultDetailMain.getPharmacy_info() != null ? phoneConsultDetailMain.getPharmacy_info().getPharmacy_fax() : null, phoneConsultDetail.getAttach_url_full());
                });


                holder.treatment_detail_pharm_name_linearlayout.setOnClickListener(v -> {

                    treatmentDetailActivity.editPharmInfo(phoneConsultDetailMain.getNote_id(), phoneConsultDetailMain.getPharmacy_info() != null ? phoneConsultDetailMain.getPharmacy_info().getPharmacy_name() : null, phoneConsultDetailMain.getPharmacy_info() != null ? phoneConsultDetailMain.getPharmacy_info().getPharmacy_fax() : null, phoneConsultDetail.getAttach_url_full());
                });

                holder.treatment_detail_pharm_fax_num_linearlayout.setOnClickListener(v -> {

                    treatmentDetailActivity.editPharmInfo(phoneConsultDetailMain.getNote_id(), phoneConsultDetailMain.getPharmacy_info() != null ? phoneConsultDetailMain.getPharmacy_info().getPharmacy_name() : null, phoneConsultDetailMain.getPharmacy_info() != null ? phoneConsultDetailMain.getPharmacy_info().getPharmacy_fax() : null, phoneConsultDetail.getAttach_url_full());
                });


            }
        }


        // 해외에서 접속한 유저일때 약국 선택 버튼을 눌렀을 때 안내문구  & 약국 선택 버튼 색상 반응

        if (isOverseas == 1) {
            // Runs after every branch above, so for overseas users this toast replaces any
            // delivery click action set earlier. The button keeps whatever text was set above.
            holder.treatment_detail_pharm_deliver_textview.setOnClickListener(v -> {
                Toast.makeText(context, context.getString(R.string.dialog_wan_didnt_deliver_pharmacy), Toast.LENGTH_SHORT).show();

            });

            // Greys the delivery button and gives the request button the main color, showing
            // overseas users that only the request path is offered.
            holder.treatment_detail_pharm_deliver_textview.setBackground(ContextCompat.getDrawable(context, R.drawable.round_shape_5_trans_grey_thin));
            holder.treatment_detail_pharm_deliver_textview.setTextColor(ContextCompat.getColor(context, R.color.colorGray));

            holder.treatment_detail_pharm_request_textview.setBackground(ContextCompat.getDrawable(context, R.drawable.round_shape_5_main));
            holder.treatment_detail_pharm_request_textview.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

        }
    }

    @Override
    public int getItemCount() {
        // One row per list element; the count reads the shared list directly, so the adapter must
        // be notified after the list changes.
        return phoneConsultArrayList.size();
    }


    /**
     * Looks up each view once, when the holder is created, so binding only sets values. All ids
     * are resolved against recycler_item_doc_opinion.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout treatment_detail_doc_contents_linearlayout;
        TextView treatment_detail_doc_opinion_textview;

        LinearLayout treatment_detail_prescriprion_linearlayout;
        RelativeLayout treatment_detail_1_pdf_relativelayout;
        TextView treatment_detail_fax_reject_textview;
        ImageView treatment_detail_1_imageview;
        TextView treatment_detail_prescriprion_caution_textview;


        /**
         * Label and click action depend on pharmacy status, the corona flag and the overseas flag,
         * and are set in onBindViewHolder.
         */
        TextView treatment_detail_pharm_deliver_textview;
        /**
         * Shows the pharmacy status name when a delivery exists; it also acts as the edit trigger
         * when the pharmacy info can be edited.
         */
        TextView treatment_detail_pharm_request_textview;
        TextView treatment_detail_pharm_name_edittext;
        TextView treatment_detail_pharm_fax_num_edittext;


        LinearLayout treatment_detail_pharm_name_linearlayout;
        LinearLayout treatment_detail_pharm_fax_num_linearlayout;

        TextView treatment_detail_additional_doc_textview;

        TextView treatment_detail_prescriprion_password_textview;

        LinearLayout treatment_detail_deliver_state_linearlayout;

        EditText pharm_deliver_name_edittext;
        EditText pharm_deliver_postal_code_edittext;
        EditText pharm_deliver_address_1_edittext;
        EditText pharm_deliver_address_2_edittext;
        EditText pharm_deliver_additional_edittext;
        /**
         * Shows the pharmacy name, with the phone number when one exists; in that case tapping it
         * opens the dialer.
         */
        EditText pharm_info_name_edittext;
        EditText pharm_cancel_edittext;
        LinearLayout pharm_cancel_linearlayout;


        // 약국 배송 정보
        LinearLayout pharm_deliver_plan_lienearlayout;
        /**
         * Holds the pharmacy guidance text; its touch listener keeps scrolls inside this field
         * from moving the list.
         */
        EditText pharm_deliver_plan_edittext;
        ImageView pharm_deliver_plan_imageview;
        ImageView pharm_deliver_plan_empty_imageview;

        boolean pharmEditState;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            treatment_detail_doc_contents_linearlayout = itemView.findViewById(R.id.treatment_detail_doc_contents_linearlayout);
            treatment_detail_doc_opinion_textview = itemView.findViewById(R.id.treatment_detail_doc_opinion_textview);

            treatment_detail_prescriprion_linearlayout = itemView.findViewById(R.id.treatment_detail_prescriprion_linearlayout);

            treatment_detail_1_pdf_relativelayout = itemView.findViewById(R.id.treatment_detail_1_pdf_relativelayout);
            treatment_detail_fax_reject_textview = itemView.findViewById(R.id.treatment_detail_fax_reject_textview);
            treatment_detail_1_imageview = itemView.findViewById(R.id.treatment_detail_1_imageview);
            treatment_detail_prescriprion_caution_textview = itemView.findViewById(R.id.treatment_detail_prescriprion_caution_textview);

            treatment_detail_pharm_deliver_textview = itemView.findViewById(R.id.treatment_detail_pharm_deliver_textview);
            treatment_detail_pharm_request_textview = itemView.findViewById(R.id.treatment_detail_pharm_request_textview);

            treatment_detail_pharm_name_edittext = itemView.findViewById(R.id.treatment_detail_pharm_name_edittext);
            treatment_detail_pharm_fax_num_edittext = itemView.findViewById(R.id.treatment_detail_pharm_fax_num_edittext);

            treatment_detail_pharm_name_linearlayout = itemView.findViewById(R.id.treatment_detail_pharm_name_linearlayout);
            treatment_detail_pharm_fax_num_linearlayout = itemView.findViewById(R.id.treatment_detail_pharm_fax_num_linearlayout);

            treatment_detail_additional_doc_textview = itemView.findViewById(R.id.treatment_detail_additional_doc_textview);
            treatment_detail_prescriprion_password_textview = itemView.findViewById(R.id.treatment_detail_prescriprion_password_textview);

            treatment_detail_deliver_state_linearlayout = itemView.findViewById(R.id.treatment_detail_deliver_state_linearlayout);

            pharm_deliver_name_edittext = itemView.findViewById(R.id.pharm_deliver_name_edittext);
            pharm_deliver_postal_code_edittext = itemView.findViewById(R.id.pharm_deliver_postal_code_edittext);
            pharm_deliver_address_1_edittext = itemView.findViewById(R.id.pharm_deliver_address_1_edittext);
            pharm_deliver_address_2_edittext = itemView.findViewById(R.id.pharm_deliver_address_2_edittext);
            pharm_deliver_additional_edittext = itemView.findViewById(R.id.pharm_deliver_additional_edittext);
            pharm_info_name_edittext = itemView.findViewById(R.id.pharm_info_name_edittext);
            pharm_cancel_edittext = itemView.findViewById(R.id.pharm_cancel_edittext);

            pharm_cancel_linearlayout = itemView.findViewById(R.id.pharm_cancel_linearlayout);


            // 약국 배송 정보

            pharm_deliver_plan_lienearlayout = itemView.findViewById(R.id.pharm_deliver_plan_lienearlayout);
            pharm_deliver_plan_edittext = itemView.findViewById(R.id.pharm_deliver_plan_edittext);
            pharm_deliver_plan_imageview = itemView.findViewById(R.id.pharm_deliver_plan_imageview);
            pharm_deliver_plan_empty_imageview = itemView.findViewById(R.id.pharm_deliver_plan_empty_imageview);


            // 처음은 수정 상태 아닐때 = false
            pharmEditState = false;

        }
    }

    /**
     * Stores the consult sent with the additional-document popup; call it before that button can
     * be tapped, or the extra will be null.
     */
    public void setPhoneConsultData(PhoneConsult phoneConsult) {
        this.phoneConsult = phoneConsult;
    }

    /**
     * Switches the label between save and edit and enables or disables the name and fax fields
     * together, so they are always editable as a pair. It uses only its arguments, plus the
     * context for strings.
     */
    public void setPharmEditState(boolean state, TextView textView, EditText nameEditetxt, EditText faxNumEdittext) {
        // 팩스 수정 버튼눌려 판매처명 팩스번호 활성화 상태 처리

        if (state) {

            textView.setText(context.getString(R.string.save));
            nameEditetxt.setEnabled(true);
            faxNumEdittext.setEnabled(true);
        } else {
            textView.setText(context.getString(R.string.do_edit));
            nameEditetxt.setEnabled(false);
            faxNumEdittext.setEnabled(false);
        }
    }

    /**
     * Opens the image popup with the URL under the img_url key; the pharmacy guidance image's
     * click handler calls it.
     */
    public void imageDetailView(String url) {

        // 이미지 클릭시 상세 팝업 띄우기
        Intent intent = new Intent(context, ImageDetailPopActivity.class);
        intent.putExtra("img_url", url);
        context.startActivity(intent);

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
