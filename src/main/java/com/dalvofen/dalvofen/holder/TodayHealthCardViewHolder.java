/*
 * Holds a health tip card's background image view, its title and contents text views, and a main
 * RelativeLayout, all as public fields.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 健康のヒントカード holder
 */

public class TodayHealthCardViewHolder {

    public ImageView today_health_card_back_imageview;

    public TextView today_health_card_title_textview;
    public TextView today_health_card_contents_textview;

    public RelativeLayout today_health_card_main_relativelayout;
}
