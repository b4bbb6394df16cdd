/*
 * Reads a status reply. The private fields have getters only, so only Gson fills them, and resp is
 * bound as a String, so a JSON object or array under "resp" fails parsing.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

public class ResponseOk {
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
