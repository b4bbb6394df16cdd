/*
 * Holds the two text views, data and title, of one notice list row.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.TextView;

/**
 * お知らせ holder
 */

public class NoticeListViewHolder {

    public TextView notice_list_item_data_textview;
    public TextView notice_list_item_title_textview;
}
