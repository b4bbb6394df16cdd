/*
 * Feeds a ListView with consultation notes. Each row shows the specialty, the doctor name or an
 * open-note label, the comment, the creation time, an image, and whether any reply exists. Rows
 * are filled by getView using a UserConsultListViewHolder kept in the row's tag, so recycled rows
 * skip view lookup. The list starts empty and grows only through addItem, and the caller must
 * notify the list view afterward.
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
import com.dalvofen.dalvofen.holder.UserConsultListViewHolder;
import com.dalvofen.dalvofen.object.NoteConsult;

import java.util.ArrayList;

// note list view
public class NoteConsultListAdapter extends BaseAdapter {

    private ArrayList<NoteConsult> noteArrayList = new ArrayList<NoteConsult>();

    public NoteConsultListAdapter() {

    }

    @Override
    public int getCount() {
        return noteArrayList.size() ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        UserConsultListViewHolder holder;

        // A fresh row is inflated and its holder attached as the tag; a recycled row returns the
        // holder stored earlier.
        if (convertView == null) {
            holder = new UserConsultListViewHolder();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
            convertView = inflater.inflate(R.layout.note_list_item, parent, false);
            convertView.setTag(holder);
            holder.consult_list_item_consult_type_textview = convertView.findViewById(R.id.consult_list_item_consult_type_textview);
            holder.consult_list_item_name_textview = convertView.findViewById(R.id.consult_list_item_name_textview);
            holder.consult_list_item_time_textview = convertView.findViewById(R.id.consult_list_item_time_textview);
            holder.consult_list_item_main_imageview = convertView.findViewById(R.id.consult_list_item_main_imageview);
            holder.consult_list_item_contents_textview = convertView.findViewById(R.id.consult_list_item_contents_textview);
            holder.consult_list_item_state_textview = convertView.findViewById(R.id.consult_list_item_state_textview);

        }else {
            holder =  (UserConsultListViewHolder) convertView.getTag();
        }

        final NoteConsult info = noteArrayList.get(position);

        holder.consult_list_item_consult_type_textview.setText(info.getSpecialty_name());
        // A doctor name is used only when it has at least two characters. Null, empty or
        // single-character names fall back to the open_note string.
        if(info.getDr_name()!= null && info.getDr_name().length() >1){

            holder.consult_list_item_name_textview.setText(info.getDr_name());

        }else{
            holder.consult_list_item_name_textview.setText(context.getString(R.string.open_note));
        }
        holder.consult_list_item_contents_textview.setText(info.getComment());
        holder.consult_list_item_time_textview.setText(info.getCreated_at());
        // Clips the image to the view's outline so the row's shape applies to whatever picture is
        // loaded.
        holder.consult_list_item_main_imageview.setClipToOutline(true);

        // A note type of "0" shows a bundled drawable instead of the doctor's image URL.
        // getNote_type must not return null, since equals is called on it.
        if(info.getNote_type().equals("0")){
            Glide.with(context).load(R.drawable.ic_open_note_reequest).into(holder.consult_list_item_main_imageview);

        }else{

            Glide.with(context).load(info.getDr_img()).into(holder.consult_list_item_main_imageview);
        }
        // Any nonzero reply count, even a negative one, counts as answered.
        if(info.getReply_count() != 0)  {
            holder.consult_list_item_state_textview.setText(context.getString(R.string.reply_success));
        }else{
            holder.consult_list_item_state_textview.setText(context.getString(R.string.reply_none));
        }


        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return noteArrayList.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        return position ;
    }

    public void addItem(NoteConsult item) {
        noteArrayList.add(item);
    }

}
