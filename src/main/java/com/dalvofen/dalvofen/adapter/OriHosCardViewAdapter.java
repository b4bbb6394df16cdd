/*
 * Shows doctor cards in a RecyclerView that scrolls without end: getItemCount reports
 * Integer.MAX_VALUE for a non-empty list, and onBindViewHolder wraps each adapter position back
 * into the list with a modulo. Each card loads the doctor image with Glide, shows or hides four
 * badge icons from the doctor's opening-hour flags, and fills in the specialty and name. Tapping a
 * card runs checkLocationStatus. Depending on the result, it opens DoctorDetailActivity with
 * dr_id, user_id and mode, shows a toast asking for location, or shows a toast and opens
 * PermissionCheckPopActivity. user_id is read at click time, so setUserID must run before a tap or
 * the value 0 is sent.
 */
package com.dalvofen.dalvofen.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Doctor;
import com.dalvofen.dalvofen.view.home.DoctorDetailActivity;
import com.dalvofen.dalvofen.view.home.PermissionCheckPopActivity;

import java.util.ArrayList;

public class OriHosCardViewAdapter extends RecyclerView.Adapter<OriHosCardViewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list reference is stored, not copied, and every bind reads it. Changes the
     * caller makes to the list therefore show up on the next bind.
     */
    private ArrayList<Doctor> hospitalArrayList;
    Context context;
    /**
     * Not used for display; it is passed unchanged to DoctorDetailActivity as the "mode" extra.
     */
    int mode;
    /**
     * Holds the int default 0 until setUserID is called.
     */
    int user_id;

    public OriHosCardViewAdapter(Context context, ArrayList<Doctor> hospitalArrayList, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.hospitalArrayList = hospitalArrayList;
        this.context = context;
        this.mode = mode;
    }

    public void setUserID(int id) {
        user_id = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_pophospital_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Maps the huge adapter position back into the list. With 5 doctors, position 12 gives 12
        // % 5 = 2, the third doctor. An empty list never reaches this point because getItemCount
        // then returns 0, which rules out division by zero.
        final int positionInList = position % hospitalArrayList.size();

        Glide.with(context).load(hospitalArrayList.get(positionInList).getDr_img()).into(holder.recycler_pophospital_item_main_imageview);
        holder.recycler_pophospital_item_main_imageview.setClipToOutline(true);

        // Each flag shows its badge only when it equals exactly 1. The explicit GONE in each else
        // branch clears a badge left visible by the doctor this recycled holder showed before.
        if (hospitalArrayList.get(positionInList).getIs_open_night_holiday() == 1) {
            holder.recycler_pophospital_item_holi_imageview.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_pophospital_item_holi_imageview.setVisibility(View.GONE);
        }

        if (hospitalArrayList.get(positionInList).getIs_open_night() == 1) {
            holder.recycler_pophospital_item_night_imageview.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_pophospital_item_night_imageview.setVisibility(View.GONE);
        }

        if (hospitalArrayList.get(positionInList).getIs_open_saturday() == 1) {
            holder.recycler_pophospital_item_sat_imageview.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_pophospital_item_sat_imageview.setVisibility(View.GONE);
        }

        if (hospitalArrayList.get(positionInList).getIs_open_sunday() == 1) {
            holder.recycler_pophospital_item_sun_imageview.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_pophospital_item_sun_imageview.setVisibility(View.GONE);
        }

        holder.recycler_pophospital_item_department_textview.setText(hospitalArrayList.get(positionInList).getSpecialty_name());
        holder.recycler_pophospital_item_name_textview.setText(hospitalArrayList.get(positionInList).getDr_name());

        // A new listener is set on every bind and captures positionInList, so a tap goes to the
        // doctor currently bound rather than the one the holder first showed.
        holder.recycler_pophospital_item_main_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Result 1 (permission granted and GPS on) opens the detail screen. Result 0
                // (permission granted but GPS off) only shows a toast. Result -1 (permission
                // missing) shows a toast and opens the permission popup.
                if (checkLocationStatus() == 1) {
                    Intent intent = new Intent(context, DoctorDetailActivity.class);
                    intent.putExtra("dr_id", hospitalArrayList.get(positionInList).getDr_id());
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("mode", mode);
                    context.startActivity(intent);
                } else if (checkLocationStatus() == 0) {
                    Toast.makeText(context, context.getString(R.string.location_func_guide), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.service_func_guide), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, PermissionCheckPopActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns 1 when ACCESS_FINE_LOCATION is granted and the GPS provider is enabled, 0 when the
     * permission is granted but GPS is off, and -1 when the permission is not granted. Only
     * GPS_PROVIDER is checked, so network location alone still gives 0.
     */
    public int checkLocationStatus() {
        int result;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gps_enabled) {
                result = 1;
            } else {
                result = 0;
            }
        } else {
            result = -1;
        }

        return result;
    }

    @Override
    public int getItemCount() {
        // endless scrolling; nothing to show for an empty list
        return hospitalArrayList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Looks up the card's views once when the holder is created, so binding only sets their
     * content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView recycler_pophospital_item_department_textview;
        TextView recycler_pophospital_item_name_textview;
        ImageView recycler_pophospital_item_main_imageview;
        LinearLayout recycler_pophospital_item_main_linearlayout;
        ImageView recycler_pophospital_item_night_imageview;
        ImageView recycler_pophospital_item_sat_imageview;
        ImageView recycler_pophospital_item_sun_imageview;
        ImageView recycler_pophospital_item_holi_imageview;

        public ViewHolder(View itemView) {
            super(itemView);

            recycler_pophospital_item_department_textview = itemView.findViewById(R.id.recycler_pophospital_item_department_textview);
            recycler_pophospital_item_name_textview = itemView.findViewById(R.id.recycler_pophospital_item_name_textview);
            recycler_pophospital_item_main_imageview = itemView.findViewById(R.id.recycler_pophospital_item_main_imageview);
            recycler_pophospital_item_main_linearlayout = itemView.findViewById(R.id.recycler_pophospital_item_main_linearlayout);
            recycler_pophospital_item_night_imageview = itemView.findViewById(R.id.recycler_pophospital_item_night_imageview);
            recycler_pophospital_item_sat_imageview = itemView.findViewById(R.id.recycler_pophospital_item_sat_imageview);
            recycler_pophospital_item_sun_imageview = itemView.findViewById(R.id.recycler_pophospital_item_sun_imageview);
            recycler_pophospital_item_holi_imageview = itemView.findViewById(R.id.recycler_pophospital_item_holi_imageview);

            // Clips the image to the view's outline, which the view takes from its background
            // shape.
            recycler_pophospital_item_main_imageview.setClipToOutline(true);
        }
    }
}
