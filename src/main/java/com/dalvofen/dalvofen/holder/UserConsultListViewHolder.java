/*
 * Holds one consultation row's type, state, time, name and contents text views and its main image
 * view, all public and initially null.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 相談 holder
 */

public class UserConsultListViewHolder {

    public TextView consult_list_item_consult_type_textview;
    public TextView consult_list_item_state_textview;
    public TextView consult_list_item_time_textview;
    public TextView consult_list_item_name_textview;
    public TextView consult_list_item_contents_textview;

    public ImageView consult_list_item_main_imageview;
}
