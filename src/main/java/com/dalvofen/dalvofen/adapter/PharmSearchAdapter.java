/*
 * Shows pharmacy search results in a RecyclerView and hands a tapped pharmacy back to
 * PharmSearchActivity. Each row shows the name, the location and a two-line phone/fax text.
 * Tapping the row calls selectPharm with the name, location, phone, fax and email, so the email
 * reaches the activity even though the row does not show it.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PharmInfo;
import com.dalvofen.dalvofen.view.consult.PharmSearchActivity;

import java.util.ArrayList;

public class PharmSearchAdapter extends RecyclerView.Adapter<PharmSearchAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<PharmInfo> pharmInfoArrayList;
    Context context;
    /**
     * Used only as the target of selectPharm when a row is tapped.
     */
    PharmSearchActivity pharmSearchActivity;

    /**
     * context is used for inflating rows and reading string resources. The activity is kept
     * separately for the click callback.
     */
    public PharmSearchAdapter(PharmSearchActivity pharmSearchActivity, Context context, ArrayList<PharmInfo> pharmInfoArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.pharmSearchActivity = pharmSearchActivity;
        this.pharmInfoArrayList = pharmInfoArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_pharm_search, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PharmInfo pharmInfo = pharmInfoArrayList.get(position);

        // A new listener is set on every bind and captures this position's pharmInfo, so a
        // recycled row reports the pharmacy it currently shows.
        holder.recycler_item_pharm_main_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pharmSearchActivity.selectPharm(pharmInfo.getPharmacy_name(), pharmInfo.getLocation(), pharmInfo.getPharmacy_tel(), pharmInfo.getPharmacy_fax(), pharmInfo.getPharmacy_email());
            }
        });

        holder.recycler_item_pharm_name_textview.setText(pharmInfo.getPharmacy_name());
        holder.recycler_item_pharm_adress_textview.setText(pharmInfo.getLocation());
        // Builds two lines: the tel_en label, ": " and the phone number, a newline, then the
        // fax_en label, ": " and the fax number. Java string concatenation turns a null phone or
        // fax into the text "null".
        String pharm_info_string = context.getString(R.string.tel_en) + ": " + pharmInfo.getPharmacy_tel() + "\n" + context.getString(R.string.fax_en) + ": " + pharmInfo.getPharmacy_fax();
        holder.recycler_item_pharm_num_textview.setText(pharm_info_string);

    }

    @Override
    public int getItemCount() {
        return pharmInfoArrayList.size();
    }


    /**
     * Keeps the row container and the three text views found once per inflated
     * recyclerview_item_pharm_search row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout recycler_item_pharm_main_linearlayout;
        TextView recycler_item_pharm_name_textview;
        TextView recycler_item_pharm_adress_textview;
        TextView recycler_item_pharm_num_textview;

        public ViewHolder(View itemView) {
            super(itemView);

            recycler_item_pharm_main_linearlayout = itemView.findViewById(R.id.recycler_item_pharm_main_linearlayout);
            recycler_item_pharm_name_textview = itemView.findViewById(R.id.recycler_item_pharm_name_textview);
            recycler_item_pharm_adress_textview = itemView.findViewById(R.id.recycler_item_pharm_adress_textview);
            recycler_item_pharm_num_textview = itemView.findViewById(R.id.recycler_item_pharm_num_textview);

        }
    }

}
