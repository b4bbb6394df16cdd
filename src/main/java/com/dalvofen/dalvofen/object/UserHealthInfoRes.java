/*
 * Wraps the server reply to a health-info request. Gson fills an error flag, a status code, a
 * message, and the UserHealthInfo payload from the resp key.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserHealthInfoRes implements Serializable {

    @SerializedName("has_error")
    private boolean hasError;

    /**
     * Null when the reply has no resp object; the class does not check this against hasError.
     */
    @SerializedName("resp")
    private UserHealthInfo userHealthInfo;

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserHealthInfo getUserHealthInfo() {
        return userHealthInfo;
    }

    public void setUserHealthInfo(UserHealthInfo userHealthInfo) {
        this.userHealthInfo = userHealthInfo;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }
}
