/*
 * Feeds a ListView with plain strings, one text row each, appended through addItem; getView reuses
 * recycled rows by caching a ReservListViewHolder in the row's tag.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.ReservListViewHolder;

import java.util.ArrayList;

public class ReservListAdapter extends BaseAdapter {

    /**
     * Starts empty and only grows; addItem appends without notifying the list view.
     */
    private ArrayList<String> listViewItemList = new ArrayList<>() ;

    @Override
    public int getCount() {
        return listViewItemList.size() ;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        final String listItem = listViewItemList.get(position);
        ReservListViewHolder reservListViewHolder;

        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder is stored as the tag for later reuse.
        if(convertView == null){
            reservListViewHolder = new ReservListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.reserv_list_item, parent, false);

            convertView.setTag(reservListViewHolder);

            reservListViewHolder.reserv_list_item_textview = convertView.findViewById(R.id.reserv_list_item_textview);

        }else{
            reservListViewHolder = (ReservListViewHolder) convertView.getTag();
        }

        reservListViewHolder.reserv_list_item_textview.setText(listItem);


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it stays tied to an index rather than to a particular
        // string.
        return position ;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position) ;
    }

    public void addItem(String listItem) {

        listViewItemList.add(listItem);
    }
}
