/*
 * Feeds push-message history to a ListView through BaseAdapter, keeping its own list that callers
 * fill with addItem. getView reuses rows with the holder pattern: a new row is inflated once, and
 * its child views are stored in a ConsultPushHistoryListViewHolder attached as the row's tag, so
 * later calls only read the tag. Each bind sets the date and content text and shows or hides the
 * attached image. Once the text has been laid out, it stretches the content view to a height
 * derived from its line count.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.ConsultPushHistoryListViewHolder;
import com.dalvofen.dalvofen.object.PushHistory;
import com.dalvofen.dalvofen.view.consult.ConsultDetailActivity;

import java.util.ArrayList;

public class ConsultPushListAdapter extends BaseAdapter {


    /**
     * Refreshed as a side effect each time getCount runs.
     */
    int arraySize;
    ListView listView;


    /**
     * Starts empty and grows only through addItem; getCount, getItem and getView all read it.
     */
    private ArrayList<PushHistory> listViewItemList = new ArrayList<PushHistory>();
    ConsultDetailActivity consultDetailActivity;

    public ConsultPushListAdapter(ConsultDetailActivity consultDetailActivity) {
        this.consultDetailActivity = consultDetailActivity;
    }

    @Override
    public int getCount() {

        arraySize = listViewItemList.size();
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Context context = parent.getContext();


        final ConsultPushHistoryListViewHolder consultPushHistoryListViewHolder;
        if(convertView == null) {

            consultPushHistoryListViewHolder = new ConsultPushHistoryListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.consult_detail_push_list_item, parent, false);

            // Storing the holder as the tag lets the else branch retrieve it when the list view
            // passes this row back as convertView.
            convertView.setTag(consultPushHistoryListViewHolder);


            consultPushHistoryListViewHolder.consult_push_history_list_item_date_textview = convertView.findViewById(R.id.consult_push_history_list_item_date_textview);
            consultPushHistoryListViewHolder.consult_push_history_list_item_contents_textview = convertView.findViewById(R.id.consult_push_history_list_item_contents_textview);
            consultPushHistoryListViewHolder.consult_push_history_list_item_imageview = convertView.findViewById(R.id.consult_push_history_list_item_imageview);


        } else {
            consultPushHistoryListViewHolder = (ConsultPushHistoryListViewHolder) convertView.getTag();
        }

        final PushHistory pushListViewItem = listViewItemList.get(position);

        consultPushHistoryListViewHolder.consult_push_history_list_item_date_textview.setText(pushListViewItem.getCreated_at());
        consultPushHistoryListViewHolder.consult_push_history_list_item_contents_textview.setText(pushListViewItem.getContent());



        // The image is only loaded and shown when the URL is longer than five characters. It is
        // hidden otherwise, so a recycled row does not keep a previous image.
        if(pushListViewItem.getAttach_url_full() != null && pushListViewItem.getAttach_url_full().length() > 5) {
            Glide.with(context).load(pushListViewItem.getAttach_url_full()).into(consultPushHistoryListViewHolder.consult_push_history_list_item_imageview);
            consultPushHistoryListViewHolder.consult_push_history_list_item_imageview.setVisibility(View.VISIBLE);
        } else {
            consultPushHistoryListViewHolder.consult_push_history_list_item_imageview.setVisibility(View.GONE);
        }


        // getLineCount depends on layout, so the measurement is posted to run later on the UI
        // thread instead of being read during getView.
        consultPushHistoryListViewHolder.consult_push_history_list_item_contents_textview.post(new Runnable(){
            public void run() {


                consultPushHistoryListViewHolder.lineCount = consultPushHistoryListViewHolder.consult_push_history_list_item_contents_textview.getLineCount();
                Log.v("몇줄?", " "+consultPushHistoryListViewHolder.lineCount);

                // Only text of two or more lines changes the height. It becomes the date text
                // view's current height times the line count; for example, a 40 px date view and 3
                // lines give 120 px. The cast requires the content view's parent to be a
                // LinearLayout.
                if(consultPushHistoryListViewHolder.lineCount > 1) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)consultPushHistoryListViewHolder.consult_push_history_list_item_contents_textview.getLayoutParams();
                    layoutParams.height = getTextLineHeight(consultPushHistoryListViewHolder.lineCount, consultPushHistoryListViewHolder.consult_push_history_list_item_date_textview);
                    consultPushHistoryListViewHolder.consult_push_history_list_item_contents_textview.setLayoutParams(layoutParams);
                }
            }
        });

        return convertView;
    }

    /**
     * Despite the parameter name, the caller passes the date text view, whose height serves as the
     * height of one line. The result is that height times lineCount, and 0 if the view has not
     * been laid out yet.
     */
    public int getTextLineHeight(int lineCount, View contents){
        int loadedHeight = 0;

        loadedHeight = contents.getHeight()*lineCount;
        return loadedHeight;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position) ;
    }

    /**
     * Only appends the item; it does not call notifyDataSetChanged itself.
     */
    public void addItem(PushHistory item) {
        listViewItemList.add(item);
    }


    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position ;
    }

}
