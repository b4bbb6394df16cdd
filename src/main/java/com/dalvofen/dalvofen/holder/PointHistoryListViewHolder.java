/*
 * Holds the date, title, state and used-point text views of one point history row.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.TextView;

/**
 * ポイント履歴 holder
 */

public class PointHistoryListViewHolder {

    public TextView point_history_date_textview;
    public TextView point_history_title_textview;
    public TextView point_history_state_textview;
    public TextView point_history_use_point_textview;
}
