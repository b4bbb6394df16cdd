/*
 * Feeds a ListView with notices, showing each one's title and date in a notice_list_item row.
 * getView inflates a row only when none is recycled and otherwise reuses the NoticeListViewHolder
 * stored in its tag. Items are added only through addItem, and the caller must notify the list
 * view to show them.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.NoticeListViewHolder;
import com.dalvofen.dalvofen.object.Notice;

import java.util.ArrayList;

public class NoticeListAdapter extends BaseAdapter {

    private ArrayList<Notice> listViewItemList = new ArrayList<Notice>();

    public NoticeListAdapter() {

    }

    @Override
    public int getCount() {
        return listViewItemList.size() ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        NoticeListViewHolder holder;
        // New rows store their holder as the tag, so later recycles can skip findViewById.
        if (convertView == null) {
            holder = new NoticeListViewHolder();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;

            convertView = inflater.inflate(R.layout.notice_list_item, parent, false);
            convertView.setTag(holder);
            holder.notice_list_item_title_textview = convertView.findViewById(R.id.notice_list_item_title_textview);
            holder.notice_list_item_data_textview = convertView.findViewById(R.id.notice_list_item_data_textview);

        }else {
            holder =  (NoticeListViewHolder) convertView.getTag();

        }

        final Notice item = listViewItemList.get(position);

        holder.notice_list_item_title_textview.setText(item.getTitle());
        holder.notice_list_item_data_textview.setText(item.getDate());

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position) ;
    }

    /**
     * Returns the position as the id, e.g. the third notice gets id 2.
     */
    @Override
    public long getItemId(int position) {
        return position ;
    }

    /**
     * Appends without notifying, so the caller must call notifyDataSetChanged before the row
     * shows.
     */
    public void addItem(Notice item) {
        listViewItemList.add(item);
    }

}
