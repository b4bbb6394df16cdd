/*
 * Binds a list of consultation records to rows of a RecyclerView, one row per UserConsult.Consult
 * in the list given to the constructor. onCreateViewHolder inflates a row, and its ViewHolder
 * looks up the child views once. onBindViewHolder then fills them from the record at that
 * position: the doctor's photo through Glide, date strings cut from created_at, the symptom text
 * and a status label. Tapping a row opens ConsultDetailVideoActivity with the record and the user
 * id. The list is kept by reference, not copied, so getItemCount reads its current size on every
 * call.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.view.consult.ConsultDetailVideoActivity;

import java.util.ArrayList;

public class ConsultMainVideoAdapter extends RecyclerView.Adapter<ConsultMainVideoAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<UserConsult.Consult> consults;
    Context context;
    /**
     * Not used for display; it is only forwarded to the detail screen as the "user_id" extra.
     */
    int user_id;

    // data is passed into the constructor
    public ConsultMainVideoAdapter(Context context, ArrayList<UserConsult.Consult> consults, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.consults = consults;
        this.context = context;
        this.user_id = user_id;
    }

    // inflates the row layout from xml when needed
    @Override
    public ConsultMainVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_consult_main_new, parent, false);
        return new ConsultMainVideoAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ConsultMainVideoAdapter.ViewHolder holder, int position) {
        final UserConsult.Consult consult = consults.get(position);

        holder.treatment_item_main_linearlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each bind installs a fresh listener that captures this row's record, replacing
                // the listener from an earlier binding of a recycled holder. The extras are
                // consult_data with the whole record, user_id, and is_paid_back fixed at false.
                Intent intent = new Intent(context, ConsultDetailVideoActivity.class);
                intent.putExtra("consult_data", consult);
                intent.putExtra("user_id", user_id);
                intent.putExtra("is_paid_back", false);
                context.startActivity(intent);
            }
        });

        // Clipping to the outline makes the loaded photo follow the shape of the view's outline
        // instead of its full rectangle.
        holder.treatment_item_doc_imageview.setClipToOutline(true);
        Glide.with(context).load(consult.getDr_img_sm_full()).into(holder.treatment_item_doc_imageview);

        // Cuts year, month and day out of fixed positions 0-4, 5-7 and 8-10 of created_at, so it
        // expects a string that starts in the form YYYY-MM-DD. Each part is followed by a
        // localized unit string, giving YYYY<year> MM<month> DD<day>.
        String item_time = consult.getCreated_at().substring(0, 4) + context.getString(R.string.year) + " " + consult.getCreated_at().substring(5, 7) + context.getString(R.string.month) + " " + consult.getCreated_at().substring(8, 10) + context.getString(R.string.day);
        holder.treatment_item_doc_time_textview.setText(item_time);
        holder.treatment_item_doc_subject_textview.setText(consult.getSpecialty_name());
        holder.treatment_item_doc_name_textview.setText(consult.getDr_name());
        // Requires more than one character, so a null, empty or single-character symptom shows the
        // consult_contents_empty placeholder instead.
        if(consult.getSymptom() != null && consult.getSymptom().length() > 1) {
            holder.treatment_item_question_textview.setText(consult.getSymptom());
        }
        else {
            holder.treatment_item_question_textview.setText(context.getString(R.string.consult_contents_empty));
        }

        holder.treatment_item_question_textview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the question text, the ancestors are asked not to intercept
                // the touch, so the gesture reaches the text view instead of being taken by the
                // scrolling list. On ACTION_UP, interception is allowed again. Returning false
                // leaves the event to the text view's own handling.
                if (v.getId() == R.id.treatment_item_question_textview) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Drops the last three characters and turns dashes into dots, so YYYY-MM-DD hh:mm:ss
        // becomes YYYY.MM.DD hh:mm.
        holder.treatment_item_date_textview.setText(consult.getCreated_at().substring(0, consult.getCreated_at().length() - 3).replaceAll("-", "."));

        // Only status codes 0, 1, 2, 3, 5 and 9 have a label. Any other code, such as 4, leaves
        // the status text empty.
        String state_msg = "";
        switch (consult.getStatus()) {
            case 0:
                state_msg = context.getString(R.string.consult_state_0);
                break;
            case 1 :
                state_msg = context.getString(R.string.consult_state_1);
                break;
            case 2:
                state_msg = context.getString(R.string.consult_state_2);
                break;
            case 3:
                state_msg = context.getString(R.string.consult_state_3);
                break;
            case 5:
                state_msg = context.getString(R.string.consult_state_5);
                break;
            case 9:
                state_msg = context.getString(R.string.consult_state_9);
                break;
        }

        holder.treatment_item_status_linearlayout.setText(state_msg);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return consults.size();
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout treatment_item_main_linearlayout;
        ImageView treatment_item_doc_imageview;
        TextView treatment_item_doc_subject_textview;
        TextView treatment_item_doc_name_textview;
        TextView treatment_item_question_textview;
        TextView treatment_item_date_textview;
        TextView treatment_item_status_linearlayout;
        TextView treatment_item_doc_time_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            treatment_item_main_linearlayout = itemView.findViewById(R.id.treatment_item_main_linearlayout);
            treatment_item_doc_imageview = itemView.findViewById(R.id.treatment_item_doc_imageview);
            treatment_item_doc_subject_textview = itemView.findViewById(R.id.treatment_item_doc_subject_textview);
            treatment_item_doc_name_textview = itemView.findViewById(R.id.treatment_item_doc_name_textview);
            treatment_item_question_textview = itemView.findViewById(R.id.treatment_item_question_textview);
            treatment_item_date_textview = itemView.findViewById(R.id.treatment_item_date_textview);
            treatment_item_status_linearlayout = itemView.findViewById(R.id.treatment_item_status_linearlayout);
            treatment_item_doc_time_textview = itemView.findViewById(R.id.treatment_item_doc_time_textview);
        }
    }
}
