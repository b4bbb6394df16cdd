/*
 * Shows doctor cards in a RecyclerView that scrolls without end: getItemCount reports
 * Integer.MAX_VALUE for a non-empty list, and onBindViewHolder wraps each position back into the
 * list with a modulo. Each card loads the doctor image with Glide and fills in the specialty and
 * name. Tapping a card runs checkLocationStatus. Depending on the result, it opens
 * DoctorDetailActivity with dr_id and user_id, shows a toast asking for location, or shows a toast
 * and opens PermissionCheckPopActivity. user_id is read only at click time, so setUserID must run
 * before a tap or the value 0 is sent.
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
import com.dalvofen.dalvofen.object.DoctorRes;
import com.dalvofen.dalvofen.view.home.DoctorDetailActivity;
import com.dalvofen.dalvofen.view.home.PermissionCheckPopActivity;

import java.util.ArrayList;

public class PopDocCardViewAdapter extends RecyclerView.Adapter<PopDocCardViewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list reference is stored, not copied, so later changes to that list appear on
     * the next bind.
     */
    private ArrayList<DoctorRes.Doctor> doctorArrayList;
    Context context;
    /**
     * Holds the int default 0 until setUserID is called.
     */
    int user_id;

    public PopDocCardViewAdapter(Context context, ArrayList<DoctorRes.Doctor> doctorArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.doctorArrayList = doctorArrayList;
        this.context = context;
    }

    public void setUserID(int id) {
        user_id = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_popdoctor_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Maps the huge adapter position into the list. With 4 doctors, position 10 gives 10 % 4 =
        // 2, the third doctor. An empty list is never bound because getItemCount then returns 0,
        // so this never divides by zero.
        final int positionInList = position % doctorArrayList.size();

        // Glide loads the image into the recycled ImageView on each bind, replacing the image of
        // the doctor the holder showed before.
        Glide.with(context).load(doctorArrayList.get(positionInList).getDr_img()).into(holder.recycler_popdoctor_item_main_imageview);

        holder.recycler_popdoctor_item_department_textview.setText(doctorArrayList.get(positionInList).getSpecialty_name());
        holder.recycler_popdoctor_item_name_textview.setText(doctorArrayList.get(positionInList).getDr_name());

        // A new listener is set on every bind and captures positionInList, so a tap opens the
        // doctor this card currently shows.
        holder.recycler_popdoctor_item_main_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result 1 opens the doctor detail screen. Result 0 (permission granted, GPS off)
                // only shows a toast. Result -1 (permission missing) shows a toast and also opens
                // the permission popup.
                if (checkLocationStatus() == 1) {
                    Intent intent = new Intent(context, DoctorDetailActivity.class);
                    intent.putExtra("dr_id", doctorArrayList.get(positionInList).getDr_id());
                    intent.putExtra("user_id", user_id);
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
     * Returns 1 when ACCESS_FINE_LOCATION is granted and the GPS provider is enabled, 0 when it is
     * granted but GPS is off, and -1 when it is not granted. Only GPS_PROVIDER is checked, so
     * network-only location still gives 0.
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
        return doctorArrayList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Looks up the card's container, two text views and image once per inflated
     * recycler_popdoctor_item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout recycler_popdoctor_item_main_linearlayout;
        TextView recycler_popdoctor_item_department_textview;
        TextView recycler_popdoctor_item_name_textview;
        ImageView recycler_popdoctor_item_main_imageview;

        public ViewHolder(View itemView) {
            super(itemView);

            recycler_popdoctor_item_main_linearlayout = itemView.findViewById(R.id.recycler_popdoctor_item_main_linearlayout);
            recycler_popdoctor_item_department_textview = itemView.findViewById(R.id.recycler_popdoctor_item_department_textview);
            recycler_popdoctor_item_name_textview = itemView.findViewById(R.id.recycler_popdoctor_item_name_textview);
            recycler_popdoctor_item_main_imageview = itemView.findViewById(R.id.recycler_popdoctor_item_main_imageview);

            // Clipping to the outline makes the image follow the view's outline, which comes from
            // its background shape. It is set once here, since every bind reuses the same
            // ImageView.
            recycler_popdoctor_item_main_imageview.setClipToOutline(true);
        }
    }
}
