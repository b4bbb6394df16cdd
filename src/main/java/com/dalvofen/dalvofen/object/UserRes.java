/*
 * Server reply carrying a User under resp, with the same error, status and message envelope.
 * Having only getters, it is filled by Gson's reflection.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRes implements Serializable {

    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("resp")
    private User user;

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

    public boolean isHasError() {
        return hasError;
    }
}
