/*
 * Renders the replies of one consultation inside a SimpleHistoryAdapter card, one row per
 * ReplyInfo with its text and a minute-level timestamp. The list it shows is the copy that adapter
 * builds on each bind.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.SimpleConsult;

import java.util.ArrayList;

public class SimpleHistoryReplyAdapter extends RecyclerView.Adapter<SimpleHistoryReplyAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Holds the ReplyInfo entries of one consult; its size is the row count.
     */
    private ArrayList<SimpleConsult.ReplyInfo> simpleConsultArrayList;
    Context context;
    int user_id;

    // Data is passed into the constructor
    public SimpleHistoryReplyAdapter(Context context, ArrayList<SimpleConsult.ReplyInfo> simpleConsultArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.simpleConsultArrayList = simpleConsultArrayList;
        this.context = context;
        this.user_id = user_id;
    }

    // Inflates the row layout from xml when needed
    @Override
    public SimpleHistoryReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_simple_history_reply, parent, false);
        return new SimpleHistoryReplyAdapter.ViewHolder(view);
    }

    // Binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final SimpleHistoryReplyAdapter.ViewHolder holder, final int position) {
        final SimpleConsult.ReplyInfo simpleConsult = simpleConsultArrayList.get(position);

        holder.treatment_item_question_textview.setText(simpleConsult.getContent());
        // Formats the time like the parent card: the last three characters are cut and dashes
        // become dots, so a created_at of the form "YYYY-MM-DD hh:mm:ss" shows as "YYYY.MM.DD
        // hh:mm".
        holder.treatment_item_date_textview.setText(simpleConsult.getCreated_at().substring(0, simpleConsult.getCreated_at().length() - 3).replaceAll("-", "."));

    }

    // Total number of rows
    @Override
    public int getItemCount() {

        // One row per reply in the list passed to the constructor.
        return simpleConsultArrayList.size();
    }


    // Stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView treatment_item_question_textview,
                treatment_item_date_textview;

        /**
         * Both text views are looked up once here and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            treatment_item_question_textview = itemView.findViewById(R.id.treatment_item_question_textview);
            treatment_item_date_textview = itemView.findViewById(R.id.treatment_item_date_textview);


        }


    }
}
