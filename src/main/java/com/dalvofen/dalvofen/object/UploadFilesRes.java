/*
 * Reads an upload reply. The "resp" JSON array becomes postFile, which stays null when resp is
 * absent, and any "status" key is skipped because no field declares it.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

public class UploadFilesRes {
    @SerializedName("msg")
    private String msg;

    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("resp")
    private PostFile[] postFile;

    public PostFile[] getPostFile() {
        return postFile;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isHasError() {
        return hasError;
    }
}
