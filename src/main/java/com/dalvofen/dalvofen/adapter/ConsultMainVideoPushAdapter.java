/*
 * Shows a history of push messages in a RecyclerView, one row per PushHistory. Each row has its
 * trimmed text, its created_at string as given, and an optional attached image. Rows are inflated
 * in onCreateViewHolder and filled in onBindViewHolder from the list passed to the constructor,
 * which is kept without copying. Tapping an attached image opens ImageDetailPopActivity with that
 * image's URL.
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
import com.dalvofen.dalvofen.object.PushHistory;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.util.ArrayList;

public class ConsultMainVideoPushAdapter extends RecyclerView.Adapter<ConsultMainVideoPushAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<PushHistory> pushListArrayList;
    Context context;

    // data is passed into the constructor
    public ConsultMainVideoPushAdapter(Context context, ArrayList<PushHistory> pushListArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.pushListArrayList = pushListArrayList;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ConsultMainVideoPushAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_video_history_push, parent, false);
        return new ConsultMainVideoPushAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ConsultMainVideoPushAdapter.ViewHolder holder, int position) {
        final PushHistory pushList = pushListArrayList.get(position);

        // Content is trimmed so that leading or trailing whitespace and newlines in the message
        // don't add blank space to the row.
        holder.treatment_push_item_contents_textview.setText(pushList.getContent().trim());
        holder.treatment_push_item_time_textview.setText(pushList.getCreated_at());

        // treatment_push_item_view is hidden on the last row only; for a list of 4 items, that is
        // position 3.
        if(position == pushListArrayList.size()-1) {
            holder.treatment_push_item_view.setVisibility(View.GONE);
        }

        // Only URLs longer than five characters count as an attachment. Shorter or null values
        // hide the image view and drop its tap handler.
        if(pushList.getAttach_url_full() != null && pushList.getAttach_url_full().length() > 5) {
            // Clips the loaded image to the view's outline shape.
            holder.treatment_push_item_imageview.setClipToOutline(true);
            Glide.with(context).load(pushList.getAttach_url_full()).into(holder.treatment_push_item_imageview);

            // The listener reads the URL of the record captured for this binding and passes it as
            // the img_url extra.
            holder.treatment_push_item_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageDetailPopActivity.class);
                    intent.putExtra("img_url", pushList.getAttach_url_full());
                    context.startActivity(intent);
                }
            });
            // Visibility is set on every bind in both branches, so a holder reused from a row
            // without an attachment becomes visible again.
            holder.treatment_push_item_imageview.setVisibility(View.VISIBLE);
        } else {
            // Clearing through Glide cancels any load still pending for this view and frees its
            // image. A recycled holder therefore cannot later show the picture of the row it held
            // before.
            Glide.with(context).clear(holder.treatment_push_item_imageview);
            holder.treatment_push_item_imageview.setOnClickListener(null);
            holder.treatment_push_item_imageview.setVisibility(View.GONE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return pushListArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView treatment_push_item_contents_textview;
        TextView treatment_push_item_time_textview;
        ImageView treatment_push_item_imageview;
        View treatment_push_item_view;

        public ViewHolder(View itemView) {
            super(itemView);
            treatment_push_item_contents_textview = itemView.findViewById(R.id.treatment_push_item_contents_textview);
            treatment_push_item_time_textview = itemView.findViewById(R.id.treatment_push_item_time_textview);
            treatment_push_item_imageview = itemView.findViewById(R.id.treatment_push_item_imageview);
            treatment_push_item_view = itemView.findViewById(R.id.treatment_push_item_view);
        }
    }
}
