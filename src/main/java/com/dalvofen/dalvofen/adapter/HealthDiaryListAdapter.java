/*
 * Renders health diary entries as list rows, reusing each row's child views through a holder kept
 * in the view tag. Each row shows an icon chosen from the entry's status code, the entry's title,
 * and a date reformatted from its compact issue_dt text.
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
import com.dalvofen.dalvofen.holder.HealthDiaryListViewHolder;
import com.dalvofen.dalvofen.object.HealthDiary;

import java.util.ArrayList;

public class HealthDiaryListAdapter extends BaseAdapter {

    private ArrayList<HealthDiary> listViewItemList = new ArrayList<HealthDiary>();

    public HealthDiaryListAdapter() {
    }

    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        final Context context = parent.getContext();
        HealthDiary healthDiaryArrayList = listViewItemList.get(position);
        HealthDiaryListViewHolder viewHolder;

        // A row is inflated and its views are looked up only when there is no recycled view.
        // Otherwise the holder comes back from the tag.
        if (convertview == null) {
            viewHolder = new HealthDiaryListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertview = inflater.inflate(R.layout.health_diary_list_item, parent, false);
            convertview.setTag(viewHolder);

            viewHolder.health_diary_main_imageview = convertview.findViewById(R.id.health_diary_main_imageview);

            viewHolder.health_diary_date_textview = convertview.findViewById(R.id.health_diary_date_textview);
            viewHolder.health_diary_title_textview = convertview.findViewById(R.id.health_diary_title_textview);

        } else {
            viewHolder = (HealthDiaryListViewHolder) convertview.getTag();
        }

        // Status "0", "1" and "2" select the talk, hospital and pill icons, and any other value
        // gets the fallback icon. getStatus must not be null, since equals is called on it.
        if (healthDiaryArrayList.getStatus().equals("0")) {
            Glide.with(context).load(R.drawable.ic_health_diary_talk).into(viewHolder.health_diary_main_imageview);
        } else if (healthDiaryArrayList.getStatus().equals("1")) {
            Glide.with(context).load(R.drawable.ic_health_diary_hospital).into(viewHolder.health_diary_main_imageview);
        } else if (healthDiaryArrayList.getStatus().equals("2")) {
            Glide.with(context).load(R.drawable.ic_health_diary_pill).into(viewHolder.health_diary_main_imageview);
        } else {
            Glide.with(context).load(R.drawable.ic_health_diary_else).into(viewHolder.health_diary_main_imageview);
        }
        // issue_dt needs at least 8 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters 0-3, 4-5 and 6-7 are joined with ". ", so
        // "12345678" displays "1234. 56. 78".
        viewHolder.health_diary_date_textview.setText(healthDiaryArrayList.getIssue_dt().substring(0, 4) + ". " + healthDiaryArrayList.getIssue_dt().substring(4, 6) + ". " + healthDiaryArrayList.getIssue_dt().substring(6, 8));
        viewHolder.health_diary_title_textview.setText(healthDiaryArrayList.getTitle());

        return convertview;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    /**
     * Appends without notifying the list view, so the caller refreshes the view after adding
     * entries.
     */
    public void addItem(HealthDiary healthDiaryArrayList) {
        listViewItemList.add(healthDiaryArrayList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
