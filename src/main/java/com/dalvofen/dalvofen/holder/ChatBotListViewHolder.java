/*
 * Holds plain public references to one chat row's image view, layout and two text views; it has no
 * behavior, and every field stays null until a caller assigns it.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatBotListViewHolder {

    public ImageView chat_doctor_imageview;
    public LinearLayout chat_doctor_linearlayout;
    public TextView chat_doctor_textview;
    public TextView chat_user_textview;
}
