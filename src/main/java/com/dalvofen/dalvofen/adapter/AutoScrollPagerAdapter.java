/*
 * Feeds a ViewPager with banner pages, one page per Banner in the list. Each page loads the banner
 * image with Glide. A tap opens the banner URL in an external viewer unless the URL is empty or
 * contains "appgodown" or "none". Pages are added to the container when created and removed when
 * the pager destroys them.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Banner;
import com.dalvofen.dalvofen.view.home.MainActivity;

import java.util.ArrayList;

public class AutoScrollPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<Banner> data;
    MainActivity mainActivity;

    public AutoScrollPagerAdapter(Context context, ArrayList<Banner> data, MainActivity mainActivity) {
        this.context = context;
        this.data = data;
        this.mainActivity = mainActivity;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflates with the Facebook SDK's application context and no parent; the view is attached
        // to the container below.
        View inflate = LayoutInflater.from(FacebookSdk.getApplicationContext()).inflate(R.layout.viewpager_main_auto_item, null);
        ImageView imageView = inflate.findViewById(R.id.main_auto_viewpager_imageview);
        imageView.setClipToOutline(true);
        Glide.with(context).load(data.get(position).getBanner_img()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The regex checks use matches with .* on both sides, so a URL containing either
                // word anywhere is skipped, along with the empty string.
                if (!data.get(position).getBanner_url().matches(".*appgodown.*")&&
                        !data.get(position).getBanner_url().matches(".*none.*")&&
                        !data.get(position).getBanner_url().equals("")){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.get(position).getBanner_url()));
                    context.startActivity(intent);
                }
            }
        });
        // The pager expects instantiateItem to add the page itself. The returned view serves as
        // the page key that isViewFromObject compares by identity.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view returned by instantiateItem, so it can be removed
        // directly.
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
