/*
 * A Gson-filled banner record that gives read access to its name, image and link, and orders
 * banners by their seq number.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner (image, title, link). Serializable, since a Banner array travels in an Intent;
 * Comparable, since DailyHealthActivity sorts that array before it takes the first three.
 */
public class Banner implements Serializable, Comparable<Banner> {
    @SerializedName("seq")
    int seq;

    @SerializedName("banner_name")
    String banner_name;

    @SerializedName("banner_img")
    String banner_img;

    @SerializedName("banner_url")
    String banner_url;

    public String getBanner_name() {
        return banner_name;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public String getBanner_url() {
        return banner_url;
    }

    /**
     * Natural order is by seq, the order in which the server numbers its banners.
     */
    @Override
    public int compareTo(Banner other) {
        // Integer.compare avoids the overflow that seq - other.seq could hit; seq 3 against 7
        // gives a negative, so 3 sorts first, and equal seq values give 0.
        return Integer.compare(seq, other.seq);
    }
}
