/*
 * Drives an endlessly scrolling home banner: the pager reports Integer.MAX_VALUE pages and maps
 * each position onto the banner list, so the same few banners repeat. A tap on a banner, throttled
 * to one per three seconds, reads the saved location and asks the server to resolve it in
 * getIpLocation. That answer, or a placeholder location when the call fails, decides where the
 * user goes. show_type 9 opens the help web screen through startHelpActivity, and any other type
 * opens the doctor list through startCovidActivity with coordinates and an overseas flag.
 */
package com.dalvofen.dalvofen.adapterNew;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.TreatmentBanner;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;
import com.dalvofen.dalvofen.view.home.DoctorListActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeAutoScrollPagerAdapter extends PagerAdapter {
    private static final long MIN_CLICK_INTERVAL = 3000;
    Context context;
    /**
     * Taken from the banner in the constructor; it must hold at least one entry, since
     * instantiateItem takes the position modulo its length.
     */
    TreatmentBanner.List[] lists;
    int user_id;
    /**
     * Overwritten from shared preferences on every accepted tap, so an earlier value never reaches
     * a request.
     */
    String my_location = null;
    /**
     * One timestamp shared by all pages, so the three-second throttle covers every banner together
     * rather than each one separately.
     */
    private long mLastClickTime = 0;


    public HomeAutoScrollPagerAdapter(Context context, TreatmentBanner treatmentBanner, int user_id) {
        this.context = context;
        this.lists = treatmentBanner.getList();
        this.user_id = user_id;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }



    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater      = (LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v            = inflater.inflate(R.layout.viewpager_home_auto_item, null);
        ImageView main_auto_viewpager_imageview = v.findViewById(R.id.main_auto_viewpager_imageview);
        main_auto_viewpager_imageview.setClipToOutline(true);

        // Maps the virtual position onto a real banner: with 3 banners, position 7 gives 7 % 3 =
        // 1, the second banner.
        int this_idx = position % lists.length;
        Glide.with(context).load(lists[this_idx].getSection_img()).into(main_auto_viewpager_imageview);
        main_auto_viewpager_imageview.setOnClickListener(view -> {
            long currentClickTime = SystemClock.uptimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            // The time is stored even for ignored taps, so steady tapping keeps extending the
            // block: taps at 10,000, 12,000 and 14,500 ms open only the first, and one at 18,000
            // ms passes again.
            mLastClickTime = currentClickTime;
            if (elapsedTime > MIN_CLICK_INTERVAL) {
                // The banner's show_type must be a numeric string, or parseInt throws
                // NumberFormatException.
                getIpLocation(Integer.parseInt(lists[this_idx].getShow_type()));
            }
        });
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reports a practically endless page count so the pager can keep scrolling forward; the
        // real banner comes from position % lists.length.
        return Integer.MAX_VALUE;
    }


    /**
     * Resolves a location for the tapped banner, then routes by show_type. Each fallback below
     * uses "NONE" for every text field plus the default_lat and default_lng string resources,
     * which must parse as floats.
     */
    public void getIpLocation(int show_type){
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month_format = new SimpleDateFormat("MM");
        SimpleDateFormat day_format = new SimpleDateFormat("dd");
        // Same day-based number as the other request helpers, e.g. (12 + 25) * 12 = 444 on 25
        // December.
        int cal_result = (Integer.parseInt(month_format.format(date))+Integer.parseInt(day_format.format(date)))*12;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        ApiServicePython apiService = retrofit.create(ApiServicePython.class);

        // my_location is read from shared preferences on each tap; a null one is logged as "null".
        my_location = SharedPreferenceHelper.getStringSharedPreference(FacebookSdk.getApplicationContext(), "my_location");
        Log.v("Banner:lo:::", String.valueOf(my_location));
        Call<ResponseBody> request = apiService.getLocationTest(context.getString(R.string.data_key), cal_result, my_location);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
                int statusCode = response.code();
                if(statusCode == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        // If "resp" is missing, fromJson returns null and the getCountry() call
                        // throws, which lands in the NullPointerException fallback below.
                        IpLocation ipLocation = gson.fromJson(rootObject.get("resp"), IpLocation.class);
                        Log.v("Banner:위치", ipLocation.getCountry() );
                        // Type 9 goes to the help screen, and every other value goes to the doctor
                        // list.
                        if(show_type == 9) {
                            startHelpActivity(ipLocation);
                        }else{
                            startCovidActivity(ipLocation, show_type);
                        }
                    } catch (IOException e){
                        e.printStackTrace();
                        // A failed body read falls back to the default location and still routes
                        // the tap.
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(context.getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(context.getString(R.string.default_lng)));
                        if(show_type == 9) {
                            startHelpActivity(ipLocation);
                        }else{
                            startCovidActivity(ipLocation, show_type);
                        }
                    } catch (NullPointerException e) {
                        // Also reached when the body or "resp" is missing, with the same default
                        // location and routing as a failed read.
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(context.getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(context.getString(R.string.default_lng)));
                        if(show_type == 9) {
                            startHelpActivity(ipLocation);
                        }else{
                            startCovidActivity(ipLocation, show_type);
                        }
                    }
                }else{
                    // Any non-200 status also routes with the default location, so the tap still
                    // leads somewhere.
                    IpLocation ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(context.getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(context.getString(R.string.default_lng)));
                    if(show_type == 9) {
                        startHelpActivity(ipLocation);
                    }else{
                        startCovidActivity(ipLocation, show_type);
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {

                Log.v("에러", "onFailure");
                // Unlike the other fallbacks, a network failure always opens the doctor list, even
                // for show_type 9.
                IpLocation ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");
                ipLocation.setLat(Float.parseFloat(context.getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(context.getString(R.string.default_lng)));
                startCovidActivity(ipLocation, show_type);

            }
        });

    }

    /**
     * Opens the doctor list only when the country is non-empty. A null location or country shows
     * the data-loading toast, and an empty country shows the location toast.
     */
    public void startCovidActivity(IpLocation ipLocation, int show_type){
        if( ipLocation != null && ipLocation.getCountry() != null ) {
            if(ipLocation != null && ipLocation.getCountry() != null && ipLocation.getCountry().length()>0) {
                Intent intent = new Intent(context, DoctorListActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("mode", 19);
                intent.putExtra("longitude", ipLocation.getLng() );
                intent.putExtra("latitude", ipLocation.getLat());
                intent.putExtra("show_type", show_type);
                // Any country other than "KR", including the "NONE" placeholder, sets is_overseas
                // to 1; for "KR" the extra is left unset.
                if(!ipLocation.getCountry().equals("KR")) {
                    intent.putExtra("is_overseas", 1);
                }
                context.startActivity(intent);
            }else{
                Toast.makeText(context, context.getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the same country checks as startCovidActivity but passes only the user id; the
     * resolved coordinates are not forwarded.
     */
    public void startHelpActivity(IpLocation ipLocation){
        if( ipLocation != null && ipLocation.getCountry() != null ) {
            if(ipLocation != null && ipLocation.getCountry() != null && ipLocation.getCountry().length()>0) {
                Intent intent = new Intent(context, CSWebActivity.class);
                intent.putExtra("user_id", user_id);
                context.startActivity(intent);
            }else{
                Toast.makeText(context, context.getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
        }
    }
}
