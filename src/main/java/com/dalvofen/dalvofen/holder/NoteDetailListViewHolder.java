/*
 * Groups one note detail row's doctor and answer image views, its name, type and answer text
 * views, and a layout for additional items. The fields use consult_ and treatment_ prefixes and
 * stay null until assigned.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 繰り返す質問 holder
 */

public class NoteDetailListViewHolder {

    public ImageView consult_detail_doctor_imageview;
    public ImageView consult_list_item_ans_imageview;

    public TextView consult_detail_name_textview;
    public TextView consult_detail_type_textview;
    public TextView consult_detail_ans_textview;

    public LinearLayout treatment_item_additional_linearlayout;
}
