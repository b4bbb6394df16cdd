/*
 * Caches the views of one doctor list row as plain public fields with no logic. Text views hold
 * names, type, score, distance and similar labels, layouts hold the feature badges, and image
 * views hold a main picture and four opening-day markers. Every field is null until a caller
 * assigns it.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 医師リスト holder
 */
public class DoctorListViewHolder {
    public TextView doctor_list_item_open_textview;
    public TextView doctor_list_item_doctor_name_textview;
    public TextView doctor_list_item_hostype_textview;
    public TextView doctor_list_item_hosname_textview;
    public TextView doctor_list_item_score_textview;
    public TextView doctor_list_item_distance_textview;
    public TextView doctor_list_item_close_textview;
    public TextView doctor_list_item_phone_able_textview;
    public TextView doctor_list_item_prescription_x_textview;

    /**
     * Five layouts: an image container and one each for phone, reserve, quick and note
     * availability.
     */
    public LinearLayout doctor_list_item_image_linearlayout;
    public LinearLayout doctor_list_item_phone_able_linearlayout;
    public LinearLayout doctor_list_item_reserve_able_linearlayout;
    public LinearLayout doctor_list_item_quick_able_linearlayout;
    public LinearLayout doctor_list_item_note_able_linearlayout;

    /**
     * The four image views after the main one use a doctor_detail_ prefix rather than
     * doctor_list_item_.
     */
    public ImageView doctor_list_item_main_imageview;
    public ImageView doctor_detail_holiday_imageview;
    public ImageView doctor_detail_night_imageview;
    public ImageView doctor_detail_sat_imageview;
    public ImageView doctor_detail_sun_imageview;
}
