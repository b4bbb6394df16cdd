/*
 * Holds one health diary row's main image view and its title and date text views.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 健康日記 holder
 */

public class HealthDiaryListViewHolder {

    public ImageView health_diary_main_imageview;

    public TextView health_diary_title_textview;
    public TextView health_diary_date_textview;
}
