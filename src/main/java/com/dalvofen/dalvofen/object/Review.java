/*
 * Gson-filled review record with getters only; its ints and string flags are raw server values
 * that the screens interpret.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * A review of a consult, or the doctor's reply to one: seq 0 is the user's review, 1 the reply.
 */
public class Review {
    @SerializedName("seq")
    int seq;

    @SerializedName("uid")
    int uid;

    @SerializedName("nickname")
    String nickname;

    /**
     * 0 to 5.
     */
    @SerializedName("star_point")
    int star_point;

    @SerializedName("comment")
    String comment;

    /**
     * The server's time in UTC, as KRTimeZone.convertTimeZone reads it.
     */
    @SerializedName("created_at")
    String created_at;

    /**
     * "Y" when the doctor has replied.
     */
    @SerializedName("reply_yn")
    String reply_yn;

    /**
     * 0 shows the reply to the reviewer alone.
     */
    @SerializedName("is_open")
    int is_open;

    /**
     * Primitive ints such as seq parse to 0 when their key is missing.
     */
    public int getSeq() {
        return seq;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Gson does not range-check star_point, so a value outside the stated range passes through as
     * it is.
     */
    public int getStar_point() {
        return star_point;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReply_yn() {
        return reply_yn;
    }

    /**
     * is_open and reply_yn use different encodings, an int and a "Y" string, so each check must
     * match its own field.
     */
    public int getIs_open() {
        return is_open;
    }
}
