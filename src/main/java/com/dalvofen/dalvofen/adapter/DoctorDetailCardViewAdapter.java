package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;

import java.util.ArrayList;

/**
 * Recycler adapter showing one image per URL in interiorArrayList.
 */
public class DoctorDetailCardViewAdapter extends RecyclerView.Adapter<DoctorDetailCardViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<String> interiorArrayList;
    Context context;

    // data is passed into the constructor
    public DoctorDetailCardViewAdapter(Context context, ArrayList<String> interiorArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.interiorArrayList = interiorArrayList;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public DoctorDetailCardViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_doctor_detail_interior_item, parent, false);
        return new DoctorDetailCardViewAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Each bind loads by position; Glide replaces any earlier request on a recycled view.
        Glide.with(context).load(interiorArrayList.get(position)).into(holder.recycler_interior_item_imageview);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return interiorArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView recycler_interior_item_imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            recycler_interior_item_imageview = itemView.findViewById(R.id.recycler_interior_item_imageview);
        }
    }
}
