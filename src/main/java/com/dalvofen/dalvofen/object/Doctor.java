/*
 * Describes a doctor as parsed with Gson from the JSON keys named in the annotations. It holds
 * identity and contact strings, specialty and hospital details, rating and point counts, many int
 * feature flags, opening-day flags, an optional distance and a business_hour value. Every field is
 * package-private and has a public getter and setter, with no checks or derived values. A missing
 * key leaves ints at 0 and strings at null, except business_hour, whose initializer of 1 survives
 * because Gson builds the object through the implicit no-arg constructor.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 医師
 *
 */
public class Doctor implements Serializable {

    @SerializedName("dr_id")
    int dr_id;

    @SerializedName("dr_name")
    String dr_name;

    @SerializedName("dr_img")
    String dr_img;

    @SerializedName("dr_email")
    String dr_email;

    @SerializedName("dr_pass")
    String dr_pass;

    @SerializedName("contact")
    String contact;

    /**
     * join_date is kept as a raw string and is not parsed into a date.
     */
    @SerializedName("join_date")
    String join_date;

    @SerializedName("specialty_id")
    int specialty_id;

    @SerializedName("specialty_name")
    String specialty_name;

    @SerializedName("career")
    String career;

    /**
     * A String rather than a number, so any numeric use needs parsing by the caller.
     */
    @SerializedName("timeline_limit")
    String timeline_limit;

    @SerializedName("hosp_name")
    String hosp_name;

    /**
     * Unlike the other is_ fields, this one is a String, so it must be compared as text.
     */
    @SerializedName("is_hospital")
    String is_hospital;

    /**
     * rec_stars and point are plain ints that read as 0 when absent.
     */
    @SerializedName("rec_stars")
    int rec_stars;

    @SerializedName("point")
    int point;

    /**
     * These switches are ints that read 0 both when turned off and when the key is missing, so
     * those two cases cannot be told apart here.
     */
    @SerializedName("is_quick_on")
    int is_quick_on;

    /**
     * The JSON key is spelled is_boooking_on, with three o's, and the field and accessors keep
     * that spelling. A key spelled any other way leaves this at 0.
     */
    @SerializedName("is_boooking_on")
    int is_boooking_on;

    @SerializedName("is_overseas_on")
    int is_overseas_on;

    @SerializedName("is_domestic_on")
    int is_domestic_on;

    @SerializedName("is_searchable_on")
    int is_searchable_on;

    @SerializedName("is_available")
    int is_available;

    @SerializedName("status")
    int status;

    @SerializedName("is_note_on")
    int is_note_on;

    /**
     * Opening-time flags for night or holiday, night, Saturday and Sunday, all ints that default
     * to 0.
     */
    @SerializedName("is_open_night_holiday")
    int is_open_night_holiday;

    @SerializedName("is_open_night")
    int is_open_night;

    @SerializedName("is_open_saturday")
    int is_open_saturday;

    @SerializedName("is_open_sunday")
    int is_open_sunday;

    /**
     * A boxed Double, so a missing distance stays null. Unboxing it, for example in arithmetic or
     * by assigning it to a double, then throws NullPointerException.
     */
    @SerializedName("distance")
    Double distance;

    @SerializedName("is_test")
    int is_test;

    /**
     * checkup_items and consults are raw strings; any structure inside them is not parsed here.
     */
    @SerializedName("checkup_items")
    String checkup_items;

    @SerializedName("consults")
    String consults;

    /**
     * For example, JSON without business_hour yields getBusiness_hour() == 1, while JSON with
     * business_hour set to 0 yields 0.
     */
    @SerializedName("business_hour")
    int business_hour = 1;

    public int getIs_note_on() {
        return is_note_on;
    }

    public void setIs_note_on(int is_note_on) {
        this.is_note_on = is_note_on;
    }

    public int getDr_id() {
        return dr_id;
    }

    public void setDr_id(int dr_id) {
        this.dr_id = dr_id;
    }

    public int getSpecialty_id() {
        return specialty_id;
    }

    public void setSpecialty_id(int specialty_id) {
        this.specialty_id = specialty_id;
    }

    public int getRec_stars() {
        return rec_stars;
    }

    public void setRec_stars(int rec_stars) {
        this.rec_stars = rec_stars;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getIs_quick_on() {
        return is_quick_on;
    }

    public void setIs_quick_on(int is_quick_on) {
        this.is_quick_on = is_quick_on;
    }

    public int getIs_boooking_on() {
        return is_boooking_on;
    }

    public void setIs_boooking_on(int is_boooking_on) {
        this.is_boooking_on = is_boooking_on;
    }

    public int getIs_overseas_on() {
        return is_overseas_on;
    }

    public void setIs_overseas_on(int is_overseas_on) {
        this.is_overseas_on = is_overseas_on;
    }

    public int getIs_domestic_on() {
        return is_domestic_on;
    }

    public void setIs_domestic_on(int is_domestic_on) {
        this.is_domestic_on = is_domestic_on;
    }

    public int getIs_searchable_on() {
        return is_searchable_on;
    }

    public void setIs_searchable_on(int is_searchable_on) {
        this.is_searchable_on = is_searchable_on;
    }

    public int getIs_available() {
        return is_available;
    }

    public void setIs_available(int is_available) {
        this.is_available = is_available;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getDr_email() {
        return dr_email;
    }

    public void setDr_email(String dr_email) {
        this.dr_email = dr_email;
    }

    public String getDr_pass() {
        return dr_pass;
    }

    public void setDr_pass(String dr_pass) {
        this.dr_pass = dr_pass;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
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

    public String getTimeline_limit() {
        return timeline_limit;
    }

    public void setTimeline_limit(String timeline_limit) {
        this.timeline_limit = timeline_limit;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getIs_hospital() {
        return is_hospital;
    }

    public void setIs_hospital(String is_hospital) {
        this.is_hospital = is_hospital;
    }

    public int getIs_open_night_holiday() {
        return is_open_night_holiday;
    }

    public void setIs_open_night_holiday(int is_open_night_holiday) {
        this.is_open_night_holiday = is_open_night_holiday;
    }

    public int getIs_open_night() {
        return is_open_night;
    }

    public void setIs_open_night(int is_open_night) {
        this.is_open_night = is_open_night;
    }

    public int getIs_open_saturday() {
        return is_open_saturday;
    }

    public void setIs_open_saturday(int is_open_saturday) {
        this.is_open_saturday = is_open_saturday;
    }

    public int getIs_open_sunday() {
        return is_open_sunday;
    }

    public void setIs_open_sunday(int is_open_sunday) {
        this.is_open_sunday = is_open_sunday;
    }

    /**
     * May return null, as described on the field.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public int getIs_test() {
        return is_test;
    }

    public void setIs_test(int is_test) {
        this.is_test = is_test;
    }

    public String getConsults() {
        return consults;
    }

    public void setConsults(String consults) {
        this.consults = consults;
    }

    public String getCheckup_items() {
        return checkup_items;
    }

    public void setCheckup_items(String checkup_items) {
        this.checkup_items = checkup_items;
    }

    public int getBusiness_hour() {
        return business_hour;
    }

    public void setBusiness_hour(int business_hour) {
        this.business_hour = business_hour;
    }
}
