/*
 * Lists event banner images in a RecyclerView, with Glide loading each image as its row is bound.
 * A tap first reports the click to the server through getHospitalEventClick. Then, if the event
 * has a usable URL, it opens EventDetailActivity with the user id and the whole event.
 */
package com.dalvofen.dalvofen.adapterNew;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.event.EventDetailActivity;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventHomeAdapter  extends RecyclerView.Adapter<EventHomeAdapter.ViewHolder> {
    private final String TAG = EventHomeAdapter.class.getName();

    private LayoutInflater inflater;
    private ArrayList<Event> eventArrayList;
    Context context;
    /**
     * Passed unchanged to EventDetailActivity as the "user_id" extra.
     */
    int user_id;

    public EventHomeAdapter(Context context, ArrayList<Event> eventArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.eventArrayList = eventArrayList;
        this.context = context;
        this.user_id = user_id;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.recyclerview_item_event_home_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Event data = eventArrayList.get(position);
        // Glide loads the image asynchronously into the recycled view and replaces whatever that
        // holder showed before.
        Glide.with(context).load(data.getEvent_img()).into(holder.recyclerview_home_event_imageview);

        holder.recyclerview_home_event_imageview.setOnClickListener(v -> {
            // The click is reported on every tap, whether or not a detail screen opens; position
            // is the value captured when the row was bound.
            getHospitalEventClick(eventArrayList.get(position).getHosp_id(), eventArrayList.get(position).getSeq());
            // The detail screen opens only for a URL longer than four characters: an empty string
            // or "http" does nothing beyond the report, while a full web address opens it.
            if( eventArrayList.get(position).getEvent_url() != null && eventArrayList.get(position).getEvent_url().length() > 4) {
                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("data", eventArrayList.get(position));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Sends the click report without waiting for it: both the response and any failure are
     * ignored, so navigation never depends on this call.
     */
    public void getHospitalEventClick(int hosp_id, int event_id){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> request = apiService.getHospitalEventClick(hosp_id, event_id);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return eventArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView recyclerview_home_event_imageview;

        public ViewHolder(View itemView) {
            super(itemView);

            recyclerview_home_event_imageview = itemView.findViewById(R.id.recyclerview_home_event_imageview);
            // Clips the image to the view's outline, so a shaped background trims the picture's
            // edges.
            recyclerview_home_event_imageview.setClipToOutline(true);

        }
    }
}
