/*
 * Turns a list of phone consultations into cards in a RecyclerView and runs the network actions
 * each card can start. onBindViewHolder fills one card from one PhoneConsult and wires its
 * buttons: open the detail screen, send a message, cancel a pending consultation, request a
 * receipt or pharmacy delivery, and start a re-prescription. Re-prescription is a chain of
 * asynchronous calls (getDrData, then getNoteConsultData, then getBillingCards), and each step
 * starts the next only from its success callback. The chain ends by opening the certification
 * screen, the phone consultation request screen or a card registration dialog. Each request builds
 * its own Retrofit instance. The user given through setUserData must be present before
 * re-prescription can start.
 */
package com.dalvofen.dalvofen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.consult.PharmDeliverPopActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.consult.ReceiptRequestPopActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentDetailActivity;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.mypage.CardActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the caller's consultation list and one ViewHolder per card. The ViewHolder also keeps
 * per-card message state that stays with that holder across rebinds.
 */
public class TreatmentHistoryAdapter extends RecyclerView.Adapter<TreatmentHistoryAdapter.ViewHolder> {

    // 값을 받음 액티비티에서
    private ArrayList<PhoneConsult> phoneConsultArrayList;
    /**
     * Built once from the constructor's context and reused for every card.
     */
    private LayoutInflater inflater;

    /**
     * Passed as the user_id extra to the screens a card opens and as the user argument of the
     * billing card lookup.
     */
    int user_id;


    /**
     * Used only as the target of MakeToast messages; every screen is started through context
     * instead.
     */
    Activity activity;
    Context context;

    /**
     * Null until setUserData is called. The re-prescription button will not start the chain while
     * it is null, and getBillingCards reads its certification flag.
     */
    User user;
    /**
     * Shared by the cancel dialog and the card registration dialog. Each negative handler
     * dismisses whatever dialog this field holds when it runs.
     */
    ConfirmDialog confirmDialog;

    /**
     * Stores the list by reference, so getItemCount and onBindViewHolder see any later change the
     * caller or addItem makes to it.
     */
    public TreatmentHistoryAdapter(Activity ac, Context context, ArrayList<PhoneConsult> phoneConsultArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.phoneConsultArrayList = phoneConsultArrayList;
        this.activity = ac;


        this.context = context;
        this.user_id = user_id;

    }


    @Override
    public TreatmentHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        View view = inflater.inflate(R.layout.recyclerview_item_treatment_history, parent, false);
        return new TreatmentHistoryAdapter.ViewHolder(view);
    }


    /**
     * Appends to the shared list but sends no notify call, so the caller must notify the adapter
     * before the new card appears.
     */
    public void addItem(PhoneConsult newItem) {
        phoneConsultArrayList.add(newItem);
    }

    /**
     * Rebuilds the card's listeners and visible state from the item at this position. Most
     * branches set both the shown and the hidden case, so a recycled holder does not keep the
     * previous item's look.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PhoneConsult item = phoneConsultArrayList.get(position);


        // The detail screen receives the whole PhoneConsult as an extra, so PhoneConsult must be a
        // type an Intent can carry. is_paid_back is false for every card in this list.
        holder.treatment_item_main_linearlayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, TreatmentDetailActivity.class);
            intent.putExtra("phone_consult_data", item);
            intent.putExtra("user_id", user_id);
            intent.putExtra("is_paid_back", false);
            context.startActivity(intent);
        });


        // Sends only non-empty text. A new entry is built with position R and a fixed relative
        // time label, and it is added to this card's list at once, before the server replies. The
        // push request carries the note id, note_yn Y and consult type 9.
        holder.treatment_item_send_message_textview.setOnClickListener(v -> {
            String content = holder.treatment_item_send_message_edittext.getText().toString();
            if (content.length() > 0) {
                holder.emptyPushList = null;
                holder.emptyPushList = new PhoneConsult.PushList();
                holder.emptyPushList.setContent(content);
                holder.emptyPushList.setDisplay_position("R");
                holder.emptyPushList.setCreated_at("방금 전");

                // 푸시 보내기!
                postPushSend(item.getNote_id(), "Y", 9, content);

                // If the card had no notices, the first message creates the push adapter and its
                // vertical layout manager and shows the notice area. Later messages append to the
                // existing adapter.
                if (holder.treatmentHistoryPushAdapter == null) {
                    holder.treatmentHistoryPushAdapter = new TreatmentHistoryPushAdapter(context, holder.emptyPushList);
                    holder.treatment_item_push_recyclerview.setAdapter(holder.treatmentHistoryPushAdapter);
                    holder.treatment_item_push_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    holder.treatment_item_alert_linearlayout.setVisibility(View.VISIBLE);
                } else {
                    holder.treatmentHistoryPushAdapter.addItem(holder.emptyPushList);
                }
                // Clearing the field fires the watcher below, which greys out and disables the
                // send button again.
                holder.treatmentHistoryPushAdapter.notifyDataSetChanged();
                holder.treatment_item_send_message_edittext.setText("");
            }
        });

        // Keeps the send button clickable only while the field holds text. This works together
        // with the length check in the click handler.
        holder.treatment_item_send_message_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    holder.treatment_item_send_message_textview.setBackground(context.getDrawable(R.drawable.round_shape_10_main));
                    holder.treatment_item_send_message_textview.setClickable(true);
                } else {
                    holder.treatment_item_send_message_textview.setBackground(context.getDrawable(R.drawable.round_shape_10_gray));
                    holder.treatment_item_send_message_textview.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // 프로필 이미지 처리
        holder.treatment_item_doc_imageview.setClipToOutline(true);
        // Glide loads the doctor's image asynchronously. setClipToOutline above makes the image
        // follow the view's outline shape.
        Glide.with(context).load(item.getDr_img()).into(holder.treatment_item_doc_imageview);
        // 전문분야
        holder.treatment_item_doc_subject_textview.setText(item.getSepcialty_name());

        // 시간 (날짜)
        String dateString = item.getCreated_at().substring(0, 4) + context.getString(R.string.year) + " " + item.getCreated_at().substring(5, 7) + context.getString(R.string.month) + " " + item.getCreated_at().substring(8, 10) + context.getString(R.string.day);
        // dateString takes characters 0–3, 5–6 and 8–9 of created_at, so it expects a yyyy-MM-dd
        // prefix. A localized year, month or day label follows each part. A created_at shorter
        // than ten characters throws at the substring calls.
        holder.treatment_item_doc_time_textview.setText(dateString);
        // 의사 이름
        holder.treatment_item_doc_name_textview.setText(item.getDr_name());
        // 질문
        holder.treatment_item_question_textview.setText(item.getSymptom());

        // 해외 여부
        if (item.getIs_overseas() == 1) {
            holder.treatment_overseas_textview.setVisibility(View.VISIBLE);
        }

        // 진료 대상
        if (item.getConsult_user_type() == 1) {
            // consult_user_type 1 hides the target row. Any other value shows the type name
            // followed by the consulting person's name in parentheses.
            holder.treatment_item_doc_target_linearlayout.setVisibility(View.GONE);
        } else {
            holder.treatment_item_doc_target_linearlayout.setVisibility(View.VISIBLE);
            String targetString = item.getConsult_user_type_name() + " (" + item.getConsult_user_name() + ")";
            holder.treatment_item_doc_target_textview.setText(targetString);
        }

        // 재처방 신청 체크
        if (item.getStatus() == 5) {
            // Only status 5 gets these actions. With no receipt yet, the receipt button opens the
            // request popup with user, note and doctor ids. Otherwise it opens the uploaded
            // receipt URL with ACTION_VIEW when the upload flag is 1 and the URL is set, and shows
            // a failure toast when either is missing.
            holder.treatment_item_receipt_textview.setOnClickListener(view -> {
                if (item.getIs_receipt() == 0) {
                    Intent intent = new Intent(context, ReceiptRequestPopActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("note_id", item.getNote_id());
                    intent.putExtra("dr_id", item.getDr_id());
                    context.startActivity(intent);
                } else {
                    if (item.getIs_upload_receipt() == 1 && item.getReceipt_attach_url() != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(item.getReceipt_attach_url()));
                        context.startActivity(intent);
                    } else {
                        MakeToast.makeToast(activity, context.getString(R.string.receipt_request_view_fail_msg));
                    }
                }

            });
            // The prescription, receipt, certificate and attached-image badges each use the main
            // style with white text when active and the grey style otherwise. Prescription counts
            // as active when its count is above zero; the others need their flag to equal 1.
            if (item.getPrescription_count() > 0) {
                holder.treatment_item_prescription_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_5_main));
                holder.treatment_item_prescription_textview.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                holder.treatment_item_prescription_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_5_trans_grey));
                holder.treatment_item_prescription_textview.setTextColor(context.getResources().getColor(R.color.colorMainLineGray));
            }

            if (item.getIs_upload_receipt() == 1) {
                holder.treatment_item_receipt_textview.setBackground(context.getDrawable(R.drawable.round_shape_5_main));
                holder.treatment_item_receipt_textview.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                holder.treatment_item_receipt_textview.setBackground(context.getDrawable(R.drawable.round_shape_5_trans_grey));
                holder.treatment_item_receipt_textview.setTextColor(context.getResources().getColor(R.color.colorMainLineGray));
            }

            if (item.getIs_upload_more_document() == 1) {
                holder.treatment_item_certificate_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_5_main));
                holder.treatment_item_certificate_textview.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                holder.treatment_item_certificate_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_5_trans_grey));
                holder.treatment_item_certificate_textview.setTextColor(context.getResources().getColor(R.color.colorMainLineGray));
            }


            // 이미지 첨부
            if (item.getIs_add_img() == 1) {
                holder.treatment_item_attach_image_textview.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.treatment_item_attach_image_textview.setBackground(context.getDrawable(R.drawable.round_shape_5_main));
            } else {
                holder.treatment_item_attach_image_textview.setBackground(context.getDrawable(R.drawable.round_shape_5_trans_grey));
                holder.treatment_item_attach_image_textview.setTextColor(context.getResources().getColor(R.color.colorMainLineGray));
            }


            // 약국 배달
            if (item.getIs_pharmacy() == 0 && item.getIs_corona() == 0 && item.getIs_overseas() != 1) {
                // Delivery is offered only when is_pharmacy and is_corona are both 0 and
                // is_overseas is not 1. The popup receives the user id and note id.
                holder.treatment_item_pharm_textview.setVisibility(View.VISIBLE);
                holder.treatment_item_pharm_textview.setText(context.getString(R.string.require_delivery));
                holder.treatment_item_pharm_textview.setOnClickListener(view -> {
                    // 약국 배달 요청 팝업
                    Intent intent = new Intent(context, PharmDeliverPopActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("note_id", item.getNote_id());
                    context.startActivity(intent);
                });
            } else {
                holder.treatment_item_pharm_textview.setVisibility(View.GONE);
            }

            // Re-prescription logs the Adjust event first. It then starts the doctor lookup chain
            // only if setUserData has supplied a user; otherwise it shows a loading notice and
            // sends nothing.
            holder.treatment_item_re_prescription_textview.setVisibility(View.VISIBLE);
            holder.treatment_item_re_prescription_textview.setOnClickListener(view -> {
                AdjustEventHelper.eventLog(AdjustEventHelper.CALL_CONSULT_REQUEST);

                if (user != null) {
                    getDrData(item.getDr_id(), item);
                } else {
                    MakeToast.makeToast(activity, context.getString(R.string.data_loading_guide));
                }
            });

        } else {
            // For every status other than 5, the receipt listener is removed, the delivery and
            // re-prescription buttons are hidden, and the prescription and certificate badges are
            // greyed, so a holder recycled from a status 5 card cannot trigger them.
            holder.treatment_item_receipt_textview.setOnClickListener(null);
            holder.treatment_item_pharm_textview.setVisibility(View.GONE);
            holder.treatment_item_prescription_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_5_trans_grey));
            holder.treatment_item_prescription_textview.setTextColor(context.getResources().getColor(R.color.colorMainLineGray));
            holder.treatment_item_re_prescription_textview.setVisibility(View.GONE);
            holder.treatment_item_certificate_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_5_trans_grey));
            holder.treatment_item_certificate_textview.setTextColor(context.getResources().getColor(R.color.colorMainLineGray));
        }

        if (item.getStatus() == 0) {
            // Cancellation is offered only for status 0. Each click builds a new confirm dialog
            // and stores it in the shared confirmDialog field.
            holder.treatment_item_cancel_textview.setVisibility(View.VISIBLE);
            holder.treatment_item_cancel_textview.setOnClickListener(view -> {
                confirmDialog = new ConfirmDialog(context,

                        new CustomDialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                // 요청을 진행하겠다라는 의미
                                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL);

                                Retrofit retrofit = builder.build();
                                ApiService apiService = retrofit.create(ApiService.class);
                                Map<String, Object> param = new ArrayMap<>();
                                // 9: 취소
                                param.put("status", '9');

                                // The parameter map becomes a JSON object string, sent as an
                                // application/json UTF-8 body to postConsultStatus for this note.
                                RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), (new JSONObject(param)).toString());

                                apiService.postConsultStatus(item.getNote_id(), body).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        try {
                                            Gson gson = new Gson();
                                            JsonParser jsonParser = new JsonParser();
                                            // response.body() is null for non-2xx responses; such a
                                            // reply is ignored.
                                            if (response.body() == null) {
                                                return;
                                            }
                                            // The reply is read as a JSON object that carries
                                            // has_error and msg.
                                            JsonObject result = jsonParser.parse(response.body().string()).getAsJsonObject();

                                            Boolean has_error = gson.fromJson(result.get("has_error"), Boolean.class);
                                            String msg = gson.fromJson(result.get("msg"), String.class);

                                            // On success the card changes directly, without
                                            // notifying the adapter. The status label updates, the
                                            // in-memory item gets status 9 and the cancel status
                                            // name so a later rebind shows the same state, and the
                                            // cancel button hides. On error the server's msg is
                                            // shown as a toast.
                                            if (!has_error) {
                                                // 취소전할경우 토스트 메시지
                                                MakeToast.makeToast(activity, context.getString(R.string.consult_cancel_ment));
                                                holder.treatment_item_status_linearlayout.setText(context.getString(R.string.consult_status_cancel));

                                                // 뷰 요소들을 안보여줌
                                                item.setStatus(9);
                                                item.setStatus_name(context.getString(R.string.consult_status_cancel));
                                                holder.treatment_item_cancel_textview.setVisibility(View.GONE);
                                            } else {
                                                MakeToast.makeToast(activity, msg);
                                            }

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // A network failure is only logged, and the card stays as
                                        // it was.
                                        Log.v("로그인 이상", "onFailure");
                                    }
                                });


                            }

                            @Override
                            public void onNegativeClick() {
                                confirmDialog.dismiss();
                            }
                        },
                        context.getString(R.string.consult_cancel),
                        context.getString(R.string.consult_cancel_alert),
                        context.getString(R.string.cancel),
                        context.getString(R.string.apply));

                // The dialog closes on back or an outside touch, and its window is stretched to
                // fill the screen.
                confirmDialog.setCanceledOnTouchOutside(true);
                confirmDialog.setCancelable(true);
                confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                confirmDialog.show();
            });
        } else {
            holder.treatment_item_cancel_textview.setVisibility(View.GONE);
        }


        // 처방 상태
        holder.treatment_item_status_linearlayout.setText(item.getStatus_name());

        // 하단에 메시지 관련
        // 알림 내역이 있으면

        if (item.getPush_list() != null && item.getPush_list().length > 0) {
            // When notices exist, the card first shows only the first entry, and the whole list
            // appears only after the more button is pressed. Each bind replaces any previous push
            // adapter with a new one.
            holder.treatment_item_alert_linearlayout.setVisibility(View.VISIBLE);
            holder.treatmentHistoryPushAdapter = new TreatmentHistoryPushAdapter(context, item.getPush_list()[0]);
            holder.treatment_item_push_recyclerview.setAdapter(holder.treatmentHistoryPushAdapter);

            holder.treatment_item_push_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The more button appears only with two or more entries, because a single entry is
            // already fully shown.
            if (item.getPush_list().length < 2) {
                holder.treatment_item_push_more_linearlayout.setVisibility(View.GONE);
            } else {
                holder.treatment_item_push_more_linearlayout.setVisibility(View.VISIBLE);
            }

            holder.treatment_item_push_more_linearlayout.setOnClickListener(v -> {
                // isMoreState lives on the holder and flips on each press. Folded shows the first
                // entry with the more label and a down arrow. Expanded shows an ArrayList copy of
                // the whole array with the fold label and an up arrow.
                if (holder.isMoreState) {
                    holder.isMoreState = false;
                    holder.treatment_item_push_more_textview.setText(context.getString(R.string.more));
                    holder.treatment_item_push_more_imageview.setImageResource(R.drawable.ic_baseline_arrow_down_24);
                    holder.treatmentHistoryPushAdapter.setItem(item.getPush_list()[0]);
                } else {
                    holder.isMoreState = true;
                    holder.treatment_item_push_more_textview.setText(context.getString(R.string.fold));
                    holder.treatment_item_push_more_imageview.setImageResource(R.drawable.ic_baseline_arrow_up_24);
                    holder.treatmentHistoryPushAdapter.setItem(new ArrayList<>(Arrays.asList(item.getPush_list())));
                }
            });
        } else {
            // With no notices the area hides. The send handler above shows it again when the first
            // message goes out.
            holder.treatment_item_alert_linearlayout.setVisibility(View.GONE);
        }

        // 메시지 보내기
        if (item.getIs_push_request() == 1) {
            // The message input row appears only when is_push_request is 1.
            holder.treatment_item_send_message_linearlayout.setVisibility(View.VISIBLE);
        } else {
            holder.treatment_item_send_message_linearlayout.setVisibility(View.GONE);
        }


        // Drops the last three characters and turns dashes into dots. A created_at shaped like
        // yyyy-MM-dd HH:mm:ss therefore shows as yyyy.MM.dd HH:mm.
        holder.treatment_item_date_textview.setText(item.getCreated_at().substring(0, item.getCreated_at().length() - 3).replaceAll("-", "."));


    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count follows additions made by addItem or by the
        // caller.
        return phoneConsultArrayList.size();
    }


    /**
     * Looks up every view of one card once, when the holder is created. It also keeps per-card
     * state: the push adapter, the last entry built by the send button, and the fold state of the
     * notice list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced by a fresh entry on each send, while the earlier entry stays inside the push
         * adapter.
         */
        PhoneConsult.PushList emptyPushList;
        TreatmentHistoryPushAdapter treatmentHistoryPushAdapter;

        LinearLayout treatment_item_main_linearlayout;
        ImageView treatment_item_doc_imageview;
        TextView treatment_item_doc_subject_textview;
        TextView treatment_item_doc_time_textview;
        TextView treatment_item_doc_name_textview;
        TextView treatment_item_question_textview;
        TextView treatment_item_date_textview;
        TextView treatment_overseas_textview;
        TextView treatment_item_doc_target_textview;
        TextView treatment_item_prescription_textview;
        TextView treatment_item_receipt_textview;
        LinearLayout treatment_item_prescription_linearlayout;
        LinearLayout treatment_item_certificate_linearlayout;
        TextView treatment_item_certificate_textview;
        TextView treatment_item_status_linearlayout;
        TextView treatment_item_attach_image_textview;

        LinearLayout treatment_item_doc_target_linearlayout;

        LinearLayout treatment_item_alert_linearlayout;
        RecyclerView treatment_item_push_recyclerview;

        LinearLayout treatment_item_send_message_linearlayout;
        EditText treatment_item_send_message_edittext;
        TextView treatment_item_send_message_textview;

        TextView treatment_item_re_prescription_textview;
        TextView treatment_item_pharm_textview;
        TextView treatment_item_cancel_textview;

        LinearLayout treatment_item_push_more_linearlayout;
        TextView treatment_item_push_more_textview;
        ImageView treatment_item_push_more_imageview;

        boolean isMoreState;

        public ViewHolder(View itemView) {
            super(itemView);
            treatment_item_main_linearlayout = itemView.findViewById(R.id.treatment_item_main_linearlayout);
            treatment_item_doc_imageview = itemView.findViewById(R.id.treatment_item_doc_imageview);
            treatment_item_doc_subject_textview = itemView.findViewById(R.id.treatment_item_doc_subject_textview);
            treatment_item_doc_name_textview = itemView.findViewById(R.id.treatment_item_doc_name_textview);
            treatment_item_question_textview = itemView.findViewById(R.id.treatment_item_question_textview);
            treatment_item_date_textview = itemView.findViewById(R.id.treatment_item_date_textview);
            treatment_item_doc_time_textview = itemView.findViewById(R.id.treatment_item_doc_time_textview);
            treatment_overseas_textview = itemView.findViewById(R.id.treatment_overseas_textview);
            treatment_item_doc_target_textview = itemView.findViewById(R.id.treatment_item_doc_target_textview);
            treatment_item_receipt_textview = itemView.findViewById(R.id.treatment_item_receipt_textview);
            treatment_item_prescription_textview = itemView.findViewById(R.id.treatment_item_prescription_textview);
            treatment_item_prescription_linearlayout = itemView.findViewById(R.id.treatment_item_prescription_linearlayout);
            treatment_item_certificate_linearlayout = itemView.findViewById(R.id.treatment_item_certificate_linearlayout);
            treatment_item_certificate_textview = itemView.findViewById(R.id.treatment_item_certificate_textview);
            treatment_item_send_message_linearlayout = itemView.findViewById(R.id.treatment_item_send_message_linearlayout);
            treatment_item_status_linearlayout = itemView.findViewById(R.id.treatment_item_status_linearlayout);
            treatment_item_attach_image_textview = itemView.findViewById(R.id.treatment_item_attach_image_textview);
            treatment_item_doc_target_linearlayout = itemView.findViewById(R.id.treatment_item_doc_target_linearlayout);
            treatment_item_alert_linearlayout = itemView.findViewById(R.id.treatment_item_alert_linearlayout);
            treatment_item_push_recyclerview = itemView.findViewById(R.id.treatment_item_push_recyclerview);
            treatment_item_send_message_edittext = itemView.findViewById(R.id.treatment_item_send_message_edittext);
            treatment_item_send_message_textview = itemView.findViewById(R.id.treatment_item_send_message_textview);
            treatment_item_re_prescription_textview = itemView.findViewById(R.id.treatment_item_re_prescription_textview);
            treatment_item_pharm_textview = itemView.findViewById(R.id.treatment_item_pharm_textview);
            treatment_item_cancel_textview = itemView.findViewById(R.id.treatment_item_cancel_textview);
            treatment_item_push_more_linearlayout = itemView.findViewById(R.id.treatment_item_push_more_linearlayout);
            treatment_item_push_more_textview = itemView.findViewById(R.id.treatment_item_push_more_textview);
            treatment_item_push_more_imageview = itemView.findViewById(R.id.treatment_item_push_more_imageview);

            // Starts folded, matching the first-entry-only view that onBindViewHolder sets up.
            isMoreState = false;

        }
    }


    /**
     * Posts one message as a JSON body with consult_id, note_yn, consult_type and content; the
     * send button passes the note id, Y and 9. The card already shows the message before this
     * returns. A null body, an I/O error or a network failure changes nothing on screen; a failure
     * is only logged.
     */
    public void postPushSend(int consult_id, String note_yn, int consult_type, String content) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> param = new ArrayMap<>();
        param.put("consult_id", consult_id);
        param.put("note_yn", note_yn);
        param.put("consult_type", consult_type);
        param.put("content", content);

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), (new JSONObject(param)).toString());

        apiService.postPushSend(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject result = jsonParser.parse(response.body().string()).getAsJsonObject();


                } catch (IOException e) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("onFailure", t + "");

            }
        });
    }

    /**
     * Must be called before re-prescription can start. getBillingCards reads the stored user
     * later, when the card lookup returns.
     */
    public void setUserData(User user) {
        this.user = user;
    }

    /**
     * First step of the re-prescription chain. It fetches the doctor with hospital data and parses
     * the resp object. Only a business_hour of 1 continues to getNoteConsultData with the same
     * PhoneConsult; any other value ends the chain with the closed-hours toast. A null body or a
     * network failure ends it with nothing shown.
     */
    public void getDrData(int dr_id, PhoneConsult phoneConsult) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getDoctorDetailWithHospital(dr_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject result = jsonParser.parse(response.body().string()).getAsJsonObject();


                    DoctorDetailWithHospital drData = gson.fromJson(result.get("resp"), DoctorDetailWithHospital.class);

                    // 1이면 "진료가능"
                    if (drData.getBusiness_hour() == 1) {
                        getNoteConsultData(phoneConsult, drData);
                    }
                    // 그 외에 "휴식시간"
                    else {
                        MakeToast.makeToast(activity, context.getString(R.string.treatment_closed_message));
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Second step of the chain. It loads the note detail for the consultation's note id. Gson
     * returns null for a missing or JSON-null resp, so parsing resp as a NoteConsult array first
     * stops the chain in that case. Otherwise resp is parsed again as a PhoneConsultDetail array
     * and handed to getBillingCards together with the adapter's user_id and the doctor data.
     * Failures end the chain silently.
     */
    public void getNoteConsultData(PhoneConsult phoneConsult, DoctorDetailWithHospital doctorDetailWithHospital) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL);
        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        apiService.getNoteConsultDetail(phoneConsult.getNote_id()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject result = jsonParser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = result.get("resp");
                    if (gson.fromJson(resp, NoteConsult[].class) != null) {
                        PhoneConsultDetail[] phoneConsultDetail = gson.fromJson(resp, PhoneConsultDetail[].class);
                        getBillingCards(user_id, doctorDetailWithHospital, phoneConsult, phoneConsultDetail);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Last step of the chain. It computes day_value from the device clock, then asks the Python
     * API service for the user's billing cards, passing the data_key string resource, day_value
     * and user_id. Only an HTTP 200 reply is handled; any other code and a network failure show
     * nothing.
     */
    public void getBillingCards(int user_id, DoctorDetailWithHospital drData, PhoneConsult phoneConsult, PhoneConsultDetail[] phoneConsultDetail) {
        long now = System.currentTimeMillis();
        Date mReDate = new Date(now);
        SimpleDateFormat mFormat = new SimpleDateFormat("MM");
        SimpleDateFormat mFormat2 = new SimpleDateFormat("dd");

        String mResult = mFormat.format(mReDate);
        String mResult2 = mFormat2.format(mReDate);

        // day_value is (month + day of month) * 12. With MM "03" and dd "15" it is (3 + 15) * 12 =
        // 216; across the year it ranges from 24 to 516.
        int day_value = (Integer.parseInt(mResult) + Integer.parseInt(mResult2)) * 12;

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL);
        Retrofit retrofit = builder.build();
        ApiServicePython apiService = retrofit.create(ApiServicePython.class);
        apiService.getBillingCardInfo(context.getString(R.string.data_key), day_value, user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Unlike the other callbacks, this one checks the status code instead of a null
                // body.
                if (response.code() == 200) {

                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject result = jsonParser.parse(response.body().string()).getAsJsonObject();
                        BillingCard[] billingCard = gson.fromJson(result.get("resp"), BillingCard[].class);
                        // 카드가 있는 경우
                        if (billingCard != null && billingCard.length > 0) {
                            // With at least one card, a user whose is_certified is not 1 goes to
                            // the certification page and a certified user goes to the phone
                            // consultation request screen. Both get the same extras, added after
                            // the target is chosen: the doctor data, the original consultation and
                            // its note details.
                            Intent intent;
                            // 인증 페이지
                            if (user.getIs_certified() != 1) {
                                intent = new Intent(context, CertificationWebActivity.class);


                            }
                            // 전화 진료 페이지로 이동
                            else {
                                intent = new Intent(context, PhoneConsultRequestNewActivity.class);
                            }
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("data", drData);
                            // 재처방을 위해 전화진료 타입으로 강제로 변경함
                            intent.putExtra("note_type", 9);
                            intent.putExtra("mode", 19);
                            //재처방 모드라는 의미를 가지고 있음
                            intent.putExtra("is_represcription", 1);
                            // 전화 진료 내용 전달
                            intent.putExtra("phone_consult_data", phoneConsult);
                            // 노트 디테일 전달
                            intent.putExtra("phone_consult_detail_data", phoneConsultDetail);
                            context.startActivity(intent);

                        }
                        // 카드가 없으면 카드 등록 유도
                        else {
                            // With no cards, or a null resp, a confirm dialog offers the card
                            // registration screen, and its cancel button dismisses it.
                            confirmDialog = new ConfirmDialog(context,

                                    new CustomDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // 빌링카드 등록 페이지로 이동
                                            Intent intent = new Intent(context, CardActivity.class);
                                            // CardActivity gets only user_id. Nothing here resumes
                                            // the chain, so re-prescription has to be pressed
                                            // again afterwards.
                                            intent.putExtra("user_id", user_id);
                                            context.startActivity(intent);

                                        }

                                        @Override
                                        public void onNegativeClick() {
                                            confirmDialog.dismiss();
                                        }
                                    },
                                    context.getString(R.string.card_add_title),
                                    context.getString(R.string.card_add_contents),
                                    context.getString(R.string.cancel),
                                    context.getString(R.string.apply)
                            );

                            confirmDialog.setCanceledOnTouchOutside(true);
                            confirmDialog.setCancelable(true);
                            confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            confirmDialog.show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }
}
