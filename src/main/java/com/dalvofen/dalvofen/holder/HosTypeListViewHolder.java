/*
 * Pairs the image view and the text view of one hospital-type list item.
 */
package com.dalvofen.dalvofen.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 医療機関リスト holder
 */

public class HosTypeListViewHolder {

    public ImageView hostype_list_item_imageview;
    public TextView hostype_list_item_textview;
}
