/*
 * Supplies ViewPager pages that each show one image URL from the given list. instantiateItem
 * inflates a page, loads the image with Glide and makes a tap open ImageDetailPopActivity with
 * that URL. It then adds the page to the container and returns the page view itself as the key.
 * That is why isViewFromObject compares by identity, and why destroyItem can cast the key back to
 * a View to remove it.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.util.ArrayList;

public class DocDetailAutoScrollPagerAdapter extends PagerAdapter {

    Context context;
    ArrayList<String> data;

    public DocDetailAutoScrollPagerAdapter(Context context, ArrayList<String> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflation uses the application context obtained from FacebookSdk and a null root, so the
        // container supplies default layout parameters when the page is added.
        View itemView = ((LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.viewpager_doc_detail_auto_item, null);

        final ImageView imageView = itemView.findViewById(R.id.main_auto_viewpager_imageview);
        imageView.setClipToOutline(true);
        Glide.with(context).load(data.get(position)).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageDetailPopActivity.class);
                intent.putExtra("img_url", data.get(position));
                context.startActivity(intent);
            }
        });

        container.addView(itemView);

        return itemView;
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
