/*
 * Shows doctor cards in a RecyclerView that scrolls without end: getItemCount reports
 * Integer.MAX_VALUE and onBindViewHolder folds each position back into the list with a modulo.
 * Each card loads the doctor image with Glide, fills in the specialty and name, and toggles four
 * badge icons from the doctor's opening flags. A tap first asks checkLocationStatus for the
 * permission and GPS state. It then opens DoctorDetailActivity, shows a location hint, or shows a
 * service hint and opens PermissionCheckPopActivity. Click handlers read user_id only when tapped,
 * and it stays 0 until setUserID is called.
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

public class PopHosCardViewAdapter extends RecyclerView.Adapter<PopHosCardViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<Doctor> hospitalArrayList;
    Context context;
    /**
     * Passed unchanged to DoctorDetailActivity as the "mode" extra; the adapter itself never
     * branches on it.
     */
    int mode;
    /**
     * Defaults to 0 until setUserID is called; the click handler reads the field at tap time, so a
     * later setUserID still reaches rows already bound.
     */
    int user_id;

    // Data is passed into the constructor
    public PopHosCardViewAdapter(Context context, ArrayList<Doctor> hospitalArrayList, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.hospitalArrayList = hospitalArrayList;
        this.context = context;
        this.mode = mode;
    }

    public void setUserID(int user_id) {
        this.user_id = user_id;
    }

    // Inflates the row layout from xml when needed
    @Override
    public PopHosCardViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_pophospital_item, parent, false);
        return new PopHosCardViewAdapter.ViewHolder(view);
    }

    // Binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final PopHosCardViewAdapter.ViewHolder holder, final int position) {
        // Maps the huge adapter position onto a real index; with 4 doctors, position 10 gives 10 %
        // 4 = 2, so the third doctor repeats there. An empty list never gets here because
        // getItemCount then returns 0.
        final int positionInList = position % hospitalArrayList.size();

        Glide.with(context).load(hospitalArrayList.get(positionInList).getDr_img()).into(holder.recycler_pophospital_item_main_imageview);
        holder.recycler_pophospital_item_main_imageview.setClipToOutline(true);

        // Each badge shows only when its flag equals exactly 1; the else branch is needed because
        // a recycled holder may still show a badge from an earlier doctor.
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

        // A new listener is set on every bind and captures this bind's positionInList, so a
        // recycled card opens the doctor it currently shows.
        holder.recycler_pophospital_item_main_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 opens the detail screen with the doctor id, user id and mode as extras.
                if (checkLocationStatus() == 1) {
                    Intent intent = new Intent(context, DoctorDetailActivity.class);
                    intent.putExtra("dr_id", hospitalArrayList.get(positionInList).getDr_id());
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("mode", mode);
                    context.startActivity(intent);
                } else if (checkLocationStatus() == 0) {
                    // Reached when checkLocationStatus, asked again, returns 0: permission is held
                    // but GPS is off, so only a hint is shown.
                    Toast.makeText(context, context.getString(R.string.location_func_guide), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other result, which is -1 for missing permission, shows a hint and opens
                    // the permission screen.
                    Toast.makeText(context, context.getString(R.string.service_func_guide), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, PermissionCheckPopActivity.class);
                    context.startActivity(intent);
                }


            }
        });
    }

    // 1: permission granted and GPS on, 0: GPS off, -1: no location permission
    public int checkLocationStatus() {

        // Fine location permission is checked first, and the GPS provider is queried only when it
        // is granted, so -1 wins over 0 when both are lacking; network location is not considered.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return 1;
            } else {
                return 0;
            }

        } else {
            return -1;
        }
    }

    // Total number of rows; the list repeats endlessly
    @Override
    public int getItemCount() {
        // Only a non-null empty list yields 0 rows; any non-empty list is reported as
        // Integer.MAX_VALUE rows to fake endless scrolling.
        if (hospitalArrayList != null && hospitalArrayList.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }


    // Stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView recycler_pophospital_item_department_textview, recycler_pophospital_item_name_textview;
        ImageView recycler_pophospital_item_main_imageview,
                recycler_pophospital_item_night_imageview, recycler_pophospital_item_sat_imageview, recycler_pophospital_item_sun_imageview,
                recycler_pophospital_item_holi_imageview;
        LinearLayout recycler_pophospital_item_main_linearlayout;


        /**
         * Looks up every child view once per holder so that binding avoids repeated findViewById
         * calls.
         */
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

            // Clipping makes the image follow its view's outline shape; onBindViewHolder sets it
            // again on each bind.
            recycler_pophospital_item_main_imageview.setClipToOutline(true);

        }


    }
}
