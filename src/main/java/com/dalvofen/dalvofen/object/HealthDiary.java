/*
 * Gson-filled diary record whose text fields and three image slots are read through getters.
 * compareTo orders entries by the issue_dt text in reverse and never parses it as a date.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One health diary entry with up to three images. Serializable, since it is passed to the edit
 * screen; Comparable, since HealthDiaryActivity sorts the list: the latest issue_dt first.
 */
public class HealthDiary implements Serializable, Comparable<HealthDiary> {
    @SerializedName("seq")
    int seq;

    @SerializedName("title")
    String title;

    /**
     * The date as yyyyMMdd.
     */
    @SerializedName("issue_dt")
    String issue_dt;

    /**
     * "0", "1" or "2", the kind of entry as text.
     */
    @SerializedName("status")
    String status;

    @SerializedName("symptom")
    String symptom;

    @SerializedName("content")
    String content;

    /**
     * img_urlN is the stored path sent back on edit, img_urlN_full the address to load.
     */
    @SerializedName("img_url1")
    String img_url1;

    @SerializedName("img_url2")
    String img_url2;

    @SerializedName("img_url3")
    String img_url3;

    @SerializedName("img_url1_full")
    String img_url1_full;

    @SerializedName("img_url2_full")
    String img_url2_full;

    @SerializedName("img_url3_full")
    String img_url3_full;

    @SerializedName("img_name1")
    String img_name1;

    @SerializedName("img_name2")
    String img_name2;

    @SerializedName("img_name3")
    String img_name3;

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public String getIssue_dt() {
        return issue_dt;
    }

    public String getStatus() {
        return status;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url1() {
        return img_url1;
    }

    public String getImg_url2() {
        return img_url2;
    }

    public String getImg_url3() {
        return img_url3;
    }

    public String getImg_url1_full() {
        return img_url1_full;
    }

    public String getImg_url2_full() {
        return img_url2_full;
    }

    public String getImg_url3_full() {
        return img_url3_full;
    }

    public String getImg_name1() {
        return img_name1;
    }

    public String getImg_name2() {
        return img_name2;
    }

    public String getImg_name3() {
        return img_name3;
    }

    @Override
    public int compareTo(HealthDiary other) {
        // Reverses the usual order by calling compareTo on the other entry. With yyyyMMdd text, a
        // later day compares greater character by character, so it returns a negative against an
        // earlier one and sorts first. String.valueOf turns a null issue_dt into the text null,
        // whose 'n' sorts above any digit, so such entries come before all dated ones. Two equal
        // dates give 0.
        return String.valueOf(other.issue_dt).compareTo(String.valueOf(issue_dt));
    }
}
