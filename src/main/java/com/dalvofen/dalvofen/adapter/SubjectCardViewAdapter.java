/*
 * Shows an array of clinics as a grid or list of cards: each card loads the clinic image with
 * Glide and shows its subject text. Tapping a card opens DoctorListActivity with mode 1 and the
 * clinic's idx as type_id. The array is held by reference, and its length sets the item count.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Init;
import com.dalvofen.dalvofen.view.home.DoctorListActivity;

public class SubjectCardViewAdapter extends RecyclerView.Adapter<SubjectCardViewAdapter.ViewHolder> {
    /**
     * Assigned straight from the constructor argument and never copied, so later changes to the
     * caller's array show up on the next bind; getItemCount reads its length, so it must not be
     * null.
     */
    private Init.Clinic[] clinics;

    /**
     * Used both as the Glide request owner and to start the doctor list screen, so it has to be
     * able to launch activities.
     */
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView subject_card_item_imageview;
        public TextView subject_card_item_textview;
        public LinearLayout subject_card_item_linearlayout;

        public ViewHolder(View v) {
            super(v);
            subject_card_item_imageview = v.findViewById(R.id.subject_card_item_imageview);
            subject_card_item_textview = v.findViewById(R.id.subject_card_item_textview);
            subject_card_item_linearlayout = v.findViewById(R.id.subject_card_item_linearlayout);
        }
    }

    public SubjectCardViewAdapter(Init.Clinic[] myDataset, Context context) {
        clinics = myDataset;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_card_item, parent, false);
        return new SubjectCardViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SubjectCardViewAdapter.ViewHolder holder, final int position) {

        Glide.with(context).load(clinics[position].getImage()).into(holder.subject_card_item_imageview);

        holder.subject_card_item_textview.setText(clinics[position].getSubject());
        // The listener captures the position given at bind time; each bind attaches a new
        // listener, so a recycled holder always opens the clinic it currently shows.
        holder.subject_card_item_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Init.Clinic clinic = clinics[position];
                Intent intent = new Intent(context, DoctorListActivity.class);
                // The receiving screen reads these keys: mode 1 selects listing by clinic, and
                // type_id carries the clinic's idx.
                intent.putExtra("mode", 1);
                intent.putExtra("type_id", clinic.getIdx());
                context.startActivity(intent);
            };
        });
    }

    @Override
    public int getItemCount() {
        return clinics.length;
    }
}
