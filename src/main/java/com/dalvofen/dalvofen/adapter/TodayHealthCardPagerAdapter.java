/*
 * Supplies banner cards to a ViewPager. addCardItem appends a banner together with a null slot in
 * mViews, which keeps the two lists index-aligned. instantiateItem inflates a card, loads the
 * banner image, sets its title, opens the banner URL on tap and stores the CardView in that slot.
 * destroyItem removes the page and sets the slot back to null, so getCardViewAt returns null for
 * any page that is not currently instantiated.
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

public class TodayHealthCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * One entry per banner at the same index as bannerArrayList; an entry is null while its page
     * is not attached.
     */
    private List<CardView> mViews;
    /**
     * Zero until the first card is built; it then holds that card's elevation.
     */
    private float mBaseElevation;

    /**
     * Holds the position of the page most recently instantiated.
     */
    int position;

    ArrayList<Banner> bannerArrayList;

    Context context;
    public TodayHealthCardPagerAdapter(Context context){
        mViews = new ArrayList<>();
        bannerArrayList = new ArrayList<>();
        this.context = context;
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
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    /**
     * Both lists grow together. Nothing here calls notifyDataSetChanged, so a pager that is
     * already bound learns of the new count only when the caller notifies it.
     */
    public void addCardItem(Banner banner) {
        mViews.add(null);
        bannerArrayList.add(banner);
    }

    public Banner getItem(int position) {
        return bannerArrayList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is nulled rather than removed so the indices stay aligned with the banners.
        mViews.set(position, null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.today_health_cardview_item, container, false);
        container.addView(view);
        TodayHealthCardViewHolder holder = new TodayHealthCardViewHolder();
        view.setTag(holder);

        holder.today_health_card_back_imageview = view.findViewById(R.id.today_health_card_back_imageview);
        // Clips the image to its view outline so it follows the card's rounded shape.
        holder.today_health_card_back_imageview.setClipToOutline(true);
        holder.today_health_card_title_textview = view.findViewById(R.id.today_health_card_title_textview);
        holder.today_health_card_contents_textview = view.findViewById(R.id.today_health_card_contents_textview);
        holder.today_health_card_main_relativelayout = view.findViewById(R.id.today_health_card_main_relativelayout);

        holder.today_health_card_back_imageview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Uses the final position captured for this page; the URL is opened with
                // ACTION_VIEW, which lets the system pick a handler.
                intent.setData(Uri.parse(bannerArrayList.get(position).getBanner_url()));
                context.startActivity(intent);
            }
        });

        Glide.with(context).load(bannerArrayList.get(position).getBanner_img()).into(holder.today_health_card_back_imageview);

        holder.today_health_card_title_textview.setText(bannerArrayList.get(position).getBanner_name());

        CardView cardView = view.findViewById(R.id.cardView);
        this.position = position;
        // Example: if the first card's elevation is 4, the base becomes 4 and every card's maximum
        // elevation becomes 32. If the layout's elevation is 0, the value is read again for each
        // card.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // Filled here so getCardViewAt can return the live card for this position.
        mViews.set(position, cardView);


        return view;
    }



}
