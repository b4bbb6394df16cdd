/*
 * Shows consult entries in rows with the comment, the author name, the creation time and an
 * optional attached picture. onBindViewHolder reads the entry at each position. When the entry has
 * an attachment, it loads the picture with Glide and wires a tap to imageDetailView, which opens
 * the picture in a separate screen.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.util.ArrayList;

public class ConsultDetailRecyclerAdapter extends RecyclerView.Adapter<ConsultDetailRecyclerAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<NoteConsult> noteConsultArrayList;
    Context context;

    public ConsultDetailRecyclerAdapter(Context context, ArrayList<NoteConsult> noteConsultArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.noteConsultArrayList = noteConsultArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.consult_detail_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoteConsult noteConsult = noteConsultArrayList.get(position);

        // The doctor picture is hidden for every row in this list, whatever the entry holds.
        holder.consult_detail_doctor_imageview.setVisibility(View.GONE);
        holder.consult_detail_ans_textview.setText(noteConsult.getComment());
        holder.consult_detail_name_textview.setText(noteConsult.getName());
        // The view named for a type receives the creation time string exactly as it arrives, with
        // no reformatting.
        holder.consult_detail_type_textview.setText(noteConsult.getCreated_at());
        // The check reads getAttach_url while the picture is loaded from getAttach_url_full; a
        // null short URL, or one of three characters or fewer, hides the picture.
        if (noteConsult.getAttach_url() == null)
            holder.consult_list_item_ans_imageview.setVisibility(View.GONE);
        else if (noteConsult.getAttach_url().length() > 3) {
            holder.consult_list_item_ans_imageview.setVisibility(View.VISIBLE);
            // Clipping to the outline makes the picture follow the shape of the view's background,
            // such as rounded corners.
            holder.consult_list_item_ans_imageview.setClipToOutline(true);
            Glide.with(context).load(noteConsult.getAttach_url_full()).into(holder.consult_list_item_ans_imageview);
            holder.consult_list_item_ans_imageview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    imageDetailView(noteConsult.getAttach_url_full());
                }
            });
        } else holder.consult_list_item_ans_imageview.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return noteConsultArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView consult_detail_ans_textview, consult_detail_type_textview, consult_detail_name_textview;
        ImageView consult_list_item_ans_imageview, consult_detail_doctor_imageview;

        public ViewHolder(View view) {
            super(view);
            consult_detail_ans_textview = view.findViewById(R.id.consult_detail_ans_textview);
            consult_detail_type_textview = view.findViewById(R.id.consult_detail_type_textview);
            consult_detail_name_textview = view.findViewById(R.id.consult_detail_name_textview);
            consult_list_item_ans_imageview = view.findViewById(R.id.consult_list_item_ans_imageview);
            consult_detail_doctor_imageview = view.findViewById(R.id.consult_detail_doctor_imageview);
        }
    }

    /**
     * Starts the picture screen with the URL under the key img_url; the stored context must be
     * able to start activities, which an Activity context can.
     */
    public void imageDetailView(String image_url) {
        Intent intent = new Intent(context, ImageDetailPopActivity.class);
        intent.putExtra("img_url", image_url);
        context.startActivity(intent);
    }
}
