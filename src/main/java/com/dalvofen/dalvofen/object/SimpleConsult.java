/*
 * Gson-filled question record: the doctor's details and the question sit at the top level, and
 * each reply comes as a ReplyInfo with its own text and time.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * A short question to a doctor, with the doctor's replies.
 */
public class SimpleConsult {
    @SerializedName("dr_name")
    String dr_name;

    @SerializedName("dr_img")
    String dr_img;

    @SerializedName("specialty_name")
    String specialty_name;

    @SerializedName("content")
    String content;

    @SerializedName("created_at")
    String created_at;

    /**
     * Null when reply_info is missing and length 0 when it is an empty array, so an unanswered
     * question can arrive either way.
     */
    @SerializedName("reply_info")
    ReplyInfo[] reply_info;

    public String getDr_name() {
        return dr_name;
    }

    public String getDr_img() {
        return dr_img;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public ReplyInfo[] getReply_info() {
        return reply_info;
    }

    /**
     * Static nested, so Gson can build it without an enclosing SimpleConsult.
     */
    public static class ReplyInfo {
        @SerializedName("content")
        String content;

        @SerializedName("created_at")
        String created_at;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
