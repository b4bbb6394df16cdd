/*
 * A plain data holder that Gson fills from a JSON object. Each @SerializedName key is copied into
 * the field of the same name, and the getters and setters only read and write those fields, with
 * no checks or conversions. The nested rating_data object becomes an inner RatingData instance,
 * and JSON arrays become String arrays. Implementing Serializable lets a whole instance, inner
 * rating object included, be written with Java serialization. No method relies on another, so
 * calls may come in any order.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the no-argument one. Every field starts at 0 or
 * null and keeps that value when its key is missing from the JSON.
 */
public class DoctorDetail implements Serializable {
    /**
     * Each annotation names the same key as its field. This fixes the JSON spelling even if the
     * Gson instance sets a naming policy or a field is later renamed in Java.
     */
    @SerializedName("dr_id")
    int dr_id;

    @SerializedName("dr_name")
    String dr_name;

    @SerializedName ("email")
    String email;

    @SerializedName("contact")
    String contact;

    @SerializedName ("birthday")
    String birthday;

    @SerializedName ("dr_img")
    String dr_img;

    @SerializedName ("specialty_name")
    String specialty_name;

    @SerializedName ("dr_img_sm")
    String dr_img_sm;

    @SerializedName("license_img")
    String license_img;

    @SerializedName("license_no")
    String license_no;

    /**
     * Held as a whole number. A fractional fee in the JSON fails to parse into this int rather
     * than being rounded.
     */
    @SerializedName("consult_fee")
    int consult_fee;

    /**
     * The is_ switches arrive as ints and pass through unchanged. This class never tests them
     * against 0, 1 or any other value, so their meaning lives with the callers.
     */
    @SerializedName("is_quick_on")
    int is_quick_on;

    @SerializedName("is_booking_on")
    int is_booking_on;

    @SerializedName("is_searchable_on")
    int is_searchable_on;

    @SerializedName("is_domestic_on")
    int is_domestic_on;

    @SerializedName("is_overseas_on")
    int is_overseas_on;

    @SerializedName("is_note_on")
    int is_note_on;

    @SerializedName("is_available")
    int is_available;

    @SerializedName("dr_intro")
    String dr_intro;

    /**
     * JSON arrays map to String arrays. An array of objects under this key would make Gson fail,
     * and a missing key leaves the field null rather than an empty array.
     */
    @SerializedName("dr_intro_url")
    String[] dr_intro_url;

    @SerializedName("rec_drs")
    String[] rec_drs;

    @SerializedName("history")
    String[] history;

    @SerializedName("career")
    String career;

    @SerializedName("bank_acc_id")
    int bank_acc_id;

    @SerializedName("status")
    int status;

    @SerializedName("join_date")
    String join_date;

    @SerializedName("last_login_at")
    String last_login_at;

    @SerializedName("theme_id")
    int theme_id;

    @SerializedName("point")
    int point;

    @SerializedName("rec_stars")
    int rec_stars;

    @SerializedName("hosp_id")
    int hosp_id;

    @SerializedName("hosp_dr_name")
    String hosp_dr_name;

    @SerializedName("is_admin")
    int is_admin;

    /**
     * Unlike the other is_ flags, this one is a String. Its getter and setter use String too, and
     * it is null when the key is absent.
     */
    @SerializedName("is_hospital")
    String is_hospital;

    @SerializedName("specialty_id")
    int specialty_id;

    @SerializedName("consults")
    String[] consults;

    @SerializedName("clinic_data")
    String[] clinic_data;

    /**
     * Filled from the nested rating_data object. It stays null if the key is absent or JSON null,
     * so callers must check it before reading any score.
     */
    @SerializedName("rating_data")
    RatingData rating_data;

    @SerializedName("hosp_manager")
    String[] hosp_manager;

    /**
     * hosp_dr_name and hosp_manager, with their accessors, exist here but not in
     * DoctorDetailWithHospital, which otherwise repeats most of this class's keys.
     */
    public String getHosp_dr_name() {
        return hosp_dr_name;
    }

    public void setHosp_dr_name(String hosp_dr_name) {
        this.hosp_dr_name = hosp_dr_name;
    }

    /**
     * Returns the stored array, not a copy, so changing its elements changes this object. The same
     * holds for every String[] getter and setter in the class.
     */
    public String[] getHosp_manager() {
        return hosp_manager;
    }

    public void setHosp_manager(String[] hosp_manager) {
        this.hosp_manager = hosp_manager;
    }

    /**
     * Non-static and package-private. Each instance keeps a hidden reference to its enclosing
     * DoctorDetail, so Java serialization of a RatingData also writes that DoctorDetail. Code
     * outside this package can't name the type that getRating_data returns.
     */
    class RatingData implements Serializable {
        /**
         * rs1 to rs5 are five separate ints read from keys of the same names. Nothing here sums,
         * averages or range-checks them.
         */
        @SerializedName("rs1")
        int rs1;
        @SerializedName("rs2")
        int rs2;
        @SerializedName("rs3")
        int rs3;
        @SerializedName("rs4")
        int rs4;
        @SerializedName("rs5")
        int rs5;
        /**
         * rating is read as its own int from the JSON, not computed from rs1 to rs5. A fractional
         * rating would fail to parse into it.
         */
        @SerializedName("rating")
        int rating;
        /**
         * join is read from the key of that name inside rating_data. It has no link in this code
         * to the outer join_date field.
         */
        @SerializedName("join")
        int join;

        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public int getRs5() {
            return rs5;
        }

        public void setRs5(int rs5) {
            this.rs5 = rs5;
        }

        public int getRs4() {
            return rs4;
        }

        public void setRs4(int rs4) {
            this.rs4 = rs4;
        }

        public int getRs3() {
            return rs3;
        }

        public void setRs3(int rs3) {
            this.rs3 = rs3;
        }

        public int getRs2() {
            return rs2;
        }

        public void setRs2(int rs2) {
            this.rs2 = rs2;
        }

        public int getRs1() {
            return rs1;
        }

        public void setRs1(int rs1) {
            this.rs1 = rs1;
        }
    }

    public int getIs_note_on() {
        return is_note_on;
    }

    public void setIs_note_on(int is_note_on) {
        this.is_note_on = is_note_on;
    }

    public String[] getDr_intro_url() {
        return dr_intro_url;
    }

    public void setDr_intro_url(String[] dr_intro_url) {
        this.dr_intro_url = dr_intro_url;
    }

    public int getDr_id() {
        return dr_id;
    }

    public void setDr_id(int dr_id) {
        this.dr_id = dr_id;
    }

    public String getDr_name() {
        return dr_name;
    }

    public void setDr_name(String dr_name) {
        this.dr_name = dr_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDr_img() {
        return dr_img;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public void setSpecialty_name(String specialty_name) {
        this.specialty_name = specialty_name;
    }

    /**
     * Although it is placed away from getDr_img, this setter writes the same dr_img field that the
     * getter reads.
     */
    public void setDr_img(String dr_img) {
        this.dr_img = dr_img;
    }

    public String getDr_img_sm() {
        return dr_img_sm;
    }

    public void setDr_img_sm(String dr_img_sm) {
        this.dr_img_sm = dr_img_sm;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public int getConsult_fee() {
        return consult_fee;
    }

    public void setConsult_fee(int consult_fee) {
        this.consult_fee = consult_fee;
    }

    public int getIs_quick_on() {
        return is_quick_on;
    }

    public void setIs_quick_on(int is_quick_on) {
        this.is_quick_on = is_quick_on;
    }

    public int getIs_booking_on() {
        return is_booking_on;
    }

    public void setIs_booking_on(int is_booking_on) {
        this.is_booking_on = is_booking_on;
    }

    public int getIs_searchable_on() {
        return is_searchable_on;
    }

    public void setIs_searchable_on(int is_searchable_on) {
        this.is_searchable_on = is_searchable_on;
    }

    public int getIs_domestic_on() {
        return is_domestic_on;
    }

    public void setIs_domestic_on(int is_domestic_on) {
        this.is_domestic_on = is_domestic_on;
    }

    public int getIs_overseas_on() {
        return is_overseas_on;
    }

    public void setIs_overseas_on(int is_overseas_on) {
        this.is_overseas_on = is_overseas_on;
    }

    public int getIs_available() {
        return is_available;
    }

    public void setIs_available(int is_available) {
        this.is_available = is_available;
    }

    public String getDr_intro() {
        return dr_intro;
    }

    public void setDr_intro(String dr_intro) {
        this.dr_intro = dr_intro;
    }

    public String[] getRec_drs() {
        return rec_drs;
    }

    public void setRec_drs(String[] rec_drs) {
        this.rec_drs = rec_drs;
    }

    public int getSpecialty_id() {
        return specialty_id;
    }

    public void setSpecialty_id(int specialty_id) {
        this.specialty_id = specialty_id;
    }

    public String[] getHistory() {
        return history;
    }

    public void setHistory(String[] history) {
        this.history = history;
    }

    public int getBank_acc_id() {
        return bank_acc_id;
    }

    public void setBank_acc_id(int bank_acc_id) {
        this.bank_acc_id = bank_acc_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public String getLast_login_at() {
        return last_login_at;
    }

    public void setLast_login_at(String last_login_at) {
        this.last_login_at = last_login_at;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getRec_stars() {
        return rec_stars;
    }

    public void setRec_stars(int rec_stars) {
        this.rec_stars = rec_stars;
    }

    public int getHosp_id() {
        return hosp_id;
    }

    public void setHosp_id(int hosp_id) {
        this.hosp_id = hosp_id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_hospital() {
        return is_hospital;
    }

    public void setIs_hospital(String is_hospital) {
        this.is_hospital = is_hospital;
    }

    public String[] getConsults() {
        return consults;
    }

    public void setConsults(String[] consults) {
        this.consults = consults;
    }

    public String[] getClinic_data() {
        return clinic_data;
    }

    public void setClinic_data(String[] clinic_data) {
        this.clinic_data = clinic_data;
    }

    /**
     * Returns the RatingData object held here, so calling its setters changes this doctor's rating
     * data directly.
     */
    public RatingData getRating_data() {
        return rating_data;
    }

    /**
     * Accepts null, which getRating_data then returns.
     */
    public void setRating_data(RatingData rating_data) {
        this.rating_data = rating_data;
    }
}
