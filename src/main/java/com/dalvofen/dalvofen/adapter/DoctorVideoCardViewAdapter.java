/*
 * Shows a RecyclerView of video thumbnails, one per URL string in the list handed to the
 * constructor. For each row, onBindViewHolder turns the video URL into a thumbnail image address
 * with getYouTubeThumnail and loads it with Glide. It also sets a click that opens the original
 * URL through an ACTION_VIEW intent.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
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

public class DoctorVideoCardViewAdapter extends RecyclerView.Adapter<DoctorVideoCardViewAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private ArrayList<String> urlArrayList;
    int user_id;
    Context context;

    public DoctorVideoCardViewAdapter(Context context, ArrayList<String> urlArrayList){
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // change what gets bound.
        this.urlArrayList = urlArrayList;
        this.context = context;
        // Guarded because get(0) throws on an empty list.
        if (!urlArrayList.isEmpty()) {
            Log.v("이미지지지", urlArrayList.get(0));
        }
    }

    // youtube 영상 주소에서 썸네일 이미지 주소 생성
    public String getYouTubeThumnail(String url){
        Log.v("videoUrl", url);

        String youtubeUrl = null;

        try {
            // For URLs containing youtube.com, the id is the text after "watch?v=", so
            // ".../watch?v=abc123" gives abc123; otherwise the id is the last path segment. Either
            // id goes into the thumbnail address ending in /0.jpg. A youtube.com URL without
            // "watch?v=" makes index 1 throw, and the catch logs it and returns null.
            if(url.matches(".*youtube.com.*")){
                youtubeUrl = "https://img.youtube.com/vi/" + url.split("watch\\?v=")[1] + "/0.jpg";
            }else{
                youtubeUrl = "https://img.youtube.com/vi/" + url.substring(url.lastIndexOf("/") + 1) + "/0.jpg";
            }
            Log.v("videoUrl", youtubeUrl);

        } catch (ArrayIndexOutOfBoundsException exception) {
            Log.e("TAG", "getYouTubeThumnail: ", exception);
        }
        return youtubeUrl;
    }

    @NonNull
    @Override
    public DoctorVideoCardViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_doctor_video_item, parent, false);
        return new DoctorVideoCardViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorVideoCardViewAdapter.ViewHolder holder, int position) {
        String urlString = getYouTubeThumnail(urlArrayList.get(position));
        // A null address skips Glide, leaving whatever image the holder already shows.
        if (urlString != null){
            Glide.with(context).load(urlString).into(holder.recycler_imageview);
        }
        holder.recycler_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the untransformed video URL, not the thumbnail address, and the system
                // chooses the app that handles it.
                intent.setData(Uri.parse(urlArrayList.get(position)));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "길이길이길이 - " + urlArrayList.size());
        return urlArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView recycler_imageview;

        public ViewHolder(View view){
            super(view);
            recycler_imageview = view.findViewById(R.id.recycler_imageview);
            // Clipping is set once per holder, because recycled holders keep it.
            recycler_imageview.setClipToOutline(true);
        }
    }
}
