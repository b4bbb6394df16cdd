/*
 * Holds the details of one video consultation as a plain data bean: identifiers and names for the
 * doctor, specialty and account, booking and timing text, price, the patient's profile and symptom
 * answers, and up to three attached images. Each field has exactly one getter and one setter that
 * read or write it directly, with no validation, conversion or cross-field checks. An instance can
 * therefore be filled piece by piece and read back in any order. It implements Serializable and
 * holds only int and String fields, so nothing in it blocks writing a whole instance with Java
 * serialization.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and bytes written with the old shape then fail to read back with an
 * InvalidClassException. The fields have package-private access, so other classes in this package
 * can read and write them without going through the setters.
 */
public class VideoConsultDetail implements Serializable {
    /**
     * Int fields default to 0 until a setter runs, so a getter returning 0 looks the same as a
     * value that was never set.
     */
    int consult_id;
    int dr_id;
    String dr_name;
    /**
     * String fields default to null, not empty, and their getters return null until set; callers
     * that display, compare or concatenate them need a null check first.
     */
    String dr_img;
    int specialty_id;
    String specialty_name;
    int uid;
    String nickname;
    String email;
    /**
     * Type and status are bare ints, and this class defines no named values for them, so what each
     * number means is decided by the code that sets and reads it.
     */
    int consult_type;
    int consult_status;
    /**
     * All times here and below are raw strings with no parsing or format check; sorting or
     * comparing them as text matches time order only when every value shares one fixed layout,
     * otherwise they must be parsed first.
     */
    String booking_time;
    /**
     * Price is an int, so it holds whole numbers only; a fractional amount would have to be scaled
     * before it is stored.
     */
    int price;
    String end_time;
    String created_at;
    String consult_begin_at;
    String consult_end_at;
    /**
     * The profile mixes types: sex and birthday are strings, height, weight, is_smoking and
     * is_drinking are ints, while the is_ fields further down (is_ache, is_allergy and the like)
     * are strings. Each must be tested with the matching kind of comparison, such as == for ints
     * and equals for strings.
     */
    String sex;
    String birthday;
    /**
     * Height and weight are whole numbers with 0 as the unset default; no unit is recorded
     * alongside them.
     */
    int height;
    int weight;
    int is_smoking;
    int is_drinking;
    String hx;
    String medication;
    /**
     * Images come in three numbered slots, each with a url, a name and, further down, a full url;
     * the digit only groups the fields, nothing here keeps a slot's values consistent, and an
     * unused slot simply stays null.
     */
    String img_url1;
    String img_name1;
    String img_url2;
    String img_name2;
    String img_url3;
    String img_name3;
    /**
     * The full-url fields are stored separately from img_url1 to img_url3 and are never derived
     * from them here, so setting one leaves the other unchanged.
     */
    String img_full_url1;
    String img_full_url2;
    String img_full_url3;
    /**
     * consult_user_type is the only int in this group; age, number and sex are text, and
     * consult_user_sex sits beside a separate consult_user_sex_name that the class never updates
     * along with it.
     */
    int consult_user_type;
    String consult_user;
    String consult_user_age;
    String consult_user_name;
    String consult_user_no;
    String consult_user_sex;
    String consult_user_sex_name;
    String symptom;
    String is_ache;
    String ache_part;
    String is_ache_delivery;
    String ache_delivery_part;
    /**
     * Occurrence and duration each pair a value string with a separate _type string; the two are
     * stored independently, and setting one never touches the other.
     */
    String occur_time;
    String occur_time_type;
    String continuing_time;
    String continuing_time_type;
    String accompany_symptom;
    String ease_factor;
    String worse_factor;
    /**
     * is_phone_call and phone_no are independent; changing the flag neither clears nor checks the
     * number.
     */
    String is_phone_call;
    String phone_no;
    String is_measure;
    String is_doctor_opinion;
    String medical_treatment;
    String taking_medicine;
    /**
     * allergy_reaction and allergy_reaction_name are two unrelated strings at this level, like the
     * sex and sex_name pair above.
     */
    String is_allergy;
    String allergy_contents;
    String allergy_reaction;
    String allergy_reaction_name;
    /**
     * fhx and consult_fhx are distinct fields with their own accessors; writing one never affects
     * the other.
     */
    String fhx;
    String consult_fhx;
    String comment;
    String user_nation;

    /**
     * The accessors below all follow one pattern: each getter returns its field unchanged and each
     * setter overwrites it, accepting null for strings and any int, negatives included.
     */
    public int getConsult_id() {
        return consult_id;
    }

    public void setConsult_id(int consult_id) {
        this.consult_id = consult_id;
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

    public String getDr_img() {
        return dr_img;
    }

    public void setDr_img(String dr_img) {
        this.dr_img = dr_img;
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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }

    public int getConsult_status() {
        return consult_status;
    }

    public void setConsult_status(int consult_status) {
        this.consult_status = consult_status;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public String getIs_ache() {
        return is_ache;
    }

    public void setIs_ache(String is_ache) {
        this.is_ache = is_ache;
    }

    public String getAche_part() {
        return ache_part;
    }

    public void setAche_part(String ache_part) {
        this.ache_part = ache_part;
    }

    public String getIs_ache_delivery() {
        return is_ache_delivery;
    }

    public void setIs_ache_delivery(String is_ache_delivery) {
        this.is_ache_delivery = is_ache_delivery;
    }

    public String getAche_delivery_part() {
        return ache_delivery_part;
    }

    public void setAche_delivery_part(String ache_delivery_part) {
        this.ache_delivery_part = ache_delivery_part;
    }

    public String getOccur_time() {
        return occur_time;
    }

    public void setOccur_time(String occur_time) {
        this.occur_time = occur_time;
    }

    public String getOccur_time_type() {
        return occur_time_type;
    }

    public void setOccur_time_type(String occur_time_type) {
        this.occur_time_type = occur_time_type;
    }

    public String getContinuing_time() {
        return continuing_time;
    }

    public void setContinuing_time(String continuing_time) {
        this.continuing_time = continuing_time;
    }

    public String getContinuing_time_type() {
        return continuing_time_type;
    }

    public void setContinuing_time_type(String continuing_time_type) {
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

    public String getIs_measure() {
        return is_measure;
    }

    public void setIs_measure(String is_measure) {
        this.is_measure = is_measure;
    }

    public String getIs_doctor_opinion() {
        return is_doctor_opinion;
    }

    public void setIs_doctor_opinion(String is_doctor_opinion) {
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

    public String getIs_allergy() {
        return is_allergy;
    }

    public void setIs_allergy(String is_allergy) {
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

    /**
     * The accessors from here on are not in field-declaration order, so a field's pair may sit far
     * from where the field is declared.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIs_smoking() {
        return is_smoking;
    }

    public void setIs_smoking(int is_smoking) {
        this.is_smoking = is_smoking;
    }

    public int getIs_drinking() {
        return is_drinking;
    }

    public void setIs_drinking(int is_drinking) {
        this.is_drinking = is_drinking;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getImg_url1() {
        return img_url1;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    public String getImg_name1() {
        return img_name1;
    }

    public void setImg_name1(String img_name1) {
        this.img_name1 = img_name1;
    }

    public String getImg_url2() {
        return img_url2;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public String getImg_name2() {
        return img_name2;
    }

    public void setImg_name2(String img_name2) {
        this.img_name2 = img_name2;
    }

    public String getImg_url3() {
        return img_url3;
    }

    public void setImg_url3(String img_url3) {
        this.img_url3 = img_url3;
    }

    public String getImg_name3() {
        return img_name3;
    }

    public void setImg_name3(String img_name3) {
        this.img_name3 = img_name3;
    }

    public String getIs_phone_call() {
        return is_phone_call;
    }

    public void setIs_phone_call(String is_phone_call) {
        this.is_phone_call = is_phone_call;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getUser_nation() {
        return user_nation;
    }

    public void setUser_nation(String user_nation) {
        this.user_nation = user_nation;
    }

    public String getConsult_fhx() {
        return consult_fhx;
    }

    public void setConsult_fhx(String consult_fhx) {
        this.consult_fhx = consult_fhx;
    }

    /**
     * The full-url accessors come last, after user_nation and consult_fhx, rather than next to the
     * img_url pairs.
     */
    public String getImg_full_url1() {
        return img_full_url1;
    }

    public void setImg_full_url1(String img_full_url1) {
        this.img_full_url1 = img_full_url1;
    }

    public String getImg_full_url2() {
        return img_full_url2;
    }

    public void setImg_full_url2(String img_full_url2) {
        this.img_full_url2 = img_full_url2;
    }

    public String getImg_full_url3() {
        return img_full_url3;
    }

    public void setImg_full_url3(String img_full_url3) {
        this.img_full_url3 = img_full_url3;
    }
}
