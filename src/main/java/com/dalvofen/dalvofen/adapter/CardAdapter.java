package com.dalvofen.dalvofen.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    /**
     * Upper multiplier applied to the base elevation, for implementers.
     */
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation(); //카드의 기본 고도 반환

    CardView getCardViewAt(int position); //해당 위치의 카드 반환

    int getCount(); //아이템 개수 반환

}
