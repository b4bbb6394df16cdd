/*
 * Carries one file record read by Gson from the keys path, full_url, bucket_name, saved_file_name,
 * index and request. The annotations map snake_case keys onto camelCase fields such as fullUrl,
 * and only getters exist.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostFile implements Serializable {
    @SerializedName("path") String path;
    @SerializedName("full_url") String fullUrl;
    @SerializedName("bucket_name") String bucketName;
    @SerializedName("saved_file_name") String savedFileName;
    @SerializedName("index") int index;
    @SerializedName("request") String request;

    public int getIndex() {
        return index;
    }

    public String getRequest() {
        return request;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPath() {
        return path;
    }

    public String getSavedFileName() {
        return savedFileName;
    }

    public String getFullUrl() {
        return fullUrl;
    }
}
