/*
 * Bundles the two text views of one chat row as public fields.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.TextView;

/**
 * チャット listview holder
 */

public class ChatListViewHolder {

    public TextView chat_doctor_textview;
    public TextView chat_user_textview;
}
