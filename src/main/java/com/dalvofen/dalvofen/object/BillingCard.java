/*
 * Gson-filled record of one card: card_id and the main-card flag sit at the top level, and the
 * card's name and number come from the nested card_info object.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One registered billing card of the user. card_id is the key the billing endpoints take.
 */
public class BillingCard {
    @SerializedName("card_id")
    String card_id;

    /**
     * 1 for the card that pays by default.
     */
    @SerializedName("is_main_card")
    int is_main_card;

    @SerializedName("card_info")
    CardInfo card_info;

    public String getCard_id() {
        return card_id;
    }

    public int getIs_main_card() {
        return is_main_card;
    }

    public CardInfo getCard_info() {
        return card_info;
    }

    /**
     * Static nested, as Gson must build it without an enclosing BillingCard; card_info stays null
     * when the reply lacks that key.
     */
    public static class CardInfo {
        @SerializedName("card_name")
        String card_name;

        /**
         * Masked number of 15 or 16 digits or '*', which the screens group by four.
         */
        @SerializedName("card_number")
        String card_number;

        public String getCard_name() {
            return card_name;
        }

        public String getCard_number() {
            return card_number;
        }
    }
}
