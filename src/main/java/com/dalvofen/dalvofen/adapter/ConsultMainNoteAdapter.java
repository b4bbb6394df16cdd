/*
 * Fills the note history list. Each row shows the consult date, a header and the question text,
 * plus status labels and, when present, a nested list of push messages. The header is either a
 * generic open-note label or the assigned doctor. onBindViewHolder reads the entry at its
 * position, sets these views, and wires a tap on the row to open the consult detail screen with
 * the entry, the user id and a numeric mode. The nested list is driven by a
 * ConsultMainNotePushAdapter kept in each ViewHolder, together with an isMoreState flag that
 * records whether all pushes or only the first are shown. postPushSend separately posts a push
 * message to the server as JSON and only reads the reply.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.consult.ConsultDetailNoteActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ConsultMainNoteAdapter extends RecyclerView.Adapter<ConsultMainNoteAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<NoteConsult> noteConsultArrayList;
    Context context;
    /**
     * Passed unchanged to the detail screen under user_id on every row tap.
     */
    int user_id;

    public ConsultMainNoteAdapter(Context context, ArrayList<NoteConsult> noteConsultArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.noteConsultArrayList = noteConsultArrayList;
        this.context = context;
        this.user_id = user_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_note_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoteConsult noteConsult = noteConsultArrayList.get(position);
        holder.treatment_item_main_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ConsultDetailNoteActivity.class);
                // The NoteConsult object goes in as an extra, which needs it to be Serializable or
                // Parcelable for a matching putExtra overload to exist.
                intent.putExtra("consult_data", noteConsult);
                intent.putExtra("user_id", user_id);
                // getNote_type() must be a numeric string or null. A null value is passed as 0,
                // matching the binding below, which treats null as type "0".
                intent.putExtra("mode", noteConsult.getNote_type() == null ? 0 : Integer.parseInt(noteConsult.getNote_type()));
                // Every row opens the detail screen with is_paid_back set to false.
                intent.putExtra("is_paid_back", false);
                context.startActivity(intent);
            }
        });
        holder.treatment_item_doc_imageview.setClipToOutline(true);
        // getCreated_at() must be at least ten characters in YYYY-MM-DD form. Characters 0-3, 5-6
        // and 8-9 become year, month and day, each followed by its localized unit, and a shorter
        // string throws StringIndexOutOfBoundsException.
        String date = noteConsult.getCreated_at().substring(0, 4) + context.getString(R.string.year) + " " +
                noteConsult.getCreated_at().substring(5, 7) + context.getString(R.string.month) + " " +
                noteConsult.getCreated_at().substring(8, 10) + context.getString(R.string.day);
        holder.treatment_item_doc_time_textview.setText(date);
        // A null or "0" note type marks an open note with no doctor, so a fixed icon and fixed
        // labels take the place of the doctor's picture, specialty and name.
        if (noteConsult.getNote_type() == null || noteConsult.getNote_type().equals("0")) {
            Glide.with(context).load(R.drawable.ic_whole_note).into(holder.treatment_item_doc_imageview);
            holder.treatment_item_doc_subject_textview.setText(R.string.all);
            holder.treatment_item_doc_name_textview.setText(R.string.open_note);
            // A symptom of two or more characters is preferred as the question text; otherwise the
            // comment is shown instead.
            if (noteConsult.getSymptom() != null && noteConsult.getSymptom().length() > 1)
                holder.treatment_item_question_textview.setText(noteConsult.getSymptom());
            else holder.treatment_item_question_textview.setText(noteConsult.getComment());
            // Dropping the last three characters and turning dashes into dots turns a value like
            // YYYY-MM-DD hh:mm:ss into YYYY.MM.DD hh:mm.
            holder.treatment_item_date_textview.setText(noteConsult.getCreated_at().substring(0, noteConsult.getCreated_at().length() - 3).replaceAll("-", "."));
        } else {
            Glide.with(context).load(noteConsult.getDr_img()).into(holder.treatment_item_doc_imageview);
            holder.treatment_item_doc_subject_textview.setText(noteConsult.getSepcialty_name());
            holder.treatment_item_doc_name_textview.setText(noteConsult.getDr_name());
            if (noteConsult.getSymptom() != null && noteConsult.getSymptom().length() > 1)
                holder.treatment_item_question_textview.setText(noteConsult.getSymptom());
            else holder.treatment_item_question_textview.setText(noteConsult.getComment());
            // Same trimming as the open-note branch, so both branches show the date and time in
            // one format.
            holder.treatment_item_date_textview.setText(noteConsult.getCreated_at().substring(0, noteConsult.getCreated_at().length() - 3).replaceAll("-", "."));
        }
        holder.treatment_item_pay_status_textview.setText(noteConsult.getStatus_name());
        // Any nonzero reply count, negative values included, shows the replied label.
        if(noteConsult.getReply_count() != 0){
            holder.treatment_item_status_linearlayout.setText(context.getString(R.string.reply_success));
        }else
            holder.treatment_item_status_linearlayout.setText(context.getString(R.string.reply_none));
        // Keep the parent from intercepting touches on the question text until the finger is lifted
        holder.treatment_item_question_textview.setOnTouchListener((view, motionEvent) -> {
            if(view.getId() == R.id.treatment_item_question_textview) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            // Returning false means the text view's own touch handling still runs after this
            // listener.
            return false;
        });
        // Null and empty push arrays are treated alike and both hide the alert area.
        if (noteConsult.getPush_list() == null || noteConsult.getPush_list().length <= 0) {
            holder.treatment_item_alert_linearlayout.setVisibility(View.GONE);
        } else {
            holder.treatment_item_alert_linearlayout.setVisibility(View.VISIBLE);
            // A new push adapter is built on each bind and starts with the first push only, so a
            // recycled holder does not keep the pushes of the entry it showed before.
            holder.consultMainNotePushAdapter = new ConsultMainNotePushAdapter(context, noteConsult.getPush_list()[0]);
            holder.treatment_item_push_recyclerview.setAdapter(holder.consultMainNotePushAdapter);
            holder.treatment_item_push_recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // The "more" control is hidden with one push and shown again when there are more.
            if (noteConsult.getPush_list().length < 2) holder.treatment_item_push_more_linearlayout.setVisibility(View.GONE);
            else holder.treatment_item_push_more_linearlayout.setVisibility(View.VISIBLE);

            // The tap flips isMoreState. From the expanded state it folds back to the first push;
            // otherwise it swaps in the whole push array, so three pushes go from one shown row to
            // three.
            holder.treatment_item_push_more_linearlayout.setOnClickListener(view -> {
                if (holder.isMoreState) {
                    holder.isMoreState = false;
                    holder.treatment_item_push_more_textview.setText(context.getString(R.string.more));
                    holder.treatment_item_push_more_imageview.setImageResource(R.drawable.ic_baseline_arrow_down_24);
                    holder.consultMainNotePushAdapter.setItem(noteConsult.getPush_list()[0]);
                } else {
                    holder.isMoreState = true;
                    holder.treatment_item_push_more_textview.setText(context.getString(R.string.fold));
                    holder.treatment_item_push_more_imageview.setImageResource(R.drawable.ic_baseline_arrow_up_24);
                    // Arrays.asList wraps the array in a fixed-size list, and copying it into a
                    // new ArrayList hands setItem an ordinary list whose elements it copies into
                    // its own.
                    holder.consultMainNotePushAdapter.setItem(new ArrayList<>(Arrays.asList(noteConsult.getPush_list())));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return noteConsultArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout treatment_item_main_linearlayout;
        ConsultMainNotePushAdapter consultMainNotePushAdapter;
        ImageView treatment_item_doc_imageview, treatment_item_push_more_imageview;
        TextView treatment_item_doc_subject_textview, treatment_item_doc_name_textview, treatment_item_question_textview, treatment_item_date_textview, treatment_item_additional_textview, treatment_item_pay_status_textview, treatment_item_doc_time_textview;
        TextView treatment_item_status_linearlayout, treatment_item_push_more_textview;
        LinearLayout treatment_item_prescription_linearlayout, treatment_item_alert_linearlayout, treatment_item_push_more_linearlayout;
        RecyclerView treatment_item_push_recyclerview;
        NoteConsult.PushList emptyPushList;
        /**
         * False means only the first push is shown; the constructor sets it to false and only the
         * more control changes it.
         */
        boolean isMoreState;

        public ViewHolder(View view) {
            super(view);
            treatment_item_main_linearlayout = view.findViewById(R.id.treatment_item_main_linearlayout);
            treatment_item_doc_imageview = view.findViewById(R.id.treatment_item_doc_imageview);
            treatment_item_doc_subject_textview = view.findViewById(R.id.treatment_item_doc_subject_textview);
            treatment_item_doc_name_textview = view.findViewById(R.id.treatment_item_doc_name_textview);
            treatment_item_question_textview = view.findViewById(R.id.treatment_item_question_textview);
            treatment_item_date_textview = view.findViewById(R.id.treatment_item_date_textview);
            treatment_item_additional_textview = view.findViewById(R.id.treatment_item_additional_textview);
            treatment_item_doc_time_textview = view.findViewById(R.id.treatment_item_doc_time_textview);
            treatment_item_prescription_linearlayout = view.findViewById(R.id.treatment_item_prescription_linearlayout);
            treatment_item_status_linearlayout = view.findViewById(R.id.treatment_item_status_linearlayout);
            treatment_item_pay_status_textview = view.findViewById(R.id.treatment_item_pay_status_textview);
            treatment_item_alert_linearlayout = view.findViewById(R.id.treatment_item_alert_linearlayout);
            treatment_item_push_recyclerview = view.findViewById(R.id.treatment_item_push_recyclerview);
            treatment_item_push_more_linearlayout = view.findViewById(R.id.treatment_item_push_more_linearlayout);
            treatment_item_push_more_textview = view.findViewById(R.id.treatment_item_push_more_textview);
            treatment_item_push_more_imageview = view.findViewById(R.id.treatment_item_push_more_imageview);
            isMoreState = false;
        }
    }

    /**
     * Builds its own Retrofit client on every call and posts consult_id, note_yn, consult_type and
     * content as one JSON object. The request runs asynchronously through enqueue, so this method
     * returns before any reply.
     */
    public void postPushSend(int consultId, String noteYn, int consultType, String content) {
        // No converter factory is added, since Retrofit's built-in handling covers a RequestBody
        // argument and a Call of ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> param = new ArrayMap<>();
        param.put("consult_id", consultId);
        param.put("note_yn", noteYn);
        param.put("consult_type", consultType);
        param.put("content", content);
        // JSONObject serializes the map, so the int values stay JSON numbers and the strings
        // become JSON strings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(param)).toString());
        Call<ResponseBody> postPushSendCall = apiService.postPushSend(body);
        postPushSendCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // response.body() is null on a non-2xx reply, so such a reply is ignored.
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) return;
                    String result = responseBody.string();
                    // The parsed object is not kept, so a successful reply changes no state; a
                    // body that is not a JSON object makes getAsJsonObject throw.
                    new JsonParser().parse(result).getAsJsonObject();
                } catch (IOException e) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and other failures before a reply arrives only produce a verbose
                // log entry.
                Log.v("onFailure", t + "");
            }
        });
    }
}
