/*
 * Shows a list of additional consultation notes as RecyclerView rows and handles paying for them.
 * onBindViewHolder chooses a row layout from each note's status (5, 3, 4 or any other value). For
 * status 3 it also wires a points spinner and two pay buttons, one for card and one for virtual
 * transfer. Those buttons write the shared usePoint and isClicked fields and call requestPay.
 * requestPay either opens ConsultPayWebActivity with a pay URL or, when the chosen points equal
 * the price, calls postAdditionalNoteChangeState to send status 4 to the API. A points payment
 * only goes ahead once setUser has supplied a User.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.AdditionalNote;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.view.consult.ConsultDetailNoteActivity;
import com.dalvofen.dalvofen.view.mypage.ConsultPayWebActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import static com.dalvofen.dalvofen.util.ApiUrlHelper.API_URL;
import static com.dalvofen.dalvofen.util.ApiUrlHelper.PAY_URL;
import static com.dalvofen.dalvofen.util.DecimalFormat3com.decimal3Com;
import static com.dalvofen.dalvofen.util.KRTimeZone.convertTimeZone;
import static com.dalvofen.dalvofen.util.MakeToast.makeToast;

public class AdditionalNoteAdapter extends RecyclerView.Adapter<AdditionalNoteAdapter.ViewHolder> {

    // ArrayList
    private ArrayList<AdditionalNote> noteConsultArrayList;
    /**
     * Built from the activity passed to the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;

    /**
     * The same activity is kept twice: as a plain Context for strings, drawables, Glide and
     * startActivity, and with its concrete type so the API callback can call its onResume.
     */
    Context context;
    ConsultDetailNoteActivity consultDetailNoteActivity;

    /**
     * Points chosen in the spinner. One value is shared by every row; a pay tap sets it from that
     * row's selection before requestPay subtracts it.
     */
    int usePoint = 0;
    /**
     * Feeds both the page query value in requestPay and the uid field of the points-only request.
     */
    int user_id;
    /**
     * Stays null until setUser is called; requestPay refuses any payment with points while it is
     * null.
     */
    User user;
    /**
     * Guards against repeated pay taps across all rows. A tap sets it to true. requestPay sets it
     * back to false only on its two early-exit branches (not enough points, user not loaded), so
     * the user can try again there.
     */
    boolean isClicked;

    // 생성자
    public AdditionalNoteAdapter(ConsultDetailNoteActivity context, ArrayList<AdditionalNote> noteConsultArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.noteConsultArrayList = noteConsultArrayList;
        this.context = context;
        // The single ConsultDetailNoteActivity argument fills both the context and the
        // consultDetailNoteActivity fields.
        this.consultDetailNoteActivity = context;
        this.user_id = user_id;
        isClicked = false;
    }

    /**
     * Must be called before a points payment can pass the available-point check in requestPay.
     */
    public void setUser(User user){
        this.user = user;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.recyclerview_item_addition_note_history, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Looks up every row view once per holder, so onBindViewHolder only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView treatment_item_status_textview;
        TextView treatment_item_question_textview;
        TextView treatment_item_date_textview;

        LinearLayout treatment_item_answer_linearlayout;
        TextView treatment_item_answer_textview;
        TextView treatment_item_answer_date_textview;

        ImageView consult_request_question_attach1_imageview;
        ImageView consult_request_answer_attach1_imageview;

        // 결제부분

        LinearLayout consult_more_pay_linearlayout;
        TextView treatment_detail_sys_fee_textview; // 이게 그 진료비

        LinearLayout treatment_detail_point_linearlayout;
        ImageView treatment_detail_point_qna_imageview;
        Spinner treatment_detail_point_spinner;
        TextView treatment_detail_point_save_textview;
        TextView treatment_detail_my_point_textview;

        LinearLayout treatment_detail_point_use_linearlayout;
        ImageView treatment_detail_point_use_qna_imageview;
        TextView treatment_detail_point_use_save_textview;

        TextView treatment_detail_total_fee_textview;

        TextView treatment_detail_pay_textview;

        TextView treatment_detail_vtransfer_textview;

        public ViewHolder(View itemView) {
            super(itemView);

            treatment_item_status_textview = itemView.findViewById(R.id.treatment_item_status_textview);
            treatment_item_question_textview = itemView.findViewById(R.id.treatment_item_question_textview);
            treatment_item_date_textview = itemView.findViewById(R.id.treatment_item_date_textview);

            treatment_item_answer_linearlayout = itemView.findViewById(R.id.treatment_item_answer_linearlayout);
            treatment_item_answer_textview = itemView.findViewById(R.id.treatment_item_answer_textview);
            treatment_item_answer_date_textview = itemView.findViewById(R.id.treatment_item_answer_date_textview);

            consult_request_question_attach1_imageview = itemView.findViewById(R.id.consult_request_question_attach1_imageview);
            consult_request_answer_attach1_imageview = itemView.findViewById(R.id.consult_request_answer_attach1_imageview);

            // 결제부분
            consult_more_pay_linearlayout = itemView.findViewById(R.id.consult_more_pay_linearlayout);
            treatment_detail_sys_fee_textview = itemView.findViewById(R.id.treatment_detail_sys_fee_textview); // 이게 그 진료비

            treatment_detail_point_linearlayout = itemView.findViewById(R.id.treatment_detail_point_linearlayout);
            treatment_detail_point_qna_imageview = itemView.findViewById(R.id.treatment_detail_point_qna_imageview);
            treatment_detail_point_spinner = itemView.findViewById(R.id.treatment_detail_point_spinner);
            treatment_detail_point_save_textview = itemView.findViewById(R.id.treatment_detail_point_save_textview);
            treatment_detail_my_point_textview = itemView.findViewById(R.id.treatment_detail_my_point_textview);

            treatment_detail_point_use_linearlayout = itemView.findViewById(R.id.treatment_detail_point_use_linearlayout);
            treatment_detail_point_use_qna_imageview = itemView.findViewById(R.id.treatment_detail_point_use_qna_imageview);
            treatment_detail_point_use_save_textview = itemView.findViewById(R.id.treatment_detail_point_use_save_textview);

            treatment_detail_total_fee_textview = itemView.findViewById(R.id.treatment_detail_total_fee_textview);

            treatment_detail_pay_textview = itemView.findViewById(R.id.treatment_detail_pay_textview);
            treatment_detail_vtransfer_textview = itemView.findViewById(R.id.treatment_detail_vtransfer_textview);
        }
    }

    @Override
    public void onBindViewHolder(AdditionalNoteAdapter.ViewHolder holder, int position) {

        // The same note object is captured by the click and spinner listeners below, so a tap pays
        // for the note that was bound here.
        AdditionalNote noteConsult = noteConsultArrayList.get(position);

            // Status 5 shows the answer block and the fee breakdown from points already stored on
            // the note, and hides both pay buttons.
            if (noteConsultArrayList.get(position).getStatus() == 5) { // 답변완료
                holder.treatment_detail_vtransfer_textview.setVisibility(View.GONE);
                holder.treatment_item_status_textview.setText(context.getString(R.string.reply_success));
                holder.treatment_item_status_textview.setBackground(context.getDrawable(R.drawable.round_shape_10_covid_top));
                holder.treatment_item_answer_linearlayout.setVisibility(View.VISIBLE);
                holder.treatment_item_answer_linearlayout.setVisibility(View.VISIBLE);
                holder.treatment_item_answer_textview.setText(noteConsult.getAnswer());
                // An answer image is loaded only when its URL is non-null and non-empty; otherwise
                // the image view is hidden.
                if(noteConsult.getA_attach_url_app() != null && noteConsult.getA_attach_url_app().length() > 0) {
                    holder.consult_request_answer_attach1_imageview.setVisibility(View.VISIBLE);
                    Glide.with(context).load(noteConsult.getA_attach_url_app()).into(holder.consult_request_answer_attach1_imageview);
                }
                else holder.consult_request_answer_attach1_imageview.setVisibility(View.GONE);
                holder.treatment_detail_point_linearlayout.setVisibility(View.GONE);
                holder.treatment_detail_point_use_linearlayout.setVisibility(View.VISIBLE);
                holder.treatment_detail_sys_fee_textview.setText(decimal3Com(noteConsult.getConsult_price()) + context.getString(R.string.currency_unit));
                holder.treatment_detail_point_use_qna_imageview.setOnClickListener(v -> makeToast(context, context.getString(R.string.t_point_use_guide)));
                holder.treatment_detail_point_use_save_textview.setText("-" + decimal3Com(noteConsult.getPoint_price()) + context.getString(R.string.currency_unit));
                // Total equals consult price minus stored points, e.g. 10000 and 1000 give 9000.
                holder.treatment_detail_total_fee_textview.setText(decimal3Com(noteConsult.getConsult_price() - noteConsult.getPoint_price()) + context.getString(R.string.currency_unit));
                holder.treatment_detail_pay_textview.setVisibility(View.GONE);

            }else if (noteConsultArrayList.get(position).getStatus() == 3){ // 결제대기
                // Status 3 shows the points picker and both pay buttons, and hides the fixed
                // points-used block.
                holder.treatment_item_status_textview.setText(context.getString(R.string.pay_wait));
                holder.consult_more_pay_linearlayout.setVisibility(View.VISIBLE);
                holder.treatment_detail_sys_fee_textview.setText(decimal3Com(noteConsult.getConsult_price()) + context.getString(R.string.currency_unit));
                holder.treatment_detail_point_linearlayout.setVisibility(View.VISIBLE);
                holder.treatment_detail_pay_textview.setVisibility(View.VISIBLE);
                holder.treatment_detail_point_use_linearlayout.setVisibility(View.GONE);
                holder.treatment_detail_point_qna_imageview.setOnClickListener(v -> makeToast(context, context.getString(R.string.t_point_use_guide)));

                // 스피너에서 선택할 수 있는 포인트 목록
                List<Integer> availablePointIntArrayList = new ArrayList<>();
                List<String> pointLabelList = new ArrayList<>();

                // Labels are index-aligned with the point amounts added below: position 0 is no
                // points, 1 is 1000 and 2 is 2000.
                pointLabelList.add("사용안함");
                pointLabelList.add("1,000TP");
                pointLabelList.add("2,000TP");

                availablePointIntArrayList.add(0);
                availablePointIntArrayList.add(1000);
                availablePointIntArrayList.add(2000);

                // 어댑터
                ArrayAdapter adapter = new ArrayAdapter(context, R.layout.pay_point_spinner_item, pointLabelList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) ;
                // 스피너에 어댑터 적용해주기
                holder.treatment_detail_point_spinner.setAdapter(adapter);

                // 포인트 선택에 따른 리스너
                holder.treatment_detail_point_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index i from the spinner maps to the point amount at the same index. The
                        // row total is then recalculated, e.g. price 15000 with index 2 shows
                        // 13000 and a discount label of "-" followed by the formatted 2000.
                        usePoint = availablePointIntArrayList.get(i);
                        holder.treatment_detail_total_fee_textview.setText(decimal3Com(noteConsult.getConsult_price() - usePoint) + context.getString(R.string.currency_unit));
                        holder.treatment_detail_point_save_textview.setText("-" + decimal3Com(usePoint) + context.getString(R.string.currency_unit));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Card payment. The current spinner position is read again at tap time rather than
                // relying on usePoint, because usePoint is one field shared by every row's
                // spinner.
                holder.treatment_detail_pay_textview.setOnClickListener(v -> {
                    if (!isClicked){
                        isClicked = true;
                        usePoint = availablePointIntArrayList.get(holder.treatment_detail_point_spinner.getSelectedItemPosition());
                        requestPay(true, noteConsult.getConsult_price(), noteConsult.getMore_id(), noteConsult.getDr_id());
                    }
                });

                // Virtual transfer follows the same path as card payment, with cardPay set to
                // false.
                holder.treatment_detail_vtransfer_textview.setVisibility(View.VISIBLE);
                holder.treatment_detail_vtransfer_textview.setOnClickListener(v -> {
                    if(!isClicked){
                        isClicked = true;
                        usePoint = availablePointIntArrayList.get(holder.treatment_detail_point_spinner.getSelectedItemPosition());
                        requestPay(false, noteConsult.getConsult_price(), noteConsult.getMore_id(), noteConsult.getDr_id());
                    }
                });

            } else if(noteConsultArrayList.get(position).getStatus() == 4){ // 결제완료
                // Status 4 shows the fee breakdown from the note's stored point_price and hides
                // both pay buttons.
                holder.treatment_detail_vtransfer_textview.setVisibility(View.GONE);
                holder.treatment_item_status_textview.setText(context.getString(R.string.pay_success));

                holder.treatment_detail_point_linearlayout.setVisibility(View.GONE);
                holder.treatment_detail_point_use_linearlayout.setVisibility(View.VISIBLE);
                holder.treatment_detail_sys_fee_textview.setText(decimal3Com(noteConsult.getConsult_price()) + context.getString(R.string.currency_unit));

                holder.treatment_detail_point_use_qna_imageview.setOnClickListener(v -> makeToast(context, context.getString(R.string.t_point_use_guide)));
                holder.treatment_detail_point_use_save_textview.setText("-" + decimal3Com(noteConsult.getPoint_price()) + context.getString(R.string.currency_unit));
                holder.treatment_detail_total_fee_textview.setText(decimal3Com(noteConsult.getConsult_price() - noteConsult.getPoint_price()) + context.getString(R.string.currency_unit));

                holder.treatment_detail_pay_textview.setVisibility(View.GONE);
            }

            else { // 답변없음
                // Any other status hides the answer block and both pay buttons.
                holder.treatment_detail_vtransfer_textview.setVisibility(View.GONE);
                holder.treatment_detail_pay_textview.setVisibility(View.GONE);
                holder.treatment_item_status_textview.setText(context.getString(R.string.reply_none));
                holder.treatment_item_answer_linearlayout.setVisibility(View.GONE);
            }

            // Runs for every status: shows the question image only when its URL is non-null and
            // non-empty.
            if(noteConsult.getQ_attach_url_app() != null && noteConsult.getQ_attach_url_app().length() > 0) {
                holder.consult_request_question_attach1_imageview.setVisibility(View.VISIBLE);
                Glide.with(context).load(noteConsult.getQ_attach_url_app()).into(holder.consult_request_question_attach1_imageview);
            }
            else holder.consult_request_question_attach1_imageview.setVisibility(View.GONE);
            holder.treatment_item_question_textview.setText(noteConsult.getQuestion());
            // convertTimeZone can throw ParseException. In that case only the stack trace is
            // printed and the date view is left unchanged.
            try {
                holder.treatment_item_date_textview.setText(convertTimeZone(noteConsult.getCreated_at()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }

    /**
     * Uses the usePoint value set by the tap. cardPay picks between the card URL and the
     * virtual-bank URL (vbank=1), and also sets the is_v_bank extra passed to
     * ConsultPayWebActivity.
     */
    public void requestPay(boolean cardPay, int price, int more_id, int dr_id){
        // The amount still to pay after points, e.g. 15000 minus 2000 gives 13000.
        int pay_price = price - usePoint;
        // Each query value is its input times 5 minus a constant. For example, pay_price 13000
        // gives hosp 64984, more_id 10 gives corona 36, and user_id 3 gives page 3.
        int hosp = pay_price * 5 - 16;
        int corona = more_id * 5 - 14;
        int page = user_id * 5 - 12 ;

        // 포인트 사용 ㄴㄴ
        if(usePoint == 0){
            String payUrl;
            if(cardPay) payUrl = PAY_URL + "consult_charge_one_by_one?page=" + page + "&hosp=" + hosp + "&type=5&corona=" + corona;
            else payUrl = PAY_URL + "consult_charge_one_by_one?page=" + page +"&corona=" + corona+ "&hosp=" + hosp + "&vbank=1&type=5";
            Intent mIntent = new Intent(context, ConsultPayWebActivity.class);
            mIntent.putExtra("pay_url", payUrl);
            if (cardPay) mIntent.putExtra("is_v_bank", false);
            else mIntent.putExtra("is_v_bank", true);
            context.startActivity(mIntent);
        }
        // 포인트 사용함
        else {
            // Paying with points needs the loaded User so the chosen amount can be checked against
            // getAvailable_point.
            if(user != null) {
                if(user.getAvailable_point() >= usePoint){
                    // 결제할 금액이 없으면 포인트만으로 처리
                    if (pay_price ==0){
                        postAdditionalNoteChangeState(more_id, user_id, dr_id, usePoint);

                    }else{
                        String payUrl;
                        // Same as the plain URL, plus point_use=1 and point_money carrying the
                        // points amount.
                        if(cardPay) payUrl = PAY_URL + "consult_charge_one_by_one?page=" + page +  "&corona=" + corona+ "&hosp=" + hosp +  "&point_use=1" + "&point_money=" + usePoint + "&type=5";
                        else payUrl = PAY_URL + "consult_charge_one_by_one?page=" +  page + "&corona=" + corona+ "&hosp=" + hosp + "&vbank=1&point_use=1" + "&point_money=" + usePoint + "&type=5";
                        Intent mIntent = new Intent(context, ConsultPayWebActivity.class);
                        mIntent.putExtra("pay_url", payUrl);
                        if (cardPay) mIntent.putExtra("is_v_bank", false);
                        else mIntent.putExtra("is_v_bank", true);
                        context.startActivity(mIntent);
                    }
                }else{
                    // Reset so another pay tap can go through after the toast.
                    isClicked = false;
                    makeToast(context, context.getString(R.string.point_lack_guide));
                }
            }else{
                isClicked = false;
                makeToast(context, context.getString(R.string.data_loading_guide));
            }
        }
    }

    @Override
    public int getItemCount() {
        return noteConsultArrayList.size();
    }


    // 포인트 내기
    public void postAdditionalNoteChangeState(int note_id, int uid, int did, int point_price) {

        // 레트로핏 객체 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .build();

        // 레트로핏 인터페이스 객체 생성
        ApiService api = retrofit.create(ApiService.class);

        // 파라미터 담기
        Map<String, Object> jsonParams = new ArrayMap<>();
        // Status 4 is the value that onBindViewHolder shows as paid. note_id travels as a separate
        // argument to the ApiService call, not in this JSON body.
        jsonParams.put("status", 4);
        jsonParams.put("uid", uid);
        jsonParams.put("dr_id", did);
        jsonParams.put("point_price",point_price);

        // String 형태의 json 비디를 RequestBody 로 변환해야하기 때문에 RequestBody 객체 생성
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),(new JSONObject(jsonParams)).toString());

        // api
        Call<ResponseBody> call = api.postAdditionalNoteChangeState(body, note_id);

        // The call runs asynchronously through enqueue. Retrofit calls onResponse for any HTTP
        // response, including error codes, so the activity's onResume runs whenever the server
        // answers.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                consultDetailNoteActivity.onResume();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only writes a log line. isClicked stays true, so further pay
                // taps are ignored.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
}
