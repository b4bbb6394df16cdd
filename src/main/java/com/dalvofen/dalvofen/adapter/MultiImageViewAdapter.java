/*
 * Displays each Uri of a caller-supplied list as an image row, loading it with Glide, and
 * remembers which row was last tapped. A tap stores that row's index through setPosition and then
 * rebinds every row with notifyDataSetChanged. Callers read the index back with getPosition, which
 * is 0 until the first tap. The list is held by reference, so the caller's later edits appear only
 * after it notifies the adapter.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;

import java.util.ArrayList;

public class MultiImageViewAdapter extends RecyclerView.Adapter<MultiImageViewAdapter.ViewHolder> {

    private OnItemClickEventListener mItemClickListener;
    int removeCnt = 0;
    private ArrayList<Uri> mData = null;
    private Context mContext;
    private int position;

    /**
     * Keeps the given list object itself, not a copy. It must not be null, since getItemCount
     * calls size on it.
     */
    public MultiImageViewAdapter(ArrayList<Uri> list, Context context) {
        mData = list;
        mContext = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.multi_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Uri image_uri = mData.get(position);


        // The listener captures the index passed to this bind, and each tap rebinds all rows, so
        // every listener is set again.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("image:::", position + "");
                setPosition(position);
                Log.v("getPath:::",  image_uri.getPath() + "");
                Log.v("getHost:::", image_uri.getHost()+ "");

                notifyDataSetChanged();
            }
        });


        Glide.with(mContext).load(image_uri).into(holder.image);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView image_cancel;

        ViewHolder(View itemView) {
            super(itemView) ;

            image = itemView.findViewById(R.id.image);
            image_cancel = itemView.findViewById(R.id.image_cancel);
            // The cancel icon is hidden for every row, so these rows offer no removal control.
            image_cancel.setVisibility(View.GONE);

        }
    }

    public interface OnItemClickEventListener {
        void onItemClick(View a_view, int a_position);
    }
}
