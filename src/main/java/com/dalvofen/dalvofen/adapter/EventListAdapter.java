/*
 * Builds list rows for events held in an in-memory list that only addItem fills, reusing each
 * row's child views through a holder kept in the view's tag. A tap on a row depends on mode. Mode
 * 0 reports the click to the server and opens the event detail screen, but only when the event URL
 * is longer than 4 characters. Any other mode first requests the user's history for that event and
 * opens the history screen from the network callback. Both server calls build a new Retrofit
 * service per call and run asynchronously through enqueue.
 */
package com.dalvofen.dalvofen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.object.EventHistory;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.event.EventDetailActivity;
import com.dalvofen.dalvofen.view.event.EventHistoryActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventListAdapter extends BaseAdapter {
    Activity activity;
    /**
     * When mode is 0 a tap opens the detail flow. Any other value opens the history flow.
     */
    int user_id, mode;
    /**
     * Backs getCount, getItem and getView. addItem appends to it without notifying the list, so
     * the caller refreshes the view after adding.
     */
    private ArrayList<Event> listViewItemList = new ArrayList<Event>();

    public EventListAdapter(Activity mactivity, int user_id, int mode) {
        this.activity = mactivity;
        this.user_id = user_id;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        final Context context = parent.getContext();
        Event eventArrayList = listViewItemList.get(position);
        EventListViewHolder viewHolder;

        // A fresh row is inflated once and its child views are cached in the holder. A recycled
        // row gets the same holder back from its tag, which skips the findViewById lookups.
        if (convertview == null) {
            viewHolder = new EventListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview = inflater.inflate(R.layout.event_list_item, parent, false);
            convertview.setTag(viewHolder);

            viewHolder.event_list_item_linearlayout = convertview.findViewById(R.id.event_list_item_linearlayout);

            viewHolder.event_list_item_imageview = convertview.findViewById(R.id.event_list_item_imageview);
            viewHolder.event_list_item_title_textview = convertview.findViewById(R.id.event_list_item_title_textview);
            viewHolder.event_list_item_contents_textview = convertview.findViewById(R.id.event_list_item_contents_textview);
            viewHolder.event_list_item_location_textview = convertview.findViewById(R.id.event_list_item_location_textview);
            viewHolder.event_list_item_hos_name_textview = convertview.findViewById(R.id.event_list_item_hos_name_textview);
            viewHolder.event_list_item_date_textview = convertview.findViewById(R.id.event_list_item_date_textview);

            viewHolder.event_list_item_contents_linearlayout = convertview.findViewById(R.id.event_list_item_contents_linearlayout);

        } else {
            viewHolder = (EventListViewHolder) convertview.getTag();
        }
        // The image and the click listener are set on every call, because a recycled row may still
        // show an earlier position's event.
        Glide.with(context).load(eventArrayList.getEvent_img()).into(viewHolder.event_list_item_imageview);
        viewHolder.event_list_item_linearlayout.setOnClickListener(view -> {
            if (mode == 0) {
                // A null URL or one of 4 characters or fewer ignores the tap completely, so no
                // click is recorded either. For example, "" or "abcd" does nothing.
                if (eventArrayList.getEvent_url() != null && eventArrayList.getEvent_url().length() > 4) {
                    // The click report is fire-and-forget. The detail screen opens at once without
                    // waiting for the response.
                    getHospitalEventClick(eventArrayList.getHosp_id(), eventArrayList.getSeq());
                    Intent intent = new Intent(context, EventDetailActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", eventArrayList);
                    parent.getContext().startActivity(intent);
                }
            } else {
                // The history screen opens only after the request below succeeds. A tap therefore
                // shows nothing until the server answers.
                getMyEventHistory(eventArrayList.getSeq(), eventArrayList);
            }
        });

        viewHolder.event_list_item_title_textview.setText(eventArrayList.getEvent_name());

        // The contents block is hidden for a null or empty text. The VISIBLE branch is needed so a
        // recycled row that was hidden shows its text again.
        if (eventArrayList.getEvent_content() != null && eventArrayList.getEvent_content().length() > 0) {
            viewHolder.event_list_item_contents_linearlayout.setVisibility(View.VISIBLE);
            viewHolder.event_list_item_contents_textview.setText(eventArrayList.getEvent_content());
        } else {
            viewHolder.event_list_item_contents_linearlayout.setVisibility(View.GONE);
        }

        if (eventArrayList.getHosp_location() != null) {
            // Only the first two space-separated words are shown, so "A B C" displays "A B". The
            // last branch covers text made only of spaces, such as " ", which splits to an array
            // of length 0.
            String[] location_array = eventArrayList.getHosp_location().split(" ");
            if (location_array.length == 1) {
                viewHolder.event_list_item_location_textview.setText(location_array[0]);
            } else if (location_array.length >= 2) {
                viewHolder.event_list_item_location_textview.setText(location_array[0] + " " + location_array[1]);
            } else {
                viewHolder.event_list_item_location_textview.setText(context.getString(R.string.info_empty));
            }
        } else {
            viewHolder.event_list_item_location_textview.setText(context.getString(R.string.info_empty));
        }

        viewHolder.event_list_item_hos_name_textview.setText(eventArrayList.getHosp_name());


        // A missing begin or end date becomes the text "null" when concatenated, and replaceAll
        // strips it. If both are null, "null~null" becomes "~".
        String date = (eventArrayList.getBegin_at() + "~" + eventArrayList.getEnd_at()).replaceAll("null", "");

        // A result of 3 characters or fewer, such as "~", leaves the date text view unchanged.
        if (date.length() > 3) {
            viewHolder.event_list_item_date_textview.setText(date);
        }

        return convertview;
    }

    /**
     * Requests the history for event seq. A success with has_error false parses resp into an
     * EventHistory and opens the history screen with user_id, the tapped event and that history.
     * has_error true shows a toast and closes the host activity. A non-success code, a null body
     * or a network failure is only logged.
     */
    public void getMyEventHistory(int seq, Event eventArrayList) {
        ApiService ApiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        Log.v("시퀀스", seq + " dd");
        ApiService.getMyEventDetail(seq).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Log.v("에러", "onResponse " + response.code());
                    return;
                }
                Gson gson = new Gson();
                try {
                    JsonParser parser = new JsonParser();
                    // The body stream can be read only once, which is why it is parsed a single
                    // time into rootObj.
                    JsonObject rootObj = parser.parse(response.body().string()).getAsJsonObject();
                    if (!gson.fromJson(rootObj.get("has_error"), Boolean.class)) {

                        EventHistory userEventHistoryArrayList = gson.fromJson(rootObj.get("resp"), EventHistory.class);
                        Intent intent = new Intent(activity, EventHistoryActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("data", eventArrayList);
                        intent.putExtra("user_event_data", userEventHistoryArrayList);
                        activity.startActivity(intent);
                    } else {
                        MakeToast.makeToast(activity, activity.getString(R.string.toast_error_guide));
                        // This ends the activity that owns the list, not just the pending request.
                        activity.finish();
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    public void addItem(Event eventArrayList) {
        listViewItemList.add(eventArrayList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sends the click report for one hospital event. The response body is not read, and a failure
     * is only logged.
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

    /**
     * Caches one row's child views. It is stored with setTag on the row and fetched again with
     * getTag when the row is recycled.
     */
    public class EventListViewHolder {
        ImageView event_list_item_imageview;
        TextView event_list_item_title_textview, event_list_item_contents_textview, event_list_item_location_textview, event_list_item_hos_name_textview, event_list_item_date_textview;
        LinearLayout event_list_item_contents_linearlayout, event_list_item_linearlayout;
    }

}
