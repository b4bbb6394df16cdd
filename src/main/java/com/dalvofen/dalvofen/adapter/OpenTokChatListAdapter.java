/*
 * Feeds a ListView with chat messages from an in-memory list and draws each message in one of two
 * text views, chosen by the message's state. Callers append messages with addItem. getView
 * inflates chat_message_list_item only for new rows, keeps the two text views in a
 * ChatListViewHolder stored as the row's tag, then shows one view and hides the other.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.ChatListViewHolder;
import com.dalvofen.dalvofen.object.Chat;

import java.util.ArrayList;

public class OpenTokChatListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter; the positions given to getView and getItem index straight into this
     * list.
     */
    private ArrayList<Chat> listViewItemList = new ArrayList<>();

    public OpenTokChatListAdapter(){
    }


    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();

        Chat listViewItem = listViewItemList.get(position);

        ChatListViewHolder holder;

        // Inflation and the findViewById lookups run only for a fresh row; a recycled convertView
        // already carries its holder in the tag set below.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
            convertView = inflater.inflate(R.layout.chat_message_list_item, parent, false) ;

            holder = new ChatListViewHolder();
            convertView.setTag(holder);
            holder.chat_user_textview = convertView.findViewById(R.id.chat_user_textview);
            holder.chat_doctor_textview = convertView.findViewById(R.id.chat_doctor_textview);

        } else {
            holder = (ChatListViewHolder)convertView.getTag();
        }
        // State 1 puts the body in the doctor view; any other value, including 0 or a negative,
        // uses the user view. Both visibilities are set on every bind because a recycled row may
        // still show the other view.
        if (listViewItem.getState() == 1) {
            holder.chat_doctor_textview.setText(listViewItem.getBody());
            holder.chat_doctor_textview.setVisibility(View.VISIBLE);
            holder.chat_user_textview.setVisibility(View.GONE);
        } else {
            holder.chat_user_textview.setText(listViewItem.getBody());
            holder.chat_user_textview.setVisibility(View.VISIBLE);
            holder.chat_doctor_textview.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if items before it are inserted.
        return position;
    }


    /**
     * Only appends to the list; it does not call notifyDataSetChanged itself.
     */
    public void addItem(Chat item) {
        listViewItemList.add(item);
    }

}
