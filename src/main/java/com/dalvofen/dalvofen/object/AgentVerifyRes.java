/*
 * Read-only Gson mapping of an error flag and a message; when a key is missing, hasError is false
 * and msg is null.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgentVerifyRes implements Serializable{

    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isHasError() {
        return hasError;
    }
}
