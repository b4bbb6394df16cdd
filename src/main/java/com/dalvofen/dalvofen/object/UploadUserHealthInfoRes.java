/*
 * Has the same four JSON keys and getters as ResponseOk but is Serializable. The private fields
 * have no setters, so only Gson fills them, and resp is read as text.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadUserHealthInfoRes implements Serializable{
    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("resp")
    private String resp;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getResp() {
        return resp;
    }

    public boolean isHasError() {
        return hasError;
    }
}
