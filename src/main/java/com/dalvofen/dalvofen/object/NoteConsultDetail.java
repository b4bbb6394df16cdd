/*
 * Carries one consultation note's details as a flat set of fields plus a nested pharmacy record,
 * with getters and setters that only copy values in and out. Patient identity, symptoms, pain,
 * timing, allergy history, attachments, payment and status sit side by side, and no method relates
 * one to another. Any consistency between paired fields is therefore up to the code that fills the
 * object. The pharmacy record is a non-static inner class tied to an enclosing note, and both
 * types use default Java serialization with runtime-computed serialVersionUIDs.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class NoteConsultDetail implements Serializable {
    /**
     * The primitive ints in this class default to 0 when never set, so an unset id, sub_id, flag
     * or code cannot be told apart from an explicit 0.
     */
    int id;
    String name;
    int sub_id;
    String sub_name;
    /**
     * The accessors are named exactly after this field (getSepcialty_name), so any mapping by
     * property name must use that same key.
     */
    String sepcialty_name;
    int consult_user_type;
    String consult_user;
    /**
     * Age is text, not a number, so comparing it or doing arithmetic on it needs a parse by the
     * caller.
     */
    String consult_user_age;
    String consult_user_name;
    String consult_user_no;
    String user_nation;
    String consult_user_sex;
    /**
     * Stored independently of consult_user_sex; setting one never updates the other, so a caller
     * changing one must set both.
     */
    String consult_user_sex_name;
    String symptom;
    /**
     * is_ache and is_ache_delivery are int flags that do not gate their part fields, so ache_part
     * or ache_delivery_part can hold text whatever the flag says.
     */
    int is_ache;
    String ache_part;
    int is_ache_delivery;
    String ache_delivery_part;
    /**
     * The class keeps each time amount and its _type code as separate ints, with no range check
     * and no conversion between them.
     */
    int occur_time;
    int occur_time_type;
    int continuing_time;
    int continuing_time_type;
    String accompany_symptom;
    String ease_factor;
    String worse_factor;
    int is_measure;
    int is_doctor_opinion;
    String medical_treatment;
    String taking_medicine;
    /**
     * is_allergy neither clears nor requires the allergy text fields, and allergy_reaction and
     * allergy_reaction_name are also set separately, so they can disagree.
     */
    int is_allergy;
    String allergy_contents;
    String allergy_reaction;
    String allergy_reaction_name;
    String fhx;
    String comment;
    /**
     * The creation time is kept as the raw string supplied, with no parsing or format check, so
     * sorting or date arithmetic must parse it first.
     */
    String created_at;
    String attach_name;
    String attach_url;
    /**
     * attach_url_full is not derived from attach_url here; each is set on its own, so updating one
     * leaves the other unchanged.
     */
    String attach_url_full;
    String dr_img;
    String note_type;
    int note_id;
    int consult_status;
    /**
     * Price, the payment flag, consult_status and status are independent ints, and no method ties
     * payment to status, so a caller updating one must update the others itself.
     */
    int consult_price;
    int is_payment;
    int status;
    /**
     * type and note_type are separate fields, an int code and a string, and each is set
     * independently of the other.
     */
    int type;
    /**
     * Null until setPharmacy_info is called, so readers must check it before reading any pharmacy
     * field.
     */
    PharmacyInfo pharmacy_info;
    /**
     * As a non-static inner class, each PharmacyInfo holds a hidden reference to the
     * NoteConsultDetail it was created from. It can only be built as note.new PharmacyInfo(), and
     * serializing it also writes that enclosing note.
     */
    public class PharmacyInfo implements Serializable {
        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public String getPharmacy_tel() {
            return pharmacy_tel;
        }

        public void setPharmacy_tel(String pharmacy_tel) {
            this.pharmacy_tel = pharmacy_tel;
        }

        public String getPharmacy_fax() {
            return pharmacy_fax;
        }

        public void setPharmacy_fax(String pharmacy_fax) {
            this.pharmacy_fax = pharmacy_fax;
        }

        public String getPharmacy_email() {
            return pharmacy_email;
        }

        public void setPharmacy_email(String pharmacy_email) {
            this.pharmacy_email = pharmacy_email;
        }

        /**
         * These fields are public as well as having accessors, so code may write them directly and
         * skip the setters; the setters add no logic, so both paths give the same result.
         */
        public String pharmacy_name;
        public String pharmacy_tel;
        public String pharmacy_fax;
        public String pharmacy_email;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSepcialty_name() {
        return sepcialty_name;
    }

    public void setSepcialty_name(String sepcialty_name) {
        this.sepcialty_name = sepcialty_name;
    }

    public String getDr_img() {
        return dr_img;
    }

    public void setDr_img(String dr_img) {
        this.dr_img = dr_img;
    }

    public int getNote_id() {
        return note_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }

    public String getNote_type() {
        return note_type;
    }

    public void setNote_type(String note_type) {
        this.note_type = note_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public int getConsult_user_type() {
        return consult_user_type;
    }

    public void setConsult_user_type(int consult_user_type) {
        this.consult_user_type = consult_user_type;
    }

    public String getConsult_user() {
        return consult_user;
    }

    public void setConsult_user(String consult_user) {
        this.consult_user = consult_user;
    }

    public String getConsult_user_age() {
        return consult_user_age;
    }

    public void setConsult_user_age(String consult_user_age) {
        this.consult_user_age = consult_user_age;
    }

    public String getConsult_user_name() {
        return consult_user_name;
    }

    public void setConsult_user_name(String consult_user_name) {
        this.consult_user_name = consult_user_name;
    }

    public String getConsult_user_no() {
        return consult_user_no;
    }

    public void setConsult_user_no(String consult_user_no) {
        this.consult_user_no = consult_user_no;
    }

    public String getConsult_user_sex() {
        return consult_user_sex;
    }

    public void setConsult_user_sex(String consult_user_sex) {
        this.consult_user_sex = consult_user_sex;
    }

    public String getConsult_user_sex_name() {
        return consult_user_sex_name;
    }

    public void setConsult_user_sex_name(String consult_user_sex_name) {
        this.consult_user_sex_name = consult_user_sex_name;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public int getIs_ache() {
        return is_ache;
    }

    public void setIs_ache(int is_ache) {
        this.is_ache = is_ache;
    }

    public String getAche_part() {
        return ache_part;
    }

    public void setAche_part(String ache_part) {
        this.ache_part = ache_part;
    }

    public int getIs_ache_delivery() {
        return is_ache_delivery;
    }

    public void setIs_ache_delivery(int is_ache_delivery) {
        this.is_ache_delivery = is_ache_delivery;
    }

    public String getAche_delivery_part() {
        return ache_delivery_part;
    }

    public void setAche_delivery_part(String ache_delivery_part) {
        this.ache_delivery_part = ache_delivery_part;
    }

    public int getOccur_time() {
        return occur_time;
    }

    public void setOccur_time(int occur_time) {
        this.occur_time = occur_time;
    }

    public int getOccur_time_type() {
        return occur_time_type;
    }

    public void setOccur_time_type(int occur_time_type) {
        this.occur_time_type = occur_time_type;
    }

    public int getContinuing_time() {
        return continuing_time;
    }

    public void setContinuing_time(int continuing_time) {
        this.continuing_time = continuing_time;
    }

    public int getContinuing_time_type() {
        return continuing_time_type;
    }

    public void setContinuing_time_type(int continuing_time_type) {
        this.continuing_time_type = continuing_time_type;
    }

    public String getAccompany_symptom() {
        return accompany_symptom;
    }

    public void setAccompany_symptom(String accompany_symptom) {
        this.accompany_symptom = accompany_symptom;
    }

    public String getEase_factor() {
        return ease_factor;
    }

    public void setEase_factor(String ease_factor) {
        this.ease_factor = ease_factor;
    }

    public String getWorse_factor() {
        return worse_factor;
    }

    public void setWorse_factor(String worse_factor) {
        this.worse_factor = worse_factor;
    }

    public int getIs_measure() {
        return is_measure;
    }

    public void setIs_measure(int is_measure) {
        this.is_measure = is_measure;
    }

    public int getIs_doctor_opinion() {
        return is_doctor_opinion;
    }

    public void setIs_doctor_opinion(int is_doctor_opinion) {
        this.is_doctor_opinion = is_doctor_opinion;
    }

    public String getMedical_treatment() {
        return medical_treatment;
    }

    public void setMedical_treatment(String medical_treatment) {
        this.medical_treatment = medical_treatment;
    }

    public String getTaking_medicine() {
        return taking_medicine;
    }

    public void setTaking_medicine(String taking_medicine) {
        this.taking_medicine = taking_medicine;
    }

    public int getIs_allergy() {
        return is_allergy;
    }

    public void setIs_allergy(int is_allergy) {
        this.is_allergy = is_allergy;
    }

    public String getAllergy_contents() {
        return allergy_contents;
    }

    public void setAllergy_contents(String allergy_contents) {
        this.allergy_contents = allergy_contents;
    }

    public String getAllergy_reaction() {
        return allergy_reaction;
    }

    public void setAllergy_reaction(String allergy_reaction) {
        this.allergy_reaction = allergy_reaction;
    }

    public String getAllergy_reaction_name() {
        return allergy_reaction_name;
    }

    public void setAllergy_reaction_name(String allergy_reaction_name) {
        this.allergy_reaction_name = allergy_reaction_name;
    }

    public String getFhx() {
        return fhx;
    }

    public void setFhx(String fhx) {
        this.fhx = fhx;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAttach_name() {
        return attach_name;
    }

    public void setAttach_name(String attach_name) {
        this.attach_name = attach_name;
    }

    public String getAttach_url() {
        return attach_url;
    }

    public void setAttach_url(String attach_url) {
        this.attach_url = attach_url;
    }

    public String getAttach_url_full() {
        return attach_url_full;
    }

    public void setAttach_url_full(String attach_url_full) {
        this.attach_url_full = attach_url_full;
    }

    public String getUser_nation() {
        return user_nation;
    }

    public void setUser_nation(String user_nation) {
        this.user_nation = user_nation;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * object show up in this note.
     */
    public PharmacyInfo getPharmacy_info() {
        return pharmacy_info;
    }

    public void setPharmacy_info(PharmacyInfo pharmacy_info) {
        this.pharmacy_info = pharmacy_info;
    }

    public int getConsult_status() {
        return consult_status;
    }

    public void setConsult_status(int consult_status) {
        this.consult_status = consult_status;
    }

    public int getConsult_price() {
        return consult_price;
    }

    public void setConsult_price(int consult_price) {
        this.consult_price = consult_price;
    }

    public int getIs_payment() {
        return is_payment;
    }

    public void setIs_payment(int is_payment) {
        this.is_payment = is_payment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
