/*
 * A data holder that Gson fills from a JSON object describing a doctor, along with location and
 * opening details. Annotated fields take the keys named in @SerializedName. The unannotated
 * open-hours, distance, business_hour and hospital_info fields take keys under Gson's naming,
 * which by default is the field name. Most keys and accessors repeat those of DoctorDetail, but
 * this class extends nothing, so the two types are not interchangeable and each has its own
 * RatingData inner class. The accessors only read and write fields, so calls may come in any
 * order. Java serialization of an instance also needs its nested objects to be serializable.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the no-argument one. Keys missing from the JSON
 * leave primitives at 0 or 0.0 and references at null.
 */
public class DoctorDetailWithHospital implements Serializable{

    /**
     * latitude and longitude are primitive doubles. A missing key therefore reads as 0.0, which
     * can't be told apart from a real coordinate of zero.
     */
    @SerializedName("latitude")
    double latitude;

    @SerializedName("longitude")
    double longitude;

    /**
     * The coordinates have getters but no setters. They change only through deserialization or
     * through direct field access from the same package.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * From here down to rating_data, the keys and types match DoctorDetail one for one, except
     * that hosp_dr_name and hosp_manager are absent.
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

    @SerializedName("consult_fee")
    int consult_fee;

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

    @SerializedName("is_admin")
    int is_admin;

    /**
     * As in DoctorDetail, is_hospital is a String while every other is_ flag here is an int.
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
     * Typed as this class's own RatingData, not DoctorDetail's. A DoctorDetail rating object can't
     * be assigned here even though the JSON keys are identical.
     */
    @SerializedName("rating_data")
    RatingData rating_data;

    /**
     * Apart from latitude and longitude, is_tel_on is the only annotated key this class has that
     * DoctorDetail lacks.
     */
    @SerializedName("is_tel_on")
    int is_tel_on;

    /**
     * Passes the raw int through; nothing here decides which values count as on.
     */
    public int getIs_tel_on() {
        return is_tel_on;
    }

    public void setIs_tel_on(int is_tel_on) {
        this.is_tel_on = is_tel_on;
    }

    /**
     * The four is_open_ fields carry no annotation, so Gson matches them by field name under its
     * naming policy. Renaming one of them in Java changes the JSON key it reads.
     */
    int is_open_night_holiday;

    int is_open_night;

    int is_open_saturday;

    int is_open_sunday;

    /**
     * distance is a boxed Double, so, unlike latitude and longitude, an absent or null key leaves
     * it null. Unboxing it to a double without a check then throws NullPointerException.
     */
    Double distance;

    /**
     * business_hour is also boxed and stays null when its key is absent, with the same unboxing
     * risk.
     */
    Integer business_hour;

    /**
     * Filled from a nested JSON object matched by field name. getHospital_info returns this same
     * object, not a copy, or null when the key is missing.
     */
    Hospital hospital_info;

    public Hospital getHospital_info() {
        return hospital_info;
    }

    public void setHospital_info(Hospital hospital_info) {
        this.hospital_info = hospital_info;
    }

    /**
     * Has the same keys and accessors as DoctorDetail's RatingData but is a distinct type. Being
     * non-static, each instance keeps a reference to its enclosing DoctorDetailWithHospital, which
     * Java serialization writes along with it.
     */
    class RatingData implements Serializable {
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
        @SerializedName("rating")
        int rating;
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

    /**
     * Returns the stored array itself. Changing its elements changes this object, and the same
     * applies to every other String[] accessor here.
     */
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
     * Returns null when rating_data was absent, so callers must check before reading scores.
     */
    public RatingData getRating_data() {
        return rating_data;
    }

    public void setRating_data(RatingData rating_data) {
        this.rating_data = rating_data;
    }

    /**
     * The open-hours getters and setters pass raw ints through; nothing here treats any value as
     * open or closed.
     */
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
     * May return null. Assign the result to a Double, or test it for null first, because
     * auto-unboxing null into a double throws.
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * Takes a boxed Double, so null may be stored here, and getDistance then returns null.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }
    
    /**
     * May also return null; the same unboxing caution applies as for getDistance.
     */
    public Integer getBusiness_hour() {
        return business_hour;
    }

    /**
     * Accepts null as well as any int, with no range check.
     */
    public void setBusiness_hour(Integer business_hour) {
        this.business_hour = business_hour;
    }

}
