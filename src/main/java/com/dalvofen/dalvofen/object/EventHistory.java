/*
 * Gson-filled record of one event application. The details the applicant entered sit at the top
 * level, and the form's questions come with their answers as an Item array; everything is read
 * through getters only.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's application to an event: what was entered and the event's form items. Serializable,
 * since it is passed to EventHistoryActivity.
 */
public class EventHistory implements Serializable {
    @SerializedName("seq")
    int seq;

    @SerializedName("user_name")
    String user_name;

    @SerializedName("phone_no")
    String phone_no;

    @SerializedName("sex_name")
    String sex_name;

    /**
     * Text, since it is shown with setText as it is.
     */
    @SerializedName("age")
    String age;

    @SerializedName("attach_url")
    String attach_url;

    /**
     * Null when the reply has no items key, so callers must check before looping; an empty JSON
     * array gives a length-0 array instead.
     */
    @SerializedName("items")
    Item[] items;

    public int getSeq() {
        return seq;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getSex_name() {
        return sex_name;
    }

    public String getAge() {
        return age;
    }

    public String getAttach_url() {
        return attach_url;
    }

    public Item[] getItems() {
        return items;
    }

    /**
     * One form item of the event and the user's answer to it.
     */
    public static class Item implements Serializable {
        @SerializedName("item_name")
        String item_name;

        /**
         * 1 marks the item as required.
         */
        @SerializedName("is_required")
        int is_required;

        @SerializedName("comment")
        String comment;

        public String getItem_name() {
            return item_name;
        }

        public int getIs_required() {
            return is_required;
        }

        public String getComment() {
            return comment;
        }
    }
}
