package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Banner;

import java.util.ArrayList;

/**
 * Recycler adapter for daily health banners; a banner with a URL opens it through ACTION_VIEW.
 */
public class DailyHealthDetailAdapter extends RecyclerView.Adapter<DailyHealthDetailAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<Banner> bannerArrayList;
    Context context;

    // data is passed into the constructor
    public DailyHealthDetailAdapter(Context context, ArrayList<Banner> bannerArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.bannerArrayList = bannerArrayList;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public DailyHealthDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_daily_health, parent, false);

        return new DailyHealthDetailAdapter.ViewHolder(view);
    }

    /**
     * Set to 0 and never read in the code shown.
     */
    private long mLastClickTime = 0;

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(DailyHealthDetailAdapter.ViewHolder holder, int position) {
        final Banner banner = bannerArrayList.get(position);

        Glide.with(context).load(banner.getBanner_img()).into(holder.daily_health_imageview);
        // getBanner_name must not be null, since it is trimmed without a check.
        holder.daily_health_textview.setText(banner.getBanner_name().trim());

        // A click listener is only added when a URL is present; otherwise any listener left
        // from an earlier binding of a recycled holder is cleared.
        if(TextUtils.isEmpty(banner.getBanner_url()) == false && banner.getBanner_url().length() > 0) {
            holder.daily_health_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The URL is parsed as-is, and the intent starts with no check that any app
                    // can handle it.
                    intent.setData(Uri.parse(banner.getBanner_url()));
                    context.startActivity(intent);

                }
            });

        } else {
            holder.daily_health_linearlayout.setOnClickListener(null);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return bannerArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout daily_health_linearlayout;
        ImageView daily_health_imageview;
        TextView daily_health_textview;
        TextView daily_health_sub_textview;

        public ViewHolder(View itemView) {
            super(itemView);

            daily_health_linearlayout = itemView.findViewById(R.id.daily_health_linearlayout);
            daily_health_imageview = itemView.findViewById(R.id.daily_health_imageview);
            daily_health_textview = itemView.findViewById(R.id.daily_health_textview);


        }
    }
}
