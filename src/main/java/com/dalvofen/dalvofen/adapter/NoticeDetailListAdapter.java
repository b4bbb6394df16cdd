/*
 * Feeds a ListView with note comments, each row showing the comment text, the writer's name, the
 * creation time and an optional attached image. getView reuses rows through a
 * NoteDetailListViewHolder kept in the view tag and always hides the doctor image. Tapping an
 * attached image calls imageDetailView, which starts ImageDetailPopActivity with the full image
 * URL, using the context given to the constructor. Items arrive only through addItem, and the
 * caller must notify the list view afterward.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.NoteDetailListViewHolder;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.util.ArrayList;

public class NoticeDetailListAdapter extends BaseAdapter {

    private ArrayList<NoteConsult> listViewItemList = new ArrayList<NoteConsult>();
    /**
     * Used only by imageDetailView to start the popup; getView uses the parent's context instead.
     */
    Context context;

    public NoticeDetailListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        NoteDetailListViewHolder holder;
        if (convertView == null) {
            holder = new NoteDetailListViewHolder();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.consult_detail_list_item, parent, false);
            convertView.setTag(holder);

            holder.consult_detail_doctor_imageview = convertView.findViewById(R.id.consult_detail_doctor_imageview);
            holder.consult_detail_ans_textview = convertView.findViewById(R.id.consult_detail_ans_textview);
            holder.consult_detail_name_textview = convertView.findViewById(R.id.consult_detail_name_textview);
            holder.consult_detail_type_textview = convertView.findViewById(R.id.consult_detail_type_textview);
            holder.consult_list_item_ans_imageview = convertView.findViewById(R.id.consult_list_item_ans_imageview);

        } else {
            holder = (NoteDetailListViewHolder) convertView.getTag();

        }

        final NoteConsult listViewItem = listViewItemList.get(position);


        // Hidden on every bind, so these rows never show the doctor picture.
        holder.consult_detail_doctor_imageview.setVisibility(View.GONE);

        holder.consult_detail_ans_textview.setText(listViewItem.getComment());
        holder.consult_detail_name_textview.setText(listViewItem.getName());
        holder.consult_detail_type_textview.setText(listViewItem.getCreated_at());


        // The attachment shows only when attach_url is non-null and longer than three characters,
        // e.g. "abc" hides it and "a.png" shows it. The image itself comes from
        // getAttach_url_full. Both hide paths set GONE, so a recycled row drops the previous row's
        // image.
        if (listViewItem.getAttach_url() != null) {

            if (listViewItem.getAttach_url().length() > 3) {
                holder.consult_list_item_ans_imageview.setVisibility(View.VISIBLE);
                holder.consult_list_item_ans_imageview.setClipToOutline(true);
                Glide.with(parent.getContext()).load(listViewItem.getAttach_url_full()).into(holder.consult_list_item_ans_imageview);
                // The listener captures this row's item, so each tap opens the URL of the row it
                // was bound to.
                holder.consult_list_item_ans_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageDetailView(listViewItem.getAttach_url_full());
                    }
                });
            } else {
                holder.consult_list_item_ans_imageview.setVisibility(View.GONE);

            }

        } else {
            holder.consult_list_item_ans_imageview.setVisibility(View.GONE);

        }


        return convertView;
    }

    /**
     * Passes the URL under the "img_url" extra.
     */
    public void imageDetailView(String img) {
        Intent intent = new Intent(context, ImageDetailPopActivity.class);
        intent.putExtra("img_url", img);
        context.startActivity(intent);

    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position) ;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItem(NoteConsult item) {
        listViewItemList.add(item);
    }

}
