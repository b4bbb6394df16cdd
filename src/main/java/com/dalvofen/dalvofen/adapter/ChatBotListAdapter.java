/*
 * Renders chat messages in a ListView using a convertView and tag holder for reuse. A message with
 * state 1 is drawn in the doctor layout. If its body contains an <img> tag, the image URL inside
 * is loaded with Glide and the text around the tag is shown. Any other state is drawn in the user
 * layout. addItem only appends to the list; it does not notify the ListView.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.ChatBotListViewHolder;
import com.dalvofen.dalvofen.object.Chat;

import java.util.ArrayList;

public class ChatBotListAdapter extends BaseAdapter {

    //데이터 리스트
    private ArrayList<Chat> listViewItemList = new ArrayList<>();

    // ListViewAdapter 생성자
    public ChatBotListAdapter(){
    }

    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent's context is used both for inflating rows and for Glide.
        final Context context = parent.getContext();
        final ChatBotListViewHolder holder;

        // 데이터 리스트에서 1개의 데이터 포지션
        final Chat chatBot = listViewItemList.get(position);

        // 최초 띄어지는 convertView=null
        if (convertView == null) {
            // A new row gets a holder stored as its tag, so later reuse skips the findViewById
            // lookups.
            holder = new ChatBotListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.chat_bot_list_item, parent, false);
            convertView.setTag(holder);

            holder.chat_user_textview = convertView.findViewById(R.id.chat_user_textview);

            holder.chat_doctor_textview = convertView.findViewById(R.id.chat_doctor_textview);
            holder.chat_doctor_linearlayout = convertView.findViewById(R.id.chat_doctor_linearlayout);
            holder.chat_doctor_imageview = convertView.findViewById(R.id.chat_doctor_imageview);

        }
        else {
            // A recycled row brings back its stored holder; the code below resets every view's
            // visibility, so no state from the previous message carries over.
            holder = (ChatBotListViewHolder) convertView.getTag();
        }

        if(chatBot.getState() == 1){
            holder.chat_doctor_textview.setVisibility(View.VISIBLE);
            holder.chat_doctor_linearlayout.setVisibility(View.VISIBLE);
            holder.chat_user_textview.setVisibility(View.GONE);

            // 이미지가 포함된 메시지인 경우
            if(chatBot.getBody().contains("<img>")){
                // For "Hi<img>u</img>bye" the text becomes "Hi" + "bye" and the URL becomes "u".
                // Only the first tag pair is used. Without a closing tag, nothing is appended and
                // the URL is everything after <img>.
                String body = chatBot.getBody().split("<img>")[0];
                if(chatBot.getBody().split("</img>").length > 1) body += chatBot.getBody().split("</img>")[1];
                String img_url = chatBot.getBody().split("<img>")[1].split("</img>")[0];
                holder.chat_doctor_imageview.setVisibility(View.VISIBLE);
                holder.chat_doctor_imageview.setClipToOutline(true);
                Glide.with(context).load(img_url).into(holder.chat_doctor_imageview);
                holder.chat_doctor_textview.setText(body);

            }else{
                // The image view is hidden for text-only doctor messages.
                holder.chat_doctor_imageview.setVisibility(View.GONE);
                holder.chat_doctor_textview.setText(chatBot.getBody());
            }

        }else{
            // Non-1 states hide every doctor view and show only the user text.
            holder.chat_user_textview.setText(chatBot.getBody());
            holder.chat_user_textview.setVisibility(View.VISIBLE);
            holder.chat_doctor_textview.setVisibility(View.GONE);
            holder.chat_doctor_linearlayout.setVisibility(View.GONE);
            holder.chat_doctor_imageview.setVisibility(View.GONE);
        }
        return convertView;
    }


    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list position serves as the item id.
        return position;
    }

    //아이템 데이터 추가를 위한 함수
    public void addItem(Chat chat) {
        // Appends only; the caller must refresh the ListView for the new item to appear.
        listViewItemList.add(chat);
    }

}
