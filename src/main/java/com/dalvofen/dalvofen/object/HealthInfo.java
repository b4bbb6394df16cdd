/*
 * Holds one user's health profile as read through Gson: sex, birthday, body size, smoking and
 * drinking flags, history texts, medication and allergy details. Most fields are bound by
 * @SerializedName, but the three allergy fields have none, so their keys come from the field names
 * under the Gson naming policy. Implementing Serializable lets the whole profile pass through Java
 * serialization, since every field is a primitive or a String.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HealthInfo implements Serializable {
    @SerializedName("uid")
    int uid;

    /**
     * sex and birthday are stored as raw strings; no format is checked here.
     */
    @SerializedName("sex")
    String sex;

    @SerializedName("birthday")
    String birthday;

    /**
     * height and weight are whole numbers: a JSON value with a fractional part such as 70.5 fails
     * to parse into an int, and a missing key leaves 0.
     */
    @SerializedName("height")
    int height;

    @SerializedName("weight")
    int weight;

    @SerializedName("is_smoking")
    int is_smoking;

    @SerializedName("is_drinking")
    int is_drinking;

    @SerializedName("hx")
    String hx;

    @SerializedName("fhx")
    String fhx;

    @SerializedName("medication")
    String medication;

    /**
     * is_allergy, allergy_contents and allergy_reaction are stored independently, so contents may
     * be filled while is_allergy is 0; nothing here enforces a link.
     */
    String allergy_contents;

    String allergy_reaction;
    int is_allergy;
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public String getFhx() {
        return fhx;
    }

    public void setFhx(String fhx) {
        this.fhx = fhx;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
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


}
