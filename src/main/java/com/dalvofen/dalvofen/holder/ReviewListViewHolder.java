/*
 * Holds one review row's views: date, contents and name text views for the review, a matching doc_
 * set with its own layout, and five rating image views. The class has no logic, and each field is
 * null until assigned.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * レビュー holder
 */

public class ReviewListViewHolder {

    public TextView review_list_item_date_textview;
    public TextView review_list_item_contents_textview;
    public TextView review_list_item_name_textview;
    public TextView review_list_item_doc_contents_textview;
    public TextView review_list_item_doc_date_textview;
    public TextView review_list_item_doc_name_textview;

    /**
     * Five separate star image views, one per rating step from 1 to 5, instead of a single rating
     * widget.
     */
    public ImageView review_list_item_rate_1_imageview;
    public ImageView review_list_item_rate_2_imageview;
    public ImageView review_list_item_rate_3_imageview;
    public ImageView review_list_item_rate_4_imageview;
    public ImageView review_list_item_rate_5_imageview;

    public LinearLayout review_list_item_doc_linearlayout;
}
