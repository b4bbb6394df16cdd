package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Banner;

import java.util.ArrayList;

/**
 * Pager of the health banners at the top of DailyHealthActivity. Each page shows a banner image
 * that opens its link on tap.
 */
public class DailyHealthAutoScrollPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<Banner> data;

    public DailyHealthAutoScrollPagerAdapter(Context context, ArrayList<Banner> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.viewpager_main_auto_item, container, false);
        ImageView imageView = inflate.findViewById(R.id.main_auto_viewpager_imageview);
        imageView.setClipToOutline(true);
        Glide.with(context).load(data.get(position).getBanner_img()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A banner without a link opens nothing, as in DailyHealthDetailAdapter.
                if (!TextUtils.isEmpty(data.get(position).getBanner_url())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.get(position).getBanner_url()));
                    context.startActivity(intent);
                }
            }
        });
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
