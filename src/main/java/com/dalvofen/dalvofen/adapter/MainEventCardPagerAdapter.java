/*
 * Supplies event cards to a ViewPager and exposes each visible page's CardView through the
 * CardAdapter methods. mViews runs parallel to eventArrayList: addCardItem reserves a null slot,
 * instantiateItem fills it with the page's CardView, and destroyItem clears it again. A tap on a
 * card reports the click to the server and then opens the event detail screen when the event URL
 * is longer than 4 characters.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.MainEventCardViewHolder;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.event.EventDetailActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainEventCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Always the same size as eventArrayList. An entry is null while its page is not instantiated,
     * so getCardViewAt can return null.
     */
    private List<CardView> mViews;
    ArrayList<Event> eventArrayList;

    Context context;
    int user_id;
    /**
     * Overwritten by each instantiateItem call, so it holds the last page instantiated, not the
     * page on screen.
     */
    int position;

    /**
     * Zero means not yet captured. The first inflated card's elevation is stored and then kept for
     * every page.
     */
    private float mBaseElevation;

    public MainEventCardPagerAdapter(Context context, int user_id) {
        mViews = new ArrayList<>();
        eventArrayList = new ArrayList<>();
        this.context = context;
        this.user_id = user_id;
    }

    public void addCardItem(Event eventArrayList) {
        mViews.add(null);
        this.eventArrayList.add(eventArrayList);
    }

    public Event getItem(int position) {
        return eventArrayList.get(position);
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
        return eventArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // matches each page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.main_event_cardview_item, container, false);

        // The page is attached to the container before it is returned, as PagerAdapter requires of
        // instantiateItem.
        container.addView(view);

        MainEventCardViewHolder holder = new MainEventCardViewHolder();
        view.setTag(holder);
        holder.main_event_card_back_imageview = view.findViewById(R.id.main_event_card_back_imageview);
        holder.main_event_card_back_imageview.setClipToOutline(true);


        holder.main_event_card_back_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click is reported before the URL check, so even a card that opens nothing is
                // counted.
                getHospitalEventClick(eventArrayList.get(position).getHosp_id(), eventArrayList.get(position).getSeq());

                // A null URL or one of 4 characters or fewer opens no screen.
                if (eventArrayList.get(position).getEvent_url() != null && eventArrayList.get(position).getEvent_url().length() > 4) {
                    Intent intent = new Intent(context, EventDetailActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", eventArrayList.get(position));

                    context.startActivity(intent);
                }
            }
        });
        Glide.with(context).load(eventArrayList.get(position).getEvent_img()).into(holder.main_event_card_back_imageview);


        CardView cardView = view.findViewById(R.id.cardView);
        this.position = position;
        // The check runs once, while the value is still 0. If the card's own elevation is 0, it
        // runs again on the next page.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Reserves room for elevation up to eight times the base value, for example 32 for a base
        // of 4.
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // This makes the card reachable through getCardViewAt until destroyItem clears the slot.
        mViews.set(position, cardView);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is reset to null and not removed, which keeps mViews the same size as
        // eventArrayList.
        mViews.set(position, null);
    }

    /**
     * Reports a click on one hospital event without reading the response. A failure is only
     * logged.
     */
    public void getHospitalEventClick(int hosp_id, int event_seq) { // 이벤트 눌림
        ApiService ApiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        ApiService.getHospitalEventClick(hosp_id, event_seq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                Gson gson2 = new Gson();
                JsonParser parser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
}
