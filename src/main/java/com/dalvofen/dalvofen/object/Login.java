/*
 * Gson-filled reply envelope with an int status, a message, an error flag and the user payload,
 * read through getters that hold no logic of their own.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * The login reply: the usual envelope with the logged-in user (object.Response) as resp. Status
 * 420 means an SNS user who has not signed up yet.
 */
public class Login {
    @SerializedName("status")
    int status;

    @SerializedName("msg")
    String msg;

    /**
     * A missing has_error parses to false.
     */
    @SerializedName("has_error")
    boolean has_error;

    @SerializedName("resp")
    Response resp;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isHas_error() {
        return has_error;
    }

    public Response getResp() {
        return resp;
    }
}
