/*
 * Holds one push log entry read from JSON: each annotated field takes the value under its
 * @SerializedName key, and the nested "acme" object is read into an Acme instance. Gson sets the
 * fields directly, so the getters and setters only serve code that reads or edits the object
 * afterwards. A key missing from the JSON leaves 0 for the ints and null for push_time and acme.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushLog implements Serializable{
    /**
     * Read from the top-level "consult_id" key. Acme keeps its own consult_id from the nested
     * object's key, and nothing here keeps the two equal.
     */
    @SerializedName("consult_id")
    int consult_id;

    @SerializedName("category")
    int category;

    /**
     * push_time is kept as the raw text sent, with no date parsing or format check.
     */
    @SerializedName("push_time")
    String push_time;

    @SerializedName("acme")
    Acme acme;

    public int getConsult_id() {
        return consult_id;
    }

    public void setConsult_id(int consult_id) {
        this.consult_id = consult_id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public Acme getAcme() {
        return acme;
    }

    public void setAcme(Acme acme) {
        this.acme = acme;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    /**
     * Acme is a non-static inner class, so each instance holds a hidden reference to its PushLog.
     * Java serialization of an Acme therefore writes that enclosing PushLog as well, and it would
     * fail if PushLog were not Serializable.
     */
    public class Acme implements Serializable{
        @SerializedName("consult_id")
        int consult_id;

        public int getConsult_id() {
            return consult_id;
        }

        public void setConsult_id(int consult_id) {
            this.consult_id = consult_id;
        }

        @SerializedName("time")
        String time;

        @SerializedName("price")
        int price;

        @SerializedName("dr_name")
        String dr_name;

        @SerializedName("dr_id")
        int dr_id;

        @SerializedName("dr_img_sm")
        String dr_img_sm;

        @SerializedName("specialty_name")
        String specialty_name;

        @SerializedName("career")
        String career;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getDr_name() {
            return dr_name;
        }

        public void setDr_name(String dr_name) {
            this.dr_name = dr_name;
        }

        public int getDr_id() {
            return dr_id;
        }

        public void setDr_id(int dr_id) {
            this.dr_id = dr_id;
        }

        public String getDr_img_sm() {
            return dr_img_sm;
        }

        public void setDr_img_sm(String dr_img_sm) {
            this.dr_img_sm = dr_img_sm;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public void setSpecialty_name(String specialty_name) {
            this.specialty_name = specialty_name;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }
    }
}
