/*
 * Shows a scrolling row of image Uris that Glide loads, each with a cancel button that removes
 * that image. The adapter keeps the list object it was given, so removals also change the caller's
 * list. A cancel tap stores the row's bound index in the position field, reads it back, and
 * removes that index, after which every row is rebound.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;

import java.util.ArrayList;

public class MultiImageAdapter extends RecyclerView.Adapter<MultiImageAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Holds the caller's own list reference, so mData.remove also shrinks the list the caller
     * passed in.
     */
    private ArrayList<Uri> mData;
    int removeCnt = 0;
    private int position;
    public MultiImageAdapter(ArrayList<Uri> mData, Context mContext){
        this.mData = mData;
        this.mContext = mContext;
    }



    @Override
    public MultiImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.multi_image_item, parent, false);
        return new MultiImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MultiImageAdapter.ViewHolder holder, final int position) {
        final Uri image_uri = mData.get(position);

        // The listener captures the index from when the row was bound. A full rebind after each
        // removal replaces it with the current index.
        holder.image_cancel.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Log.v("image_cancel:::", position+"");

                setPosition(position);

                removeImage(getPosition());
            }
        });

        Glide.with(mContext).load(image_uri).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * An index outside mData throws IndexOutOfBoundsException. After removing index 1 of 3 items,
     * the item that was at 2 is rebound as 1.
     */
    public void removeImage(int position){

        mData.remove(position);

        notifyItemRemoved(position);
        // Every visible row is rebound here, which refreshes the indices captured by the cancel
        // listeners.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        ImageView image_cancel;
        ViewHolder(View itemView){
            super(itemView);
            image = itemView.findViewById(R.id.image);
            image_cancel = itemView.findViewById(R.id.image_cancel);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
