/*
 * Holds up to three image entries as fixed, numbered pairs of URL and name, each filled by Gson
 * from the key its annotation names. Accessors pass values through unchanged, and any slot absent
 * from the JSON stays null.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostImage implements Serializable {
    /**
     * The slots are separate fields rather than an array, so supporting a fourth image means
     * adding another annotated pair and its accessors; callers must check each slot for null on
     * its own.
     */
    @SerializedName("img_url1") String img_url1;
    @SerializedName("img_name1") String img_name1;
    @SerializedName("img_url2") String img_url2;
    @SerializedName("img_name2") String img_name2;
    @SerializedName("img_url3") String img_url3;
    @SerializedName("img_name3") String img_name3;

    public String getImg_url1() {
        return img_url1;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    public String getImg_name1() {
        return img_name1;
    }

    public void setImg_name1(String img_name1) {
        this.img_name1 = img_name1;
    }

    public String getImg_url2() {
        return img_url2;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public String getImg_name2() {
        return img_name2;
    }

    public void setImg_name2(String img_name2) {
        this.img_name2 = img_name2;
    }

    public String getImg_url3() {
        return img_url3;
    }

    public void setImg_url3(String img_url3) {
        this.img_url3 = img_url3;
    }

    public String getImg_name3() {
        return img_name3;
    }

    public void setImg_name3(String img_name3) {
        this.img_name3 = img_name3;
    }
}
