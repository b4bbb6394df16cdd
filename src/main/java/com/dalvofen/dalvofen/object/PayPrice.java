/*
 * Gson-filled bill line with read-only access to its label and price.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a bill: what is charged and its price in won. Serializable, as ConsultPrice and
 * PharmPrice that hold it are.
 */
public class PayPrice implements Serializable {
    @SerializedName("item")
    String item;

    /**
     * An int, so a missing price parses to 0 and sums stay whole numbers.
     */
    @SerializedName("price")
    int price;

    public String getItem() {
        return item;
    }

    public int getPrice() {
        return price;
    }
}
