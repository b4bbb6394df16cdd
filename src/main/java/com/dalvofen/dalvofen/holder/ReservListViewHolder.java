/*
 * Wraps the single text view shown in one reservation list row.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.TextView;

/**
 * 予約リスト holder
 */

public class ReservListViewHolder {

    public TextView reserv_list_item_textview;
}
