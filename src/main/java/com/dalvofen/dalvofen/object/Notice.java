/*
 * Gson-filled notice holding its title and its date as server text; neither is parsed nor changed
 * here.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One notice of the notice list.
 */
public class Notice {
    @SerializedName("title")
    String title;

    @SerializedName("date")
    String date;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
