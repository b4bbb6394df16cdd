/*
 * Holds one hospital record as plain fields, each read and written through a matching getter and
 * setter that only copy the value. No method validates, converts or derives anything, so
 * coordinates, flags and distance come back exactly as the code that filled the object stored
 * them. The class implements Serializable without declaring a serialVersionUID, so the runtime
 * computes one from the class shape, and adding or renaming a field stops earlier serialized
 * instances from being read back.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class NonPartnerHospital implements Serializable{
    /**
     * A primitive int, so an object whose id was never set reports 0 rather than null, and nothing
     * here tells that apart from a real id of 0.
     */
    int id;
    String hospital_name;
    String speciality_title;
    String speciality_more;
    String hospital_tel;
    String addr_short;
    String addr_basic;
    String addr_detail;
    String addr_si;
    /**
     * Latitude and longitude are kept as text, so any distance or map work must parse them; a null
     * or malformed value fails only at that parse, not here.
     */
    String addr_latitude;
    String addr_longitude;
    String operation_time;
    /**
     * The opening flags are plain ints, not booleans, so any value is accepted and an unset flag
     * reads as 0.
     */
    int is_open_night;
    int is_open_holiday;
    int is_open_saturday;
    int is_open_sunday;
    /**
     * A boxed Integer rather than an int, so an absent value stays null, and unboxing it into an
     * int without a null check throws NullPointerException.
     */
    Integer partner_dr_id;
    /**
     * A boxed Double that starts as null and is never computed from the coordinates in this class;
     * it holds only what a caller stores.
     */
    Double distance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getSpeciality_title() {
        return speciality_title;
    }

    public void setSpeciality_title(String speciality_title) {
        this.speciality_title = speciality_title;
    }

    public String getSpeciality_more() {
        return speciality_more;
    }

    public void setSpeciality_more(String speciality_more) {
        this.speciality_more = speciality_more;
    }

    public String getHospital_tel() {
        return hospital_tel;
    }

    public void setHospital_tel(String hospital_tel) {
        this.hospital_tel = hospital_tel;
    }

    public String getAddr_short() {
        return addr_short;
    }

    public void setAddr_short(String addr_short) {
        this.addr_short = addr_short;
    }

    public String getAddr_basic() {
        return addr_basic;
    }

    public void setAddr_basic(String addr_basic) {
        this.addr_basic = addr_basic;
    }

    public String getAddr_detail() {
        return addr_detail;
    }

    public void setAddr_detail(String addr_detail) {
        this.addr_detail = addr_detail;
    }

    public String getAddr_si() {
        return addr_si;
    }

    public void setAddr_si(String addr_si) {
        this.addr_si = addr_si;
    }

    public String getAddr_latitude() {
        return addr_latitude;
    }

    public void setAddr_latitude(String addr_latitude) {
        this.addr_latitude = addr_latitude;
    }

    public String getAddr_longitude() {
        return addr_longitude;
    }

    public void setAddr_longitude(String addr_longitude) {
        this.addr_longitude = addr_longitude;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public int getIs_open_night() {
        return is_open_night;
    }

    public void setIs_open_night(int is_open_night) {
        this.is_open_night = is_open_night;
    }

    public int getIs_open_holiday() {
        return is_open_holiday;
    }

    public void setIs_open_holiday(int is_open_holiday) {
        this.is_open_holiday = is_open_holiday;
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

    public Integer getPartner_dr_id() {
        return partner_dr_id;
    }

    public void setPartner_dr_id(Integer partner_dr_id) {
        this.partner_dr_id = partner_dr_id;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
