/*
 * Feeds a ListView with a user's consultation records. getView reuses rows through a holder stored
 * in the view tag, then fills in the specialty, doctor name, rounded doctor image and creation
 * time. A contents line showing the booking time appears only when consult_type is 1. The status
 * code is turned into a label string for codes 0, 1, 2, 3, 5 and 9, and any other code shows an
 * empty label. Items are only appended through addItem, which does not notify the list.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.UserConsultListViewHolder;
import com.dalvofen.dalvofen.object.UserConsult;

import java.util.ArrayList;

public class UserConsultListAdapter extends BaseAdapter{
    /**
     * Filled only through addItem; getItem and getView read it by list position.
     */
    private ArrayList<UserConsult.Consult> listViewItemList = new ArrayList<>() ;

    @Override
    public int getCount() {
        return listViewItemList.size() ;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent's context is used for inflating, for Glide requests and for string lookups.
        final Context context = parent.getContext();
        UserConsultListViewHolder holder;

        // A new row looks up its child views once and stores them in the holder tag; a recycled
        // row takes the holder back from its tag.
        if (convertView == null) {
            holder = new UserConsultListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.consult_list_item, parent, false);

            convertView.setTag(holder);

            holder.consult_list_item_consult_type_textview = convertView.findViewById(R.id.consult_list_item_consult_type_textview);
            holder.consult_list_item_name_textview = convertView.findViewById(R.id.consult_list_item_name_textview);
            holder.consult_list_item_time_textview = convertView.findViewById(R.id.consult_list_item_time_textview);
            holder.consult_list_item_main_imageview = convertView.findViewById(R.id.consult_list_item_main_imageview);
            holder.consult_list_item_contents_textview = convertView.findViewById(R.id.consult_list_item_contents_textview);
            holder.consult_list_item_state_textview = convertView.findViewById(R.id.consult_list_item_state_textview);


        }else{
            holder = (UserConsultListViewHolder) convertView.getTag();
        }

        // Data Set(listViewItemList)에서 position에 위치한 데이터 참조 획득
        UserConsult.Consult listViewItem = listViewItemList.get(position);

        // 아이템 내 각 위젯에 데이터 반영
        holder.consult_list_item_consult_type_textview.setText(listViewItem.getSpecialty_name());
        holder.consult_list_item_name_textview.setText(listViewItem.getDr_name());
        // Clips the image to its view outline so it follows the rounded background.
        holder.consult_list_item_main_imageview.setClipToOutline(true);
        Glide.with(context).load(listViewItem.getDr_img_sm_full()).into(holder.consult_list_item_main_imageview);
        holder.consult_list_item_time_textview.setText(listViewItem.getCreated_at());

        // A recycled row may have been hidden by an earlier bind, so the type 1 branch sets
        // visibility and text size explicitly each time. Every other consult type hides the line,
        // whatever its status.
        if(listViewItem.getConsult_type() == 1){
            holder.consult_list_item_contents_textview.setVisibility(View.VISIBLE);
            holder.consult_list_item_contents_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Example: the reserve-time label, then ": ", then the booking time value exactly as
            // it was received.
            holder.consult_list_item_contents_textview.setText(context.getString(R.string.reserve_consult_time) + ": " + listViewItem.getBooking_time());
        }else{
            if(listViewItem.getStatus() != 5){
                holder.consult_list_item_contents_textview.setVisibility(View.GONE);
            }else{
                holder.consult_list_item_contents_textview.setVisibility(View.GONE);
            }
        }

        // Starts empty and is always set below, so a status with no case, such as 4, clears any
        // label left over from a recycled row.
        String consult_state = "";
        switch (listViewItem.getStatus()){
            case 0:
                consult_state = context.getString(R.string.consult_state_0);
                break;
            case 1:
                consult_state = context.getString(R.string.consult_state_1);
                break;
            case 2:
                consult_state = context.getString(R.string.consult_state_2);
                break;
            case 3:
                consult_state = context.getString(R.string.consult_state_3);
                break;
            case 5:
                consult_state = context.getString(R.string.consult_state_5);
                break;
            case 9:
                consult_state = context.getString(R.string.consult_state_9);
                break;
        }
        holder.consult_list_item_state_textview.setText(consult_state);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position) ;
    }

    public void addItem(UserConsult.Consult consult) {
        // Appends without calling notifyDataSetChanged; the caller must do that for a list that is
        // already shown.
        listViewItemList.add(consult);
    }
}
