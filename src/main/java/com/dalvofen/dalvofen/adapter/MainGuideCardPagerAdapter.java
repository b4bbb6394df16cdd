/*
 * Supplies banner cards to a ViewPager and exposes each visible page's CardView through the
 * CardAdapter methods. mViews runs parallel to bannerArrayList: addCardItem reserves a null slot,
 * instantiateItem fills it, and destroyItem clears it. Each card shows the banner image and name.
 * A tap hands the banner URL to whatever app handles Intent.ACTION_VIEW.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.TodayHealthCardViewHolder;
import com.dalvofen.dalvofen.object.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainGuideCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Always the same size as bannerArrayList. An entry is null while its page is not
     * instantiated.
     */
    private List<CardView> mViews;
    ArrayList<Banner> bannerArrayList;

    Context context;
    /**
     * Overwritten by each instantiateItem call with the last page index instantiated.
     */
    int position;

    /**
     * Zero means not yet captured. It is taken from the first inflated card.
     */
    private float mBaseElevation;

    public MainGuideCardPagerAdapter(Context context) {
        mViews = new ArrayList<>();
        bannerArrayList = new ArrayList<>();
        this.context = context;
    }

    public void addCardItem(Banner banner) {
        mViews.add(null);
        bannerArrayList.add(banner);
    }

    public Banner getItem(int position) {
        return bannerArrayList.get(position);
    }


    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return bannerArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.main_guide_cardview_item, container, false);

        // The page is attached to the container before it is returned, as PagerAdapter requires.
        container.addView(view);

        TodayHealthCardViewHolder holder = new TodayHealthCardViewHolder();
        view.setTag(holder);
        holder.today_health_card_back_imageview = view.findViewById(R.id.today_health_card_back_imageview);
        holder.today_health_card_back_imageview.setClipToOutline(true);

        holder.today_health_card_title_textview = view.findViewById(R.id.today_health_card_title_textview);
        holder.today_health_card_contents_textview = view.findViewById(R.id.today_health_card_contents_textview);

        holder.today_health_card_main_relativelayout = view.findViewById(R.id.today_health_card_main_relativelayout);
        holder.today_health_card_back_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URL is opened outside this app with an implicit intent, not with one of the
                // app's own screens.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The position captured here is the page index, so each card opens its own
                // banner's URL.
                intent.setData(Uri.parse(bannerArrayList.get(position).getBanner_url()));
                context.startActivity(intent);
            }
        });

        Glide.with(context).load(bannerArrayList.get(position).getBanner_img()).into(holder.today_health_card_back_imageview);

        holder.today_health_card_title_textview.setText(bannerArrayList.get(position).getBanner_name());


        CardView cardView = view.findViewById(R.id.cardView);
        this.position = position;
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Reserves room for elevation up to eight times the base value, for example 16 for a base
        // of 2.
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // This fills the slot reserved by addCardItem, so getCardViewAt returns this card until
        // destroyItem clears it.
        mViews.set(position, cardView);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is set to null, not removed, so indices stay aligned with bannerArrayList.
        mViews.set(position, null);
    }
}
