/*
 * Binds a list of non-partner hospitals to rows showing name, specialty, phone, address, an
 * optional distance, and badges for partner status and for holiday, night, Saturday and Sunday
 * opening. Tapping a row opens one of two detail screens, chosen by whether the hospital has a
 * partner doctor id. The isLocation flag is fixed at construction and decides whether every row
 * shows the distance. Items can be appended with addItem, which leaves refreshing the view to the
 * caller.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NonPartnerHospital;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.view.home.DoctorDetailActivity;
import com.dalvofen.dalvofen.view.home.NonPartentDoctorDetailActivity;

import java.util.ArrayList;

public class NonPartnerListRecyclerAdapter extends RecyclerView.Adapter<NonPartnerListRecyclerAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private ArrayList<NonPartnerHospital> nonPartnerHospitalArrayList;
    Context context;
    int user_id;
    boolean isLocation;

    /**
     * Holds the caller's list by reference. user_id is passed only to the partner doctor screen.
     */
    public NonPartnerListRecyclerAdapter(Context context, ArrayList<NonPartnerHospital> items, int user_id, boolean isLocation) {
        this.inflater = LayoutInflater.from(context);
        this.nonPartnerHospitalArrayList = items;
        this.context = context;
        this.user_id = user_id;
        this.isLocation = isLocation;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_non_partner_hospital_list_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NonPartnerHospital item = nonPartnerHospitalArrayList.get(position);

        // With no partner doctor id, the whole item goes as the "data" extra, so
        // NonPartnerHospital must be Serializable or Parcelable. Otherwise only the doctor id, the
        // user id and mode 19 are sent to the doctor detail screen.
        holder.non_partner_relativelayout.setOnClickListener(v -> {

            if (item.getPartner_dr_id() == null) {
                Intent intent = new Intent(context, NonPartentDoctorDetailActivity.class);
                intent.putExtra("data", item);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("dr_id", item.getPartner_dr_id());
                intent.putExtra("user_id", user_id);
                intent.putExtra("mode", 19);
                context.startActivity(intent);


            }

        });

        holder.non_partner_name_textview.setText(item.getHospital_name());
        holder.non_partner_type_textview.setText(item.getSpeciality_title());
        holder.non_partner_phone_textview.setText(item.getHospital_tel());
        holder.non_partner_location_textview.setText(item.getAddr_basic());

        // Distances under 1 are shown in whole meters by multiplying by 1000 and truncating, e.g.
        // 0.3456 gives 345m. Values of 1 or more go through DecimalFormat3com with a km suffix.
        // The comparison unboxes getDistance, so a null distance must not reach this branch.
        if (isLocation) {
            if (item.getDistance() < 1) {
                holder.non_partner_distance_textview.setText((int) (item.getDistance() * 1000) + "m");
            } else {
                holder.non_partner_distance_textview.setText(DecimalFormat3com.decimal3Com(item.getDistance()) + "km");
            }
        } else {
            // Since isLocation never changes after construction, a hidden distance view never has
            // to be shown again on a recycled row.
            holder.non_partner_distance_textview.setVisibility(View.GONE);

        }


        // Every badge below is set to VISIBLE or GONE on each bind because holders are recycled.
        // Setting only one side would leave the previous row's badge state behind.
        if (item.getPartner_dr_id() != null) {
            holder.non_partner_tag_imageview.setVisibility(View.VISIBLE);
        } else {

            holder.non_partner_tag_imageview.setVisibility(View.GONE);
        }


        // Each opening badge shows only for a flag value of exactly 1; 0 or any other value hides
        // it.
        if (item.getIs_open_holiday() == 1) {
            holder.non_partner_holiday_imageview.setVisibility(View.VISIBLE);
        } else {

            holder.non_partner_holiday_imageview.setVisibility(View.GONE);
        }

        if (item.getIs_open_night() == 1) {
            holder.non_partner_night_imageview.setVisibility(View.VISIBLE);
        } else {

            holder.non_partner_night_imageview.setVisibility(View.GONE);
        }

        if (item.getIs_open_saturday() == 1) {
            holder.non_partner_sat_imageview.setVisibility(View.VISIBLE);
        } else {

            holder.non_partner_sat_imageview.setVisibility(View.GONE);
        }

        if (item.getIs_open_sunday() == 1) {
            holder.non_partner_sun_imageview.setVisibility(View.VISIBLE);
        } else {

            holder.non_partner_sun_imageview.setVisibility(View.GONE);
        }

    }

    /**
     * Appends to the shared list without notifying, so the caller must call a notify method before
     * the new row appears.
     */
    public void addItem(NonPartnerHospital hospital) {

        nonPartnerHospitalArrayList.add(hospital);
    }


    @Override
    public int getItemCount() {
        return nonPartnerHospitalArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout non_partner_relativelayout;

        TextView non_partner_name_textview;

        TextView non_partner_type_textview;

        ImageView non_partner_tag_imageview;

        ImageView non_partner_night_imageview;

        ImageView non_partner_sat_imageview;
        ImageView non_partner_sun_imageview;
        ImageView non_partner_holiday_imageview;
        TextView non_partner_phone_textview;
        TextView non_partner_location_textview;
        TextView non_partner_distance_textview;

        /**
         * Looks up each view once per inflated row so later binds reuse the references.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            non_partner_relativelayout = itemView.findViewById(R.id.non_partner_relativelayout);

            non_partner_name_textview = itemView.findViewById(R.id.non_partner_name_textview);

            non_partner_type_textview = itemView.findViewById(R.id.non_partner_type_textview);

            non_partner_tag_imageview = itemView.findViewById(R.id.non_partner_tag_imageview);
            non_partner_night_imageview = itemView.findViewById(R.id.non_partner_night_imageview);
            non_partner_sat_imageview = itemView.findViewById(R.id.non_partner_sat_imageview);
            non_partner_sun_imageview = itemView.findViewById(R.id.non_partner_sun_imageview);
            non_partner_holiday_imageview = itemView.findViewById(R.id.non_partner_holiday_imageview);
            non_partner_phone_textview = itemView.findViewById(R.id.non_partner_phone_textview);
            non_partner_location_textview = itemView.findViewById(R.id.non_partner_location_textview);
            non_partner_distance_textview = itemView.findViewById(R.id.non_partner_distance_textview);
        }
    }

}
