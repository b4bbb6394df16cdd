/*
 * Maps a response envelope with Gson: a status code, an error flag, a message, and a resp array
 * read into a list of UserAddress. It exposes only getters. When resp is absent,
 * getUserAddressesList returns null; otherwise it returns the stored list itself, so changes to it
 * are visible here.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 配送先
 */
public class AddressRes {

    @SerializedName("status")
    private int status;

    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("msg")
    private String msg;

    @SerializedName("resp")
    private ArrayList<UserAddress> userAddressesList;

    public ArrayList<UserAddress> getUserAddressesList() {
        return userAddressesList;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isHasError() {
        return hasError;
    }
}
