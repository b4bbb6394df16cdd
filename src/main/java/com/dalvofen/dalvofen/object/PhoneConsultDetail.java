/*
 * Holds one phone consultation record read from JSON by Gson, plus three nested holders:
 * AttachFile for the elements of user_attach_file, Pharmacy for the pharmacy object and
 * PharmacyInfo for pharmacy_info. Fields without an annotation are matched to JSON keys by their
 * exact Java names, so the snake_case names are the wire format and renaming one stops it from
 * being filled. Each accessor only reads or assigns its field, with no checks or conversion, so
 * callers see raw server values: 0 for a missing int and null for a missing string, array or
 * object. All four types implement Serializable, so a record and its nested objects can go through
 * Java serialization together.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts at
 * its Java default until Gson or a setter fills it.
 */
public class PhoneConsultDetail implements Serializable {
    /**
     * Plain int, so a record whose JSON lacks id reads as 0 here; code that treats 0 as unset
     * cannot tell that apart from a real 0.
     */
    int id;
    int sub_id;
    String sub_name;
    String name;
    /**
     * consult_user_type is an int code while the other consult_user_* fields are Strings; this
     * class does not interpret the code.
     */
    int consult_user_type;
    String consult_user;
    /**
     * Age is kept as a String, so callers must parse it before comparing it as a number; a
     * non-numeric value from the server passes through untouched.
     */
    String consult_user_age;
    String consult_user_name;
    String consult_user_no;
    /**
     * Sex is held twice, as consult_user_sex and as consult_user_sex_name; each has its own setter
     * and nothing here keeps the two in step.
     */
    String consult_user_sex;
    String consult_user_sex_name;
    String symptom;
    String ache_part;
    String user_nation;

    /**
     * This int is separate from consult_status, status and the text pharmacy_status_name; updating
     * one changes none of the others.
     */
    int pharmacy_status;
    /**
     * Null when the JSON has no pharmacy object, so check the result of getPharmacy before reading
     * its fields.
     */
    Pharmacy pharmacy;

    public String getUser_nation() {
        return user_nation;
    }

    public void setUser_nation(String user_nation) {
        this.user_nation = user_nation;
    }

    /**
     * The annotation names the same key as the field, which keeps the JSON mapping fixed if the
     * Java field is renamed.
     */
    @SerializedName("user_attach_file")
    AttachFile[] user_attach_file;

    /**
     * The getter is declared above its field, which Java allows; there is no matching setter, so
     * apart from Gson's reflective filling only code in this package can change is_overseas, by
     * assigning the field directly.
     */
    public int getIs_overseas() {
        return is_overseas;
    }

    int is_overseas; //0: 외국인x, 1: 외국인o

    /**
     * Returns the stored array itself, not a copy, so a caller that edits its elements edits this
     * record; element order is the JSON order, and nothing here sorts by order_num.
     */
    public AttachFile[] getUser_attach_file() {
        return user_attach_file;
    }

    public void setUser_attach_file(AttachFile[] user_attach_file) {
        this.user_attach_file = user_attach_file;
    }


    /**
     * Static nested class, so entries can be created without an enclosing PhoneConsultDetail,
     * unlike Pharmacy and PharmacyInfo, which are inner classes.
     */
    public static class AttachFile implements Serializable {
        /**
         * Each annotation repeats the field's own name, fixing the key against renames; file_type
         * is a bare int code that this class does not interpret.
         */
        @SerializedName("file_type")
        int file_type;
        @SerializedName("file_original")
        String file_original;
        @SerializedName("order_num")
        int order_num;

        /**
         * Returns the position value sent by the server; a caller that wants the attachments in
         * that order must sort user_attach_file itself, since entries with order_num 2 then 1 stay
         * in that sequence here.
         */
        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public String getFile_original() {
            return file_original;
        }

        public void setFile_original(String file_original) {
            this.file_original = file_original;
        }
    }

    /**
     * Inner, not static: creating one with new needs an enclosing PhoneConsultDetail, and
     * serializing it also writes that enclosing record, because the hidden outer reference is one
     * of its fields.
     */
    public class Pharmacy implements Serializable {
        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getUser_guidance() {
            return user_guidance;
        }

        public void setUser_guidance(String user_guidance) {
            this.user_guidance = user_guidance;
        }

        public String getPharm_attach_url() {
            return pharm_attach_url;
        }

        public void setPharm_attach_url(String pharm_attach_url) {
            this.pharm_attach_url = pharm_attach_url;
        }

        /**
         * Public fields behind public accessors, so code may write them directly; since the
         * setters only assign, bypassing them skips no checks.
         */
        public String pharmacy_name;
        public String contact;
        public String user_guidance;
        public String pharm_attach_url;
    }

    /**
     * A second pharmacy holder, reached through pharmacy_info rather than pharmacy; it has its own
     * tel, fax and email fields and shares no state with Pharmacy, so pharmacy_name can differ
     * between the two objects.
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
         * Like Pharmacy, these are public fields with pass-through accessors, and each is null
         * when absent from the JSON.
         */
        public String pharmacy_name;
        public String pharmacy_tel;
        public String pharmacy_fax;
        public String pharmacy_email;
    }

    /**
     * note_type is a String, not an int code like most *_type fields in this file, so compare it
     * as text.
     */
    int note_id;
    String note_type;
    /**
     * The is_* flags here are ints, so Gson reads numeric JSON values into them; a JSON true or
     * false for one of these keys fails to parse, unlike is_no_view below.
     */
    int is_ache;

    int is_ache_delivery;
    String ache_delivery_part;
    /**
     * Each time amount has a separate *_type int; the class keeps each pair apart and does no unit
     * conversion, so a caller must read both values to use either.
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
     * is_allergy does not gate the allergy text fields: allergy_contents and allergy_reaction are
     * stored and returned whatever the flag holds.
     */
    int is_allergy;
    String allergy_contents;
    String allergy_reaction;
    /**
     * Name form of allergy_reaction, set independently, like the other code-and-name pairs in this
     * class.
     */
    String allergy_reaction_name;
    String fhx;
    String comment;
    String attach_name;
    String attach_url;
    /**
     * attach_url and attach_url_full are both stored as received; neither is derived from the
     * other here, so setting one leaves the other unchanged.
     */
    String attach_url_full;
    String created_at;
    /**
     * Null when the JSON has no pharmacy_info object.
     */
    PharmacyInfo pharmacy_info;

    /**
     * consult_status, status and pharmacy_status are three independent ints; nothing in this class
     * relates them or keeps them consistent.
     */
    int consult_status;
    /**
     * A whole-number int, so a fractional JSON price fails to parse, and values are limited to the
     * int range of about 2.1 billion.
     */
    int consult_price;
    int is_payment;
    int status;
    /**
     * This flag is an int, while the similarly named is_receipt_deleted below is a String.
     */
    int is_doc_deleted;

    /**
     * Each image group pairs an int flag with a URL and a _full URL; the flag and the URLs are set
     * separately, so a set flag does not guarantee non-null URLs.
     */
    int is_id_img;
    String id_img_url;
    String id_img_url_full;
    int is_reattach_img;
    String reattach_img_url;
    String reattach_img_url_full;
    int is_add_img;
    /**
     * The only boolean flag in the class: Gson needs JSON true or false here, and a numeric 0 or 1
     * fails to parse, which is the reverse of the int flags.
     */
    boolean is_no_view;

    /**
     * document_code is an int with a separate document_code_name text; the class does not map one
     * to the other.
     */
    int is_vbank;
    int document_code;
    String document_code_name;

    String courier_url; //송장번호
    int is_pharmacy;

    /**
     * Receipt and document images each come as a URL plus a name, stored independently.
     */
    String img_receipt_url;
    String img_receipt_name;
    String img_doc_url;
    String img_doc_name;
    /**
     * A String rather than an int, so compare it as text or parse it first; comparing it with ==
     * to a number does not compile.
     */
    String is_receipt_deleted;

    int is_receipt; //1이면 영수증 첨부해야함
    int is_upload_receipt; //0이면 첨부 가능 - 1이면 이미 첨부됨

    int is_corona;

    //완결서류
    int is_more_document; //1이면 추가서류 있음.
    int is_upload_more_document; // 1이면 추가서류 노출 0이면 추가서류 노출x

    //상담 파일 전송
    int is_fax_view; //0이면 미전송, 1이면 전송완료

    //처방전 비밀번호
    String prescription_password;

    //약국
    String pharmacy_cancel_reason;

    /**
     * Three address parts kept as separate Strings; nothing here joins them, so a caller that
     * wants one line must concatenate them and skip any that are null.
     */
    String pharm_post_code;
    String pharm_address;
    String pharm_address_detail;

    String pharm_comment;
    /**
     * Text form alongside the int pharmacy_status; each has its own setter, and neither updates
     * the other.
     */
    String pharmacy_status_name;

    public String getPharmacy_status_name() {
        return pharmacy_status_name;
    }

    public void setPharmacy_status_name(String pharmacy_status_name) {
        this.pharmacy_status_name = pharmacy_status_name;
    }

    public String getPharm_comment() {
        return pharm_comment;
    }

    public void setPharm_comment(String pharm_comment) {
        this.pharm_comment = pharm_comment;
    }

    public String getPharm_post_code() {
        return pharm_post_code;
    }

    public void setPharm_post_code(String pharm_post_code) {
        this.pharm_post_code = pharm_post_code;
    }

    public String getPharm_address() {
        return pharm_address;
    }

    public void setPharm_address(String pharm_address) {
        this.pharm_address = pharm_address;
    }

    public String getPharm_address_detail() {
        return pharm_address_detail;
    }

    public void setPharm_address_detail(String pharm_address_detail) {
        this.pharm_address_detail = pharm_address_detail;
    }

    public String getPharmacy_cancel_reason() {
        return pharmacy_cancel_reason;
    }

    public void setPharmacy_cancel_reason(String pharmacy_cancel_reason) {
        this.pharmacy_cancel_reason = pharmacy_cancel_reason;
    }

    public String getPrescription_password() {
        return prescription_password;
    }

    public void setPrescription_password(String prescription_password) {
        this.prescription_password = prescription_password;
    }

    public int getIs_fax_view() {
        return is_fax_view;
    }

    public void setIs_fax_view(int is_fax_view) {
        this.is_fax_view = is_fax_view;
    }

    public int getIs_upload_more_document() {
        return is_upload_more_document;
    }

    public void setIs_upload_more_document(int is_upload_more_document) {
        this.is_upload_more_document = is_upload_more_document;
    }

    public int getIs_more_document() {
        return is_more_document;
    }

    public void setIs_more_document(int is_more_document) {
        this.is_more_document = is_more_document;
    }

    public int getIs_receipt() {
        return is_receipt;
    }

    public void setIs_receipt(int is_receipt) {
        this.is_receipt = is_receipt;
    }

    public int getIs_upload_receipt() {
        return is_upload_receipt;
    }

    public void setIs_upload_receipt(int is_upload_receipt) {
        this.is_upload_receipt = is_upload_receipt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A boolean getter with the is-prefix, unlike the int flags, whose getters start with get;
     * callers must use the doubled isIs name.
     */
    public boolean isIs_no_view() {
        return is_no_view;
    }

    public void setIs_no_view(boolean is_no_view) {
        this.is_no_view = is_no_view;
    }

    public String getId_img_url() {
        return id_img_url;
    }

    public void setId_img_url(String id_img_url) {
        this.id_img_url = id_img_url;
    }

    public int getIs_id_img() {
        return is_id_img;
    }

    public void setIs_id_img(int is_id_img) {
        this.is_id_img = is_id_img;
    }

    public String getId_img_url_full() {
        return id_img_url_full;
    }

    public void setId_img_url_full(String id_img_url_full) {
        this.id_img_url_full = id_img_url_full;
    }

    public int getIs_reattach_img() {
        return is_reattach_img;
    }

    public void setIs_reattach_img(int is_reattach_img) {
        this.is_reattach_img = is_reattach_img;
    }

    public String getReattach_img_url() {
        return reattach_img_url;
    }

    public void setReattach_img_url(String reattach_img_url) {
        this.reattach_img_url = reattach_img_url;
    }

    public String getReattach_img_url_full() {
        return reattach_img_url_full;
    }

    public void setReattach_img_url_full(String reattach_img_url_full) {
        this.reattach_img_url_full = reattach_img_url_full;
    }

    public int getIs_add_img() {
        return is_add_img;
    }

    public void setIs_add_img(int is_add_img) {
        this.is_add_img = is_add_img;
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

    /**
     * Returns the held PharmacyInfo instance itself, so setters called on it change this record's
     * data.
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

    public int getIs_vbank() {
        return is_vbank;
    }

    public void setIs_vbank(int is_vbank) {
        this.is_vbank = is_vbank;
    }

    public int getDocument_code() {
        return document_code;
    }

    public void setDocument_code(int document_code) {
        this.document_code = document_code;
    }

    public String getDocument_code_name() {
        return document_code_name;
    }

    public void setDocument_code_name(String document_code_name) {
        this.document_code_name = document_code_name;
    }

    public String getImg_receipt_url() {
        return img_receipt_url;
    }

    public void setImg_receipt_url(String img_receipt_url) {
        this.img_receipt_url = img_receipt_url;
    }

    public String getImg_receipt_name() {
        return img_receipt_name;
    }

    public void setImg_receipt_name(String img_receipt_name) {
        this.img_receipt_name = img_receipt_name;
    }

    public String getImg_doc_url() {
        return img_doc_url;
    }

    public void setImg_doc_url(String img_doc_url) {
        this.img_doc_url = img_doc_url;
    }

    public String getImg_doc_name() {
        return img_doc_name;
    }

    public void setImg_doc_name(String img_doc_name) {
        this.img_doc_name = img_doc_name;
    }

    /**
     * Returns the raw String, unlike getIs_doc_deleted, which returns an int.
     */
    public String getIs_receipt_deleted() {
        return is_receipt_deleted;
    }

    public void setIs_receipt_deleted(String is_receipt_deleted) {
        this.is_receipt_deleted = is_receipt_deleted;
    }

    public int getIs_doc_deleted() {
        return is_doc_deleted;
    }

    public void setIs_doc_deleted(int is_doc_deleted) {
        this.is_doc_deleted = is_doc_deleted;
    }

    public int getIs_pharmacy() {
        return is_pharmacy;
    }

    public void setIs_pharmacy(int is_pharmacy) {
        this.is_pharmacy = is_pharmacy;
    }

    public String getCourier_url() {
        return courier_url;
    }

    public void setCourier_url(String courier_url) {
        this.courier_url = courier_url;
    }

    public int getPharmacy_status() {
        return pharmacy_status;
    }

    public void setPharmacy_status(int pharmacy_status) {
        this.pharmacy_status = pharmacy_status;
    }

    /**
     * Returns the held instance, so changes made through its setters show up in this record.
     */
    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    /**
     * Accepts null and any Pharmacy instance, including one whose enclosing object is a different
     * PhoneConsultDetail.
     */
    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    public int getIs_corona() {
        return is_corona;
    }

    public void setIs_corona(int is_corona) {
        this.is_corona = is_corona;
    }
}
