/*
 * Lists a user's past consultations in a RecyclerView, one card per SimpleConsult. Binding fills
 * in the doctor image, a date built from fixed positions of created_at, the specialty, the doctor
 * name, the question text and a minute-level timestamp. When the consult has replies, the card's
 * status shows the replied text and style, and a nested RecyclerView gets a fresh
 * SimpleHistoryReplyAdapter with user_id. Otherwise the status goes back to the background
 * captured when the holder was created, and the nested list is hidden.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.SimpleConsult;

import java.util.ArrayList;
import java.util.Arrays;

public class SimpleHistoryAdapter extends RecyclerView.Adapter<SimpleHistoryAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<SimpleConsult> simpleConsultArrayList;
    Context context;
    /**
     * Not used for display here; it is handed to each nested SimpleHistoryReplyAdapter.
     */
    int user_id;

    // Data is passed into the constructor
    public SimpleHistoryAdapter(Context context, ArrayList<SimpleConsult> simpleConsultArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.simpleConsultArrayList = simpleConsultArrayList;
        this.context = context;
        this.user_id = user_id;
    }

    // Inflates the row layout from xml when needed
    @Override
    public SimpleHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card is inflated once per holder; the nested reply list inside it is filled at bind
        // time.
        View view = inflater.inflate(R.layout.recyclerview_item_simple_history, parent, false);
        return new SimpleHistoryAdapter.ViewHolder(view);
    }

    // Binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final SimpleHistoryAdapter.ViewHolder holder, final int position) {
        final SimpleConsult simpleConsult = simpleConsultArrayList.get(position);

        Glide.with(context).load(simpleConsult.getDr_img()).into(holder.treatment_item_doc_imageview);
        // Reads created_at by fixed offsets as "YYYY-MM-DD...": characters 0-3 are the year, 5-6
        // the month and 8-9 the day, each followed by its localized suffix string, so the value
        // needs at least 10 characters.
        String date_str = simpleConsult.getCreated_at().substring(0, 4) + context.getString(R.string.year) + " "
                + simpleConsult.getCreated_at().substring(5, 7) + context.getString(R.string.month) + " "
                + simpleConsult.getCreated_at().substring(8, 10) + context.getString(R.string.day);
        holder.treatment_item_doc_time_textview.setText(date_str);
        holder.treatment_item_doc_subject_textview.setText(simpleConsult.getSpecialty_name());
        holder.treatment_item_doc_name_textview.setText(simpleConsult.getDr_name());
        holder.treatment_item_question_textview.setText(simpleConsult.getContent());
        // Cuts the last three characters and turns dashes into dots, so a value of the form
        // "YYYY-MM-DD hh:mm:ss" shows as "YYYY.MM.DD hh:mm".
        holder.treatment_item_date_textview.setText(simpleConsult.getCreated_at().substring(0, simpleConsult.getCreated_at().length() - 3).replaceAll("-", "."));

        // A null reply array and an empty one are both treated as unanswered.
        if (simpleConsult.getReply_info() != null && simpleConsult.getReply_info().length > 0) {
            holder.treatment_item_status_linearlayout.setText(context.getString(R.string.reply_success));
            holder.treatment_item_status_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_10_covid_top));
            holder.treatment_item_push_recyclerview.setVisibility(View.VISIBLE);

            // A new nested adapter is built on every bind from a copy of the reply array, so a
            // recycled card never keeps an earlier consult's replies.
            holder.simpleHistoryReplyAdapter = new SimpleHistoryReplyAdapter(context, new ArrayList<SimpleConsult.ReplyInfo>(Arrays.asList(simpleConsult.getReply_info())), user_id);
            holder.treatment_item_push_recyclerview.setAdapter(holder.simpleHistoryReplyAdapter);
            // The layout manager is also replaced on every bind, vertical and not reversed.
            holder.treatment_item_push_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        } else {
            // This branch resets the text, the layout's original background and hides the reply list.
            holder.treatment_item_status_linearlayout.setText(context.getString(R.string.reply_none));
            holder.treatment_item_status_linearlayout.setBackground(holder.status_default_background);
            holder.treatment_item_push_recyclerview.setVisibility(View.GONE);
        }

    }

    // Total number of rows
    @Override
    public int getItemCount() {

        return simpleConsultArrayList.size();
    }


    // Stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView
                treatment_item_doc_imageview;

        TextView treatment_item_doc_subject_textview,
                treatment_item_doc_name_textview,
                treatment_item_question_textview,
                treatment_item_date_textview,
                treatment_item_doc_time_textview;

        LinearLayout treatment_item_main_linearlayout;

        RecyclerView treatment_item_push_recyclerview;
        /**
         * Holds the nested adapter for the consult this card last showed with replies; each such
         * bind replaces it.
         */
        SimpleHistoryReplyAdapter simpleHistoryReplyAdapter;
        TextView treatment_item_status_linearlayout;
        /**
         * The background the status view has right after inflation, restored for consults without
         * replies.
         */
        Drawable status_default_background;


        public ViewHolder(View itemView) {
            super(itemView);

            treatment_item_main_linearlayout = itemView.findViewById(R.id.treatment_item_main_linearlayout);
            treatment_item_doc_imageview = itemView.findViewById(R.id.treatment_item_doc_imageview);

            treatment_item_doc_subject_textview = itemView.findViewById(R.id.treatment_item_doc_subject_textview);
            treatment_item_doc_name_textview = itemView.findViewById(R.id.treatment_item_doc_name_textview);
            treatment_item_question_textview = itemView.findViewById(R.id.treatment_item_question_textview);

            treatment_item_date_textview = itemView.findViewById(R.id.treatment_item_date_textview);
            treatment_item_status_linearlayout = itemView.findViewById(R.id.treatment_item_status_linearlayout);
            // Read in the constructor, before any bind changes the background, so it holds the
            // layout's own drawable.
            status_default_background = treatment_item_status_linearlayout.getBackground();
            treatment_item_doc_time_textview = itemView.findViewById(R.id.treatment_item_doc_time_textview);


            treatment_item_push_recyclerview = itemView.findViewById(R.id.treatment_item_push_recyclerview);


        }


    }
}
