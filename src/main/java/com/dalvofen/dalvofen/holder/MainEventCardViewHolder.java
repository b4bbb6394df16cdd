/*
 * Wraps the single background image view of a main event card.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;

/**
 * メインイベントカード holder
 */

public class MainEventCardViewHolder {

    public ImageView main_event_card_back_imageview;

}
