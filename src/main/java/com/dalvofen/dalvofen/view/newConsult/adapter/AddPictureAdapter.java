/*
 * Shows each string in a list as a rounded, center-cropped picture loaded with Glide, each with a
 * delete button that removes that entry. The adapter holds the caller's own list object, so a
 * delete here changes the caller's list too. Entries the caller adds later need a notify call on
 * this adapter before they appear.
 */
package com.dalvofen.dalvofen.view.newConsult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalvofen.dalvofen.R;

import java.util.ArrayList;

public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.ViewHolder> {

    /**
     * Caller's list, held by reference; a null list shows zero items, but binding assumes it is
     * non-null once getItemCount reports rows.
     */
    private ArrayList<String> mList;
    private Context mContext;

    public AddPictureAdapter(Context context, ArrayList<String> list)  {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_picture_add,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Crop first, then round the corners by 20 px, so the rounding is applied to the cropped
        // bitmap. The placeholder and error drawable are the same shape, so a tile looks the same
        // while loading or when a load fails.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(20));
        Glide.with(mContext)
                .load(mList.get(position))
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(R.drawable.round_shape_10_picture_add)
                .error(R.drawable.round_shape_10_picture_add)
                .into(holder.pictureIv);
        // Set again on every bind, so a recycled holder drops the listener it had for the item it
        // showed before.
        holder.delIb.setOnClickListener(view -> {
            // the bound position goes stale once earlier items are removed
            int currentPosition = holder.getAbsoluteAdapterPosition();
            // A holder being removed, or one waiting for layout, reports NO_POSITION; a tap at
            // that moment is ignored so remove() never gets -1.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            mList.remove(currentPosition);
            // Only the removed row is announced, so later rows shift down with animation. Their
            // bound positions are now off by one, e.g. deleting index 1 of [a,b,c] moves c from 2
            // to 1.
            notifyItemRemoved(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView pictureIv;
        private ImageButton delIb;

        public ViewHolder(View view) {
            super(view);
            pictureIv = view.findViewById(R.id.added_picture_iv);
            delIb = view.findViewById(R.id.added_picture_delete_ib);
        }
    }
}
