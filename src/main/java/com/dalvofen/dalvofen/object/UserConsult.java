/*
 * Holds one page of consultation records as Gson reads them from JSON. The outer object keeps a
 * page number and an array of nested Consult entries. Each entry is a flat record of ids, doctor
 * details, timestamps, image links and symptom text. Gson fills the fields directly by reflection
 * through the @SerializedName keys, so the setters serve only code that builds or edits records by
 * hand. Both classes are Serializable, so a whole page, array included, can go through Java
 * serialization.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a field therefore makes copies serialized before the change fail to
 * deserialize.
 */
public class UserConsult implements Serializable {

    /**
     * Stays 0 when the key is missing, so a page of 0 cannot be told apart from an absent page
     * number.
     */
    @SerializedName("page")
    int page;

    /**
     * Null when the JSON has no consults key or sends null, and an empty array when it sends [].
     * Callers must handle both before iterating.
     */
    @SerializedName("consults")
    Consult[] consults;

    /**
     * Must stay Serializable because the outer class serializes this array's elements. A
     * non-Serializable element type would make writing a UserConsult with a non-null array throw
     * NotSerializableException.
     */
    public static class Consult implements Serializable {

        @SerializedName("dr_id")
        int dr_id;

        @SerializedName("uid")
        int uid;

        @SerializedName("consult_id")
        int consult_id;

        @SerializedName("consult_type")
        int consult_type;

        @SerializedName("specialty_id")
        int specialty_id;

        @SerializedName("specialty_name")
        String specialty_name;

        /**
         * An int, so a fractional or out-of-range price in the JSON makes Gson reject the whole
         * response rather than round or clip it.
         */
        @SerializedName("price")
        int price;

        /**
         * This and the other time fields keep the raw strings as sent, with no parsing, so date
         * format and time zone handling fall to the code that reads them.
         */
        @SerializedName("created_at")
        String created_at;

        @SerializedName("booking_time")
        String booking_time;

        @SerializedName("start_action_at")
        String start_action_at;

        @SerializedName("end_action_at")
        String end_action_at;

        @SerializedName("dr_name")
        String dr_name;

        @SerializedName("dr_img")
        String dr_img;

        @SerializedName("dr_img_sm")
        String dr_img_sm;

        @SerializedName("dr_img_sm_full")
        String dr_img_sm_full;

        @SerializedName("nickname")
        String nickname;

        /**
         * An int code passed through unchanged; nothing here checks its range.
         */
        @SerializedName("status")
        int status;

        /**
         * Kept as text exactly as sent; nothing here converts it to a count of seconds.
         */
        @SerializedName("remain_mm_ss")
        String remain_mm_ss;

        @SerializedName("consult_begin_at")
        String consult_begin_at;

        @SerializedName("consult_end_at")
        String consult_end_at;

        /**
         * Three fixed slots rather than a list, so a fourth image would need a new field and a
         * matching key.
         */
        @SerializedName("img_url1")
        String img_url1;

        @SerializedName("img_url2")
        String img_url2;

        @SerializedName("img_url3")
        String img_url3;

        @SerializedName("symptom")
        String symptom;

        public String getDr_img_sm_full() {
            return dr_img_sm_full;
        }

        public void setDr_img_sm_full(String dr_img_sm_full) {
            this.dr_img_sm_full = dr_img_sm_full;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getConsult_id() {
            return consult_id;
        }

        public void setConsult_id(int consult_id) {
            this.consult_id = consult_id;
        }

        public int getConsult_type() {
            return consult_type;
        }

        public void setConsult_type(int consult_type) {
            this.consult_type = consult_type;
        }

        public int getDr_id() {
            return dr_id;
        }

        public void setDr_id(int dr_id) {
            this.dr_id = dr_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getSpecialty_id() {
            return specialty_id;
        }

        public void setSpecialty_id(int specialty_id) {
            this.specialty_id = specialty_id;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public void setSpecialty_name(String specialty_name) {
            this.specialty_name = specialty_name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public String getStart_action_at() {
            return start_action_at;
        }

        public void setStart_action_at(String start_action_at) {
            this.start_action_at = start_action_at;
        }

        public String getEnd_action_at() {
            return end_action_at;
        }

        public void setEnd_action_at(String end_action_at) {
            this.end_action_at = end_action_at;
        }

        public String getDr_name() {
            return dr_name;
        }

        public void setDr_name(String dr_name) {
            this.dr_name = dr_name;
        }

        public String getDr_img() {
            return dr_img;
        }

        public void setDr_img(String dr_img) {
            this.dr_img = dr_img;
        }

        public String getDr_img_sm() {
            return dr_img_sm;
        }

        public void setDr_img_sm(String dr_img_sm) {
            this.dr_img_sm = dr_img_sm;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRemain_mm_ss() {
            return remain_mm_ss;
        }

        public void setRemain_mm_ss(String remain_mm_ss) {
            this.remain_mm_ss = remain_mm_ss;
        }

        public String getConsult_begin_at() {
            return consult_begin_at;
        }

        public void setConsult_begin_at(String consult_begin_at) {
            this.consult_begin_at = consult_begin_at;
        }

        public String getConsult_end_at() {
            return consult_end_at;
        }

        public void setConsult_end_at(String consult_end_at) {
            this.consult_end_at = consult_end_at;
        }

        public String getImg_url1() {
            return img_url1;
        }

        public void setImg_url1(String img_url1) {
            this.img_url1 = img_url1;
        }

        public String getImg_url2() {
            return img_url2;
        }

        public void setImg_url2(String img_url2) {
            this.img_url2 = img_url2;
        }

        public String getImg_url3() {
            return img_url3;
        }

        public void setImg_url3(String img_url3) {
            this.img_url3 = img_url3;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this
     * object. setConsults likewise keeps the caller's array.
     */
    public Consult[] getConsults() {
        return consults;
    }

    public void setConsults(Consult[] consults) {
        this.consults = consults;
    }
}
