/*
 * Shows clinic categories as list rows, each with the clinic's subject text and an image that
 * Glide loads from the clinic's image value. Rows reuse their child views through a holder kept in
 * the view tag.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.HosTypeListViewHolder;
import com.dalvofen.dalvofen.object.Init;

import java.util.ArrayList;

public class HosTypeListAdapter extends BaseAdapter {

    private ArrayList<Init.Clinic> listViewItemList = new ArrayList<Init.Clinic>();

    public HosTypeListAdapter() {
    }

    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        final Context context = parent.getContext();
        Init.Clinic clinic = listViewItemList.get(position);
        HosTypeListViewHolder viewHolder;

        // A row is inflated and its views are looked up only when there is no recycled view to
        // reuse. A recycled row's holder comes back from its tag.
        if (convertview == null) {
            viewHolder = new HosTypeListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview = inflater.inflate(R.layout.hostype_list_item, parent, false);
            convertview.setTag(viewHolder);
            viewHolder.hostype_list_item_textview = convertview.findViewById(R.id.hostype_list_item_textview);
            viewHolder.hostype_list_item_imageview = convertview.findViewById(R.id.hostype_list_item_imageview);
        } else {
            viewHolder = (HosTypeListViewHolder) convertview.getTag();
        }
        viewHolder.hostype_list_item_textview.setText(clinic.getSubject());

        // The image is loaded again on each bind, so a recycled row replaces the previous clinic's
        // picture.
        Glide.with(context).load(clinic.getImage()).into(viewHolder.hostype_list_item_imageview);
        return convertview;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    /**
     * Appends a clinic without notifying the list view. The caller refreshes the view after adding
     * items.
     */
    public void addItem(Init.Clinic eventArrayList) {
        listViewItemList.add(eventArrayList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
