/*
 * Shows a user's phone-consult records as cards in a RecyclerView and wires each card's buttons to
 * network calls and screen launches. onBindViewHolder reads one PhoneConsult and sets several
 * things from its status and pharmacy status: the status badge, which buttons are visible, the
 * date text and the push-message thread. Each request builds its own Retrofit client, enqueues the
 * call, and reads the JSON payload under "resp". Re-consult runs three calls in a row: getDrData,
 * then the two-argument getNoteConsultData, then getBillingCards. That chain only starts after
 * setUserData has supplied a user.
 */
package com.dalvofen.dalvofen.view.newConsult.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.TreatmentHistoryPushAdapter;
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
import com.dalvofen.dalvofen.view.consult.TreatmentDetailActivity;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.ect.PDFViewerActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;
import com.dalvofen.dalvofen.view.mypage.CardActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.FaxSendActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.MedicineDeliverRequestActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.newConsult.fragment.FaxDeliverFragment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

public class TreatmentHistoryNewAdapter extends RecyclerView.Adapter<TreatmentHistoryNewAdapter.ViewHolder> {
    private final String TAG = TreatmentHistoryNewAdapter.class.getName();
    private Context mContext;
    /**
     * Stored by reference from the constructor. addItem appends here and getItemCount reads its
     * size, so the caller owns notifying the RecyclerView after changes.
     */
    private ArrayList<PhoneConsult> mPhoneConsultList;
    /**
     * Stays null until setUserData is called. While it is null the re-consult button only shows a
     * loading toast. getBillingCards reads its certification flag.
     */
    private User user;
    private int mUserId;
    /**
     * Set to true in getNoteConsultData(int, int) once the response parses to a non-null array.
     */
    boolean isConsultDetail;
    /**
     * Holds whichever dialog was built most recently, for either cancel or add-card. The
     * negative-click handlers dismiss the dialog stored here.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Shared by all rows. It is overwritten by each prescription or fax lookup in
     * getNoteConsultData(int, int).
     */
    PhoneConsultDetail[] phoneConsultDetails;

    /**
     * The list is kept as given, not copied. user_id is passed on as the "user_id" extra to every
     * screen this adapter starts.
     */
    public TreatmentHistoryNewAdapter(Context mContext, ArrayList<PhoneConsult> phoneConsultList, int user_id) {
        mPhoneConsultList = phoneConsultList;
        this.mContext = mContext;
        this.mUserId = user_id;
    }

    @NonNull
    @Override
    public TreatmentHistoryNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_tretment_history_new, parent, false);
        return new TreatmentHistoryNewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TreatmentHistoryNewAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so every visibility and listener below is set in both branches of
        // each check. Otherwise a reused holder would keep the previous row's state. phoneConsult
        // is final so the click lambdas can capture it.
        final PhoneConsult phoneConsult = mPhoneConsultList.get(position);


        holder.treatment_item_doc_name_tv.setText(phoneConsult.getDr_name());
        holder.treatment_item_consult_name_tv.setText(phoneConsult.getConsult_user_name());

        // pharmacy_status 1 shows the consult status name, any other value the pharmacy status
        String statusName = "";
        if (phoneConsult.getPharmacy_status() == 1) {
            statusName = phoneConsult.getStatus_name();
            holder.treatment_item_status_btn.setText(statusName);
            holder.treatment_item_status_btn.setBackground(mContext.getDrawable(setBackground(statusName)));
        } else {
            statusName = setStatusName(phoneConsult.getPharmacy_status());
            holder.treatment_item_status_btn.setText(statusName);
            holder.treatment_item_status_btn.setBackground(mContext.getDrawable(setBackground(statusName)));
        }

        // Status 0 is the only case that offers cancelling. Confirming posts a status change for
        // this consult's note id.
        if (phoneConsult.getStatus() == 0) {
            holder.treatment_item_cancel_btn.setVisibility(View.VISIBLE);
            holder.treatment_item_cancel_btn.setOnClickListener(view -> {
                confirmDialog = new ConfirmDialog(mContext, new CustomDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // The request is sent from the positive click. The server reply decides
                        // whether the row changes.
                        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
                        ApiService apiService = retrofit.create(ApiService.class);

                        // status 9 cancels the consult
                        Map<String, Object> jsonParams = new ArrayMap<>();
                        jsonParams.put("status", '9');

                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());
                        retrofit2.Call<ResponseBody> call_post_consult_status = apiService.postConsultStatus(phoneConsult.getNote_id(), body);
                        call_post_consult_status.enqueue(new retrofit2.Callback<ResponseBody>() {
                            @Override
                            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                                try {
                                    // A null body, such as from a non-2xx reply, returns without
                                    // touching the row.
                                    if (response.body() == null) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                                    boolean hasError = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                                    String msg = gson.fromJson(jsonObject.get("msg"), String.class);

                                    // On success the row is updated in place, without reloading
                                    // the list. The badge text and color change and the cancel
                                    // button is hidden. The model's status is set to 9 and its
                                    // status name is changed, so a later rebind of this position
                                    // draws the cancelled state too.
                                    if (!hasError) {
                                        MakeToast.makeToast(mContext, mContext.getString(R.string.consult_cancel_ment));
                                        String canceledMentStr = mContext.getString(R.string.consult_status_cancel);
                                        holder.treatment_item_status_btn.setText(canceledMentStr);
                                        holder.treatment_item_status_btn.setBackground(mContext.getDrawable(setBackground(canceledMentStr)));
                                        phoneConsult.setStatus(9);
                                        phoneConsult.setStatus_name(canceledMentStr);
                                        holder.treatment_item_cancel_btn.setVisibility(View.GONE);
                                    } else {
                                        MakeToast.makeToast(mContext, msg);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                                // Network failures are only logged, and the row keeps its original
                                // state.
                                Log.v("로그인 이상", "onFailure");
                            }
                        });
                    }

                    @Override
                    public void onNegativeClick() {
                        confirmDialog.dismiss();
                    }
                }, mContext.getString(R.string.consult_cancel), mContext.getString(R.string.consult_cancel_alert), mContext.getString(R.string.cancel), mContext.getString(R.string.apply));
                // The dialog fills the window and closes when the user touches outside it or
                // presses back.
                confirmDialog.setCanceledOnTouchOutside(true);
                confirmDialog.setCancelable(true);
                confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                confirmDialog.show();
            });
        } else {
            holder.treatment_item_cancel_btn.setVisibility(View.GONE);
        }
        // created_at must hold year, month and day at character positions 0–3, 5–6 and 8–9, so it
        // needs at least 10 characters. Each part is followed by its localized unit string.
        String date = phoneConsult.getCreated_at().substring(0, 4) + mContext.getString(R.string.year);
        date += " " + phoneConsult.getCreated_at().substring(5, 7) + mContext.getString(R.string.month);
        date += " " + phoneConsult.getCreated_at().substring(8, 10) + mContext.getString(R.string.day);
        holder.treatment_item_date_tv.setText(date);


        // The whole PhoneConsult goes to the detail screen as an extra, and is_paid_back is always
        // false from this list.
        holder.treatment_item_detail_tv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TreatmentDetailActivity.class);
            intent.putExtra("phone_consult_data", phoneConsult);
            intent.putExtra("user_id", mUserId);
            intent.putExtra("is_paid_back", false);
            mContext.startActivity(intent);

        });

        // Flag 1 makes getNoteConsultData open the prescription PDF viewer. The "else" branch of
        // the status-name check below also hides this button, so it stays visible only for
        // completed consults with a prescription count above zero.
        if (phoneConsult.getPrescription_count() > 0) {
            holder.treatment_item_medical_doc_btn.setVisibility(View.VISIBLE);
            holder.treatment_item_medical_doc_btn.setOnClickListener(view -> {
                getNoteConsultData(phoneConsult.getNote_id(), 1);
            });
        } else {
            holder.treatment_item_medical_doc_btn.setVisibility(View.GONE);
        }

        // The more-actions row (delivery, re-consult, review) appears only when the status name
        // equals this literal. A row cancelled in place gets the cancelled label, so it no longer
        // matches on rebind.
        if (phoneConsult.getStatus_name().equals("진료완료")) {
            holder.treatment_more_do_linear.setVisibility(View.VISIBLE);


            holder.treatment_pax_medicine_btn.setOnClickListener(view -> {
                // Pharmacy status 2 through 8 counts as a delivery request in progress. The user
                // then gets a toast instead of the delivery choice dialog.
                if (phoneConsult.getPharmacy_status() > 1 && phoneConsult.getPharmacy_status() < 9) {
                    Toast.makeText(mContext, "약 배송 접수중입니다.", Toast.LENGTH_SHORT).show();
                } else {
                    // Shows a dialog fragment under the tag "dialog" that offers visit, fax or
                    // medicine delivery.
                    FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
                    ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag("dialog");
                    FaxDeliverFragment df = new FaxDeliverFragment();

                    // Visit passes flag 1, which opens the prescription PDF. Fax passes flag 2,
                    // which opens FaxSendActivity with the prescription image.
                    df.setmItemClickListener(new FaxDeliverFragment.ItemClickListener() {
                        @Override
                        public void onVisitClick() {
                            getNoteConsultData(phoneConsult.getNote_id(), 1);
                        }

                        @Override
                        public void onFaxClick() {
                            getNoteConsultData(phoneConsult.getNote_id(), 2);
                        }

                        @Override
                        public void onDrugClick() {
                            // Overseas consults are refused before the pharmacy check. The
                            // pharmacy range check is repeated here because the state may have
                            // changed while the dialog was open.
                            if (phoneConsult.getIs_overseas() == 1) {
                                Toast.makeText(mContext, "해외처방은 약배송을 신청할 수 없습니다.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (phoneConsult.getPharmacy_status() > 1 && phoneConsult.getPharmacy_status() < 9) {
                                    Toast.makeText(mContext, "약 배송 접수중입니다.", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent = new Intent(mContext, MedicineDeliverRequestActivity.class);
                                    intent.putExtra("user_id", mUserId);
                                    intent.putExtra("note_id", phoneConsult.getNote_id());
                                    intent.putExtra("name", phoneConsult.getConsult_user_name());
                                    mContext.startActivity(intent);
                                }
                            }
                        }

                    });

                    df.setCancelable(true);
                    df.show(ft, "dialog");
                }
            });

            // The analytics event is logged before the user check, so it is recorded even when the
            // user data has not loaded yet. A loaded user starts the re-consult chain at
            // getDrData.
            holder.treatment_retry_consult_btn.setOnClickListener(view -> {
                AdjustEventHelper.eventLog(AdjustEventHelper.CALL_CONSULT_REQUEST);
                if (user != null) {
                    getDrData(phoneConsult.getDr_id(), phoneConsult);

                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
                }

            });

            holder.treatment_review_btn.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, WriteReviewActivity.class);
                intent.putExtra("user_id", mUserId);
                intent.putExtra("dr_name", phoneConsult.getDr_name());
                intent.putExtra("dr_id", phoneConsult.getDr_id());
                intent.putExtra("consult_id", phoneConsult.getNote_id());
                intent.putExtra("dr_img", phoneConsult.getDr_img());
                // Mode 0 is passed to the review screen together with the doctor and consult
                // identifiers.
                intent.putExtra("mode", 0);
                mContext.startActivity(intent);


            });

        } else {
            holder.treatment_item_medical_doc_btn.setVisibility(View.GONE);
            holder.treatment_more_do_linear.setVisibility(View.GONE);
        }


        // The message input stays hidden whatever the push request flag is
        if (phoneConsult.getIs_push_request() == 1) {
            holder.treatment_item_send_message_linearlayout.setVisibility(View.GONE);
        } else {
            holder.treatment_item_send_message_linearlayout.setVisibility(View.GONE);
        }


        // When the list has push messages, the thread shows only the first one at first. The
        // more/fold row is shown only when there are at least two.
        if (phoneConsult.getPush_list() != null && phoneConsult.getPush_list().length > 0) {
            holder.treatment_item_push_recyclerview.setVisibility(View.VISIBLE);


            if (phoneConsult.getPush_list().length < 2) {
                holder.treatment_item_push_more_linearlayout.setVisibility(View.GONE);
            } else {
                holder.treatment_item_push_more_linearlayout.setVisibility(View.VISIBLE);
            }

            // A new inner adapter is created on every bind and starts with just the first push
            // item. That holds whatever the holder's expanded flag is.
            holder.treatmentHistoryPushAdapter = new TreatmentHistoryPushAdapter(mContext, phoneConsult.getPush_list()[0]);
            holder.treatment_item_push_recyclerview.setAdapter(holder.treatmentHistoryPushAdapter);
            holder.treatment_item_push_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            // isMoreState switches between two views. Expanded shows a full copy of the push array
            // with the fold label and up arrow. Collapsed goes back to the first item with the
            // more label and down arrow.
            holder.treatment_item_push_more_linearlayout.setOnClickListener(view -> {
                if (holder.isMoreState) {
                    holder.isMoreState = false;
                    holder.treatment_item_push_more_textview.setText(mContext.getString(R.string.more));
                    holder.treatment_item_push_more_imageview.setImageResource(R.drawable.ic_baseline_arrow_down_24);
                    holder.treatmentHistoryPushAdapter.setItem(phoneConsult.getPush_list()[0]);
                } else {
                    holder.isMoreState = true;
                    holder.treatment_item_push_more_textview.setText(mContext.getString(R.string.fold));
                    holder.treatment_item_push_more_imageview.setImageResource(R.drawable.ic_baseline_arrow_up_24);
                    holder.treatmentHistoryPushAdapter.setItem(new ArrayList<>(Arrays.asList(phoneConsult.getPush_list())));
                }

            });

        } else {
            holder.treatment_item_push_recyclerview.setVisibility(View.GONE);
            holder.treatment_item_push_more_linearlayout.setVisibility(View.GONE);
        }


        // A non-empty message is sent to the server with note_yn "Y" and consult_type 9. A local
        // PushList shown on the right ("R") is appended at once, without waiting for the server
        // reply, and the input is then cleared.
        holder.treatment_item_send_message_textview.setOnClickListener(view -> {
            String content = holder.treatment_item_send_message_edittext.getText().toString();
            if (content.length() > 0) {
                holder.emptyPushList = null;
                holder.emptyPushList = new PhoneConsult.PushList();
                holder.emptyPushList.setContent(content);
                holder.emptyPushList.setDisplay_position("R");
                holder.emptyPushList.setCreated_at("방금 전");
                postPushSend(phoneConsult.getNote_id(), "Y", 9, content);

                holder.treatmentHistoryPushAdapter.addItem(holder.emptyPushList);
                holder.treatmentHistoryPushAdapter.notifyDataSetChanged();
                holder.treatment_item_send_message_edittext.setText("");
            }
        });


        // A listener is added on each bind. It keeps the send button's color and clickability in
        // step with whether the input has any text.
        holder.treatment_item_send_message_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text gives the main-colored background and makes the button clickable. Empty
                // input makes it gray and not clickable.
                if (s.length() > 0) {
                    holder.treatment_item_send_message_textview.setBackground(mContext.getDrawable(R.drawable.round_shape_10_main));
                    holder.treatment_item_send_message_textview.setClickable(true);
                } else {
                    holder.treatment_item_send_message_textview.setBackground(mContext.getDrawable(R.drawable.round_shape_10_gray));
                    holder.treatment_item_send_message_textview.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mPhoneConsultList.size();
    }

    /**
     * Must be called before re-consult can proceed, and the user's certification flag decides the
     * screen getBillingCards opens.
     */
    public void setUserData(User userData) {
        user = userData;
    }

    /**
     * Does not notify the RecyclerView. The caller must call a notify method for the new row to
     * appear.
     */
    public void addItem(PhoneConsult item) {
        mPhoneConsultList.add(item);
    }

    /**
     * Caches the row's views. It also holds per-row state that survives recycling: the push
     * adapter, the expanded flag and the last message composed locally.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView treatment_item_date_tv, treatment_item_consult_name_tv, treatment_item_doc_name_tv, treatment_item_detail_tv;
        Button treatment_item_status_btn, treatment_item_medical_doc_btn, treatment_item_cancel_btn, treatment_review_btn, treatment_retry_consult_btn, treatment_pax_medicine_btn;
        LinearLayoutCompat treatment_more_do_linear;
        LinearLayout treatment_item_send_message_linearlayout;

        RecyclerView treatment_item_push_recyclerview;
        LinearLayout treatment_item_push_more_linearlayout;
        TextView treatment_item_push_more_textview;
        ImageView treatment_item_push_more_imageview;
        TreatmentHistoryPushAdapter treatmentHistoryPushAdapter;
        EditText treatment_item_send_message_edittext;
        TextView treatment_item_send_message_textview;
        /**
         * True while the full push list is expanded, and false while only the first message is
         * shown.
         */
        boolean isMoreState;
        /**
         * Rebuilt each time a message is sent, then appended to the push adapter.
         */
        PhoneConsult.PushList emptyPushList;


        public ViewHolder(View itemView) {
            super(itemView);

            treatment_item_date_tv = itemView.findViewById(R.id.treatment_item_date_tv);
            treatment_item_consult_name_tv = itemView.findViewById(R.id.treatment_item_consult_name_tv);
            treatment_item_doc_name_tv = itemView.findViewById(R.id.treatment_item_doc_name_tv);
            treatment_item_detail_tv = itemView.findViewById(R.id.treatment_item_detail_tv);
            treatment_item_status_btn = itemView.findViewById(R.id.treatment_item_status_btn);
            treatment_pax_medicine_btn = itemView.findViewById(R.id.treatment_pax_medicine_btn);
            treatment_review_btn = itemView.findViewById(R.id.treatment_review_btn);
            treatment_retry_consult_btn = itemView.findViewById(R.id.treatment_retry_consult_btn);

            treatment_item_medical_doc_btn = itemView.findViewById(R.id.treatment_item_medical_doc_btn);
            treatment_item_cancel_btn = itemView.findViewById(R.id.treatment_item_cancel_btn);
            treatment_more_do_linear = itemView.findViewById(R.id.treatment_more_do_linear);
            treatment_item_send_message_linearlayout = itemView.findViewById(R.id.treatment_item_send_message_linearlayout);

            treatment_item_push_recyclerview = itemView.findViewById(R.id.treatment_item_push_recyclerview);
            treatment_item_push_more_linearlayout = itemView.findViewById(R.id.treatment_item_push_more_linearlayout);
            treatment_item_push_more_textview = itemView.findViewById(R.id.treatment_item_push_more_textview);
            treatment_item_push_more_imageview = itemView.findViewById(R.id.treatment_item_push_more_imageview);
            treatment_item_send_message_edittext = itemView.findViewById(R.id.treatment_item_send_message_edittext);
            treatment_item_send_message_textview = itemView.findViewById(R.id.treatment_item_send_message_textview);


        }


    }

    /**
     * @param consult_id 상담 고유 키
     * @param note_yn    상담 푸쉬 알림 여부 Y/N
     * @param content    상담 푸쉬 알림 내용
     */
    public void postPushSend(int consult_id, String note_yn, int consult_type, String content) {
        // Posts a JSON body with four fields: consult_id, note_yn, consult_type and content. The
        // reply is parsed but nothing is read from it. A null body or an IOException ends the
        // callback quietly, and failures are only logged.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);

        Map<String, Object> jsonParams = new ArrayMap<>();
        jsonParams.put("consult_id", consult_id);
        jsonParams.put("note_yn", note_yn);
        jsonParams.put("consult_type", consult_type);
        jsonParams.put("content", content);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());
        retrofit2.Call<ResponseBody> call_post_push_send = apiService.postPushSend(body);
        call_post_push_send.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                } catch (IOException e) {

                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Log.v("onFailure", "" + t);
            }
        });
    }

    /**
     * Fetches the consult detail for the note and opens the prescription. Flag 1 opens the PDF
     * viewer, and any other flag opens FaxSendActivity. The "resp" array is parsed twice: as
     * NoteConsult[] for the null check, then as PhoneConsultDetail[], which is stored in the
     * shared field.
     */
    public void getNoteConsultData(int note_id, int flag) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        retrofit2.Call<ResponseBody> call_get_note_consult_detail = apiService.getNoteConsultDetail(note_id);
        call_get_note_consult_detail.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Non-2xx replies are ignored and no message is shown.
                if (response.isSuccessful()) {
                    try {
                        JsonObject jsonObject;
                        Gson gson = new Gson();
                        NoteConsult[] phoneConsultList;

                        jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        JsonElement element = jsonObject.get("resp");

                        phoneConsultList = gson.fromJson(element, NoteConsult[].class);
                        if (phoneConsultList != null) {
                            isConsultDetail = true;
                            phoneConsultDetails = gson.fromJson(element, PhoneConsultDetail[].class);
                            // Prescription attachments have note type "2"
                            ArrayList<PhoneConsultDetail> detailList = new ArrayList<>();
                            // Only details with note type "2" count as prescription attachments.
                            // The first one found supplies the URL.
                            for (PhoneConsultDetail detail : phoneConsultDetails) {
                                if (detail.getNote_type().equals("2")) {
                                    detailList.add(detail);
                                }
                            }
                            // An empty array means there is nothing to show, so the tap does
                            // nothing.
                            if (phoneConsultDetails.length == 0) {
                                return;
                            }
                            // The first detail alone decides for the whole consult. It must be
                            // paid (is_payment 1) and not marked no-view. Otherwise the expiration
                            // message is shown.
                            PhoneConsultDetail phoneConsultDetail = phoneConsultDetails[0];
                            if (phoneConsultDetail.getIs_payment() == 1) {
                                if (!phoneConsultDetail.isIs_no_view()) {
                                    // A paid, viewable consult without a type-2 attachment also
                                    // ends quietly.
                                    if (detailList.isEmpty()) {
                                        return;
                                    }
                                    if (flag == 1) {
                                        Intent intent = new Intent(mContext, PDFViewerActivity.class);
                                        intent.putExtra("pdf_url", detailList.get(0).getAttach_url_full());
                                        // The URL comes from the first prescription attachment,
                                        // but the password comes from the first detail record.
                                        intent.putExtra("pdf_password", phoneConsultDetail.getPrescription_password());
                                        Log.d(TAG, "처방전 - " + phoneConsultDetail.getAttach_url_full());
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, FaxSendActivity.class);
                                        intent.putExtra("note_id", note_id);
                                        intent.putExtra("image_url", detailList.get(0).getAttach_url_full());
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    Toast.makeText(mContext, mContext.getString(R.string.period_expiration_msg), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.period_expiration_msg), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Network failures are silently ignored, so the tap produces no feedback.
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    // Maps a status label to its badge drawable
    private int setBackground(String status_name) {
        int drawable;
        switch (status_name) {
            case "배송중":
                drawable = R.drawable.circle_shape_green;
                break;
            case "결제대기":
                drawable = R.drawable.circle_shape_carrot;
                break;
            case "배송취소":
                drawable = R.drawable.circle_shape_red;
                break;
            case "약국대기":
                drawable = R.drawable.circle_shape_yellow;
                break;
            case "약국접수":
                drawable = R.drawable.circle_shape_green;
                break;
            case "약국취소":
                drawable = R.drawable.circle_shape_red;
                break;
            case "접수대기":
                drawable = R.drawable.circle_shape_yellow;
                break;
            case "진료취소":
                drawable = R.drawable.circle_shape_red;
                break;
            default:
                drawable = R.drawable.circle_shape_main;
                break;
        }
        return drawable;
    }

    /**
     * Turns a pharmacy status code into a localized label for the badge. Codes 2 and 3 share the
     * payment label. Codes 5, 8 and any other unlisted code fall back to the delivery-in-progress
     * label, the same as 6. onBindViewHolder sends code 1 to the other branch, so it does not come
     * here from there.
     */
    private String setStatusName(int status_code) {
        int status;
        switch (status_code) {
            case 1:
                status = R.string.pharmacy_ok;
                break;
            case 2:
                status = R.string.payment;
                break;
            case 3:
                status = R.string.payment;
                break;
            case 4:
                status = R.string.pay_success;
                break;
            case 6:
                status = R.string.pharmacy_delivery_ing;
                break;
            case 7:
                status = R.string.pharamcy_deilvery_ok;
                break;
            case 9:
                status = R.string.pharmacy_delivery_cancel;
                break;
            default:
                status = R.string.pharmacy_delivery_ing;
                break;
        }
        return mContext.getString(status);
    }

    /**
     * First step of re-consult. It loads the doctor and continues only when business_hour is 1.
     * Any other value shows the closed message and stops the chain.
     */
    public void getDrData(int drId, PhoneConsult phoneConsult) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        retrofit2.Call<ResponseBody> call_get_doctor = apiService.getDoctorDetailWithHospital(drId);
        call_get_doctor.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    JsonObject jsonObject;
                    Gson gson = new Gson();
                    DoctorDetailWithHospital doctorDetailWithHospital;

                    // A null body stops the chain without a message.
                    if (response.body() == null) {
                        return;
                    }
                    jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement element = jsonObject.get("resp");

                    doctorDetailWithHospital = gson.fromJson(element, DoctorDetailWithHospital.class);
                    // When the doctor is available, the next step loads the consult details and
                    // passes the doctor data along.
                    if (doctorDetailWithHospital.getBusiness_hour() == 1) {
                        getNoteConsultData(phoneConsult, doctorDetailWithHospital);
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.treatment_closed_message),
                                Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // A network failure ends the re-consult chain with only a log entry.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Second step of re-consult. It hits the same detail endpoint as the int overload but skips
     * its payment and attachment checks. The parsed detail array is kept in a local variable, not
     * the shared field, and passed to getBillingCards.
     */
    public void getNoteConsultData(PhoneConsult phoneConsult, DoctorDetailWithHospital data) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        retrofit2.Call<ResponseBody> call_get_note_consult_detail = apiService.getNoteConsultDetail(phoneConsult.getNote_id());
        call_get_note_consult_detail.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    JsonObject jsonObject;
                    Gson gson = new Gson();
                    NoteConsult[] phoneConsultList;

                    // A null body ends the chain and the tap produces nothing.
                    if (response.body() == null) {
                        return;
                    }
                    jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement element = jsonObject.get("resp");

                    phoneConsultList = gson.fromJson(element, NoteConsult[].class);
                    if (phoneConsultList != null) {
                        PhoneConsultDetail[] phoneConsultDetails = gson.fromJson(element, PhoneConsultDetail[].class);
                        getBillingCards(mUserId, data, phoneConsult, phoneConsultDetails);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Final step of re-consult. It asks a second API, at PYTHON_API_URL, for the user's billing
     * cards. It sends the data_key string resource, a key built from today's date and the user id.
     * The reply decides whether the request screen or the add-card prompt opens.
     */
    public void getBillingCards(int user_id, DoctorDetailWithHospital data, PhoneConsult phoneConsult, PhoneConsultDetail[] phoneConsultDetails) {
        long uNow = System.currentTimeMillis();
        Date date = new Date(uNow);
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");

        // Request key derived from the current month and day
        String month = simpleDateFormatMonth.format(date);
        String day = simpleDateFormatDay.format(date);
        // The key is (month + day) × 12, using the device's default time zone. For example, month
        // "03" and day "05" give (3 + 5) × 12 = 96. The smallest value is (1 + 1) × 12 = 24 and
        // the largest is (12 + 31) × 12 = 516.
        int monthDayKey = (Integer.parseInt(month) + Integer.parseInt(day)) * 12;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        retrofit2.Call<ResponseBody> call_get_billing_cards = apiServicePython.getBillingCardInfo(mContext.getString(R.string.data_key), monthDayKey,
                user_id);
        call_get_billing_cards.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Only HTTP 200 is handled. Other codes end the chain quietly.
                if (response.code() == 200) {
                    try {
                        JsonObject jsonObject;
                        Gson gson = new Gson();
                        BillingCard[] billingCardInfo;

                        jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        JsonElement element = jsonObject.get("resp");
                        billingCardInfo = gson.fromJson(element, BillingCard[].class);
                        // At least one card continues to a screen. An uncertified user is sent to
                        // the certification web screen first. A certified user goes straight to
                        // the consult request screen. Both get the same extras.
                        if (billingCardInfo != null && billingCardInfo.length > 0) {
                            Intent intent;
                            if (user.getIs_certified() != 1) {
                                intent = new Intent(mContext, CertificationWebActivity.class);
                            } else {
                                intent = new Intent(mContext, PhoneConsultRequestNewActivity.class);
                            }
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("data", data);
                            // note_type 9, mode 19 and is_represcription 1 mark this as a repeat
                            // request. The original consult and its details are passed along with
                            // them.
                            intent.putExtra("note_type", 9);
                            intent.putExtra("mode", 19);
                            intent.putExtra("is_represcription", 1);
                            intent.putExtra("phone_consult_data", phoneConsult);
                            intent.putExtra("phone_consult_detail_data", phoneConsultDetails);
                            mContext.startActivity(intent);
                        } else {
                            // With no card registered, a dialog offers to add one. The positive
                            // choice opens CardActivity. The negative choice dismisses through the
                            // shared confirmDialog field.
                            confirmDialog = new ConfirmDialog(mContext, new CustomDialogClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent(mContext, CardActivity.class);
                                    intent.putExtra("user_id", user_id);
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onNegativeClick() {
                                    confirmDialog.dismiss();
                                }
                            }, mContext.getString(R.string.card_add_title), mContext.getString(R.string.card_add_contents),
                                    mContext.getString(R.string.cancel), mContext.getString(R.string.apply));
                            confirmDialog.setCanceledOnTouchOutside(true);
                            confirmDialog.setCancelable(true);
                            // Sized to fill the window like the cancel dialog, and closable by
                            // touching outside it.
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
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged, and the user sees no message.
                Log.v("에러", "onFailure");
            }
        });
    }
}
