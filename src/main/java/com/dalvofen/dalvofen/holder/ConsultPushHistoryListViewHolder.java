/*
 * Keeps one push-history row's icon, date and contents views, plus an int lineCount that stays 0
 * until a caller sets it.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 相談プッシュ holder
 */

public class ConsultPushHistoryListViewHolder {

    public int lineCount;
    public ImageView consult_push_history_list_item_imageview;
    public TextView consult_push_history_list_item_date_textview;
    public TextView consult_push_history_list_item_contents_textview;
}
