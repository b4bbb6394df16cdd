/*
 * Wraps a reply whose resp has type T. Because erasure hides T at runtime, Gson builds resp as T
 * only when it is handed the full parameterized type, such as a TypeToken.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

public class RetrofitRes<T>{
    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("resp")
    private T resp;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isHasError() {
        return hasError;
    }

    public T getResp() {
        return resp;
    }
}
