/*
 * Holds a hospital's profile as Gson reads it: identity, intro, contact, opening hours, notes,
 * checkup items, location, managers and image groups. Every field is bound to a fixed JSON key by
 * @SerializedName, and each accessor reads or writes one field with no conversion. Hours are kept
 * as pairs of raw strings per period, and lists arrive as arrays, including a two-level array for
 * images. Since all fields are primitives, Strings or arrays of Strings, Java serialization needs
 * nothing extra.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hospital implements Serializable {
    @SerializedName("hosp_id")
    int hosp_id;

    @SerializedName("hosp_name")
    String hosp_name;

    @SerializedName("hosp_intro")
    String hosp_intro;

    @SerializedName("hosp_dr_name")
    String hosp_dr_name;

    @SerializedName("homepage")
    String homepage;

    @SerializedName("hosp_contact")
    String hosp_contact;

    /**
     * Each period has an open and close string pair, stored as sent with no parsing and no check
     * that the opening comes before the closing.
     */
    @SerializedName("day_open_at")
    String day_open_at;

    @SerializedName("day_close_at")
    String day_close_at;

    @SerializedName("wknd_open_at")
    String wknd_open_at;

    @SerializedName("wknd_close_at")
    String wknd_close_at;

    @SerializedName("night_open_at")
    String night_open_at;

    @SerializedName("night_close_at")
    String night_close_at;

    /**
     * The lncn_begin_at and lncn_end_at pair follows the same raw-string pattern as the
     * opening-hour pairs.
     */
    @SerializedName("lncn_begin_at")
    String lncn_begin_at;

    @SerializedName("lncn_end_at")
    String lncn_end_at;

    @SerializedName("open_note")
    String open_note;

    /**
     * A JSON array of strings; null if the key is absent, and parsing fails if a single string is
     * sent here instead of an array.
     */
    @SerializedName("checkup_items")
    String[] checkup_items;

    /**
     * location, location_map and addr_detail are separate strings; nothing here derives one from
     * another.
     */
    @SerializedName("location")
    String location;

    @SerializedName("location_map")
    String location_map;

    @SerializedName("addr_detail")
    String addr_detail;

    @SerializedName("hosp_note")
    String hosp_note; // 병원의 주석

    /**
     * An array, so several entries may arrive; null when absent.
     */
    @SerializedName("manager")
    String[] manager; // 담당자

    /**
     * An array of string arrays whose inner arrays may differ in length, so index each row by its
     * own length; for example [["a","b"],["c"]] gives hosp_imgs[0].length 2 and
     * hosp_imgs[1].length 1.
     */
    @SerializedName("hosp_imgs")
    String[][] hosp_imgs;

    public String getHosp_note() {
        return hosp_note;
    }

    public void setHosp_note(String hosp_note) {
        this.hosp_note = hosp_note;
    }

    public String getHosp_dr_name() {
        return hosp_dr_name;
    }

    public void setHosp_dr_name(String hosp_dr_name) {
        this.hosp_dr_name = hosp_dr_name;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its slots show through this
     * object.
     */
    public String[] getManager() {
        return manager;
    }

    public void setManager(String[] manager) {
        this.manager = manager;
    }

    public int getHosp_id() {
        return hosp_id;
    }

    public void setHosp_id(int hosp_id) {
        this.hosp_id = hosp_id;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getHosp_intro() {
        return hosp_intro;
    }

    public void setHosp_intro(String hosp_intro) {
        this.hosp_intro = hosp_intro;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getHosp_contact() {
        return hosp_contact;
    }

    public void setHosp_contact(String hosp_contact) {
        this.hosp_contact = hosp_contact;
    }

    public String getDay_open_at() {
        return day_open_at;
    }

    public void setDay_open_at(String day_open_at) {
        this.day_open_at = day_open_at;
    }

    public String getDay_close_at() {
        return day_close_at;
    }

    public void setDay_close_at(String day_close_at) {
        this.day_close_at = day_close_at;
    }

    public String getWknd_open_at() {
        return wknd_open_at;
    }

    public void setWknd_open_at(String wknd_open_at) {
        this.wknd_open_at = wknd_open_at;
    }

    public String getWknd_close_at() {
        return wknd_close_at;
    }

    public void setWknd_close_at(String wknd_close_at) {
        this.wknd_close_at = wknd_close_at;
    }

    public String getNight_open_at() {
        return night_open_at;
    }

    public void setNight_open_at(String night_open_at) {
        this.night_open_at = night_open_at;
    }

    public String getNight_close_at() {
        return night_close_at;
    }

    public void setNight_close_at(String night_close_at) {
        this.night_close_at = night_close_at;
    }

    public String getLncn_begin_at() {
        return lncn_begin_at;
    }

    public void setLncn_begin_at(String lncn_begin_at) {
        this.lncn_begin_at = lncn_begin_at;
    }

    public String getLncn_end_at() {
        return lncn_end_at;
    }

    public void setLncn_end_at(String lncn_end_at) {
        this.lncn_end_at = lncn_end_at;
    }

    public String getOpen_note() {
        return open_note;
    }

    public void setOpen_note(String open_note) {
        this.open_note = open_note;
    }

    public String[] getCheckup_items() {
        return checkup_items;
    }

    public void setCheckup_items(String[] checkup_items) {
        this.checkup_items = checkup_items;
    }

    public String getAddr_detail() {
        return addr_detail;
    }

    public void setAddr_detail(String addr_detail) {
        this.addr_detail = addr_detail;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation_map() {
        return location_map;
    }

    public void setLocation_map(String location_map) {
        this.location_map = location_map;
    }

    /**
     * Like the other array getters, hands out the stored outer array, so its rows are shared with
     * the caller.
     */
    public String[][] getHosp_imgs() {
        return hosp_imgs;
    }

    public void setHosp_imgs(String[][] hosp_imgs) {
        this.hosp_imgs = hosp_imgs;
    }

}
