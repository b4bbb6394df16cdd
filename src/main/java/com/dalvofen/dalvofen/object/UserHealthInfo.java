/*
 * Holds a user's health questionnaire as Gson reads it from JSON: body measurements, habits,
 * personal and family history, medication, allergies, surgery, and menstrual and childbirth
 * details. Each yes/no question is an int field sitting beside String detail fields. Nothing in
 * the class links a flag to its details or checks that they agree. Gson writes the fields directly
 * through the @SerializedName keys, so a field's Java name may differ from its JSON key, and
 * renaming a field in Java leaves the wire format unchanged.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or renaming a field changes the serialized
 * form. Copies written before the change then fail to deserialize.
 */
public class UserHealthInfo implements Serializable {

    @SerializedName("uid")
    int uid;

    /**
     * Gson reads this from a JSON string that must be exactly one character long. An empty or
     * longer string fails the whole parse, and a missing key leaves the char as zero.
     */
    @SerializedName("sex")
    char sex;

    @SerializedName("birthday")
    String birthday;

    /**
     * The measurements are Strings. Gson's string reading also accepts a JSON number and keeps its
     * text, so 170.5 arrives as "170.5", and no numeric check is made.
     */
    @SerializedName("height")
    String height;

    @SerializedName("weight")
    String weight;

    @SerializedName("waist")
    String waist;

    /**
     * This and the other flags are ints. A missing key leaves 0, so an unanswered question looks
     * the same as one answered with 0.
     */
    @SerializedName("is_smoking")
    int isSmoking;

    @SerializedName("is_drinking")
    int isDrinking;

    /**
     * Kept apart from hxCheckbox, hxCancer and hxEtc; nothing in this class keeps these related
     * fields consistent with one another.
     */
    @SerializedName("hx")
    String hx;

    /**
     * The Java name has a capital H, so the accessors are getfHx and setfHx, while the JSON key is
     * lowercase fhx.
     */
    @SerializedName("fhx")
    String fHx;

    /**
     * Kept as one string as sent; splitting several checked items into parts is left to whoever
     * reads it.
     */
    @SerializedName("hx_checkbox")
    String hxCheckbox;

    @SerializedName("hx_cancer")
    String hxCancer;

    @SerializedName("hx_etc")
    String hxEtc;

    @SerializedName("medication")
    String medication;

    @SerializedName("is_allergy")
    int isAllergy;

    @SerializedName("allergy_contents")
    String allergyContents;

    @SerializedName("allergy_reaction")
    String allergyReaction;

    /**
     * A second birthday string under its own key, kept apart from birthday; nothing here derives
     * one from the other.
     */
    @SerializedName("birthday_s")
    String birthdayS;

    @SerializedName("smoking_period")
    String smokingPeriod;

    @SerializedName("smoking_amount_daily")
    String smokingAmountDaily;

    @SerializedName("drinking_amount_weekly")
    String drinkingAmountWeekly;

    @SerializedName("is_exercise")
    int isExercise;

    @SerializedName("exercise_amount_weekly")
    String exerciseAmountWeekly;

    /**
     * The Java name differs from the JSON key: this field is filled from is_exercise_moderate, and
     * middleExerciseAmount from moderate_exercise_amount_weekly. Searches by key must use the
     * annotation values.
     */
    @SerializedName("is_exercise_moderate")
    int isMiddleExercise;

    @SerializedName("moderate_exercise_amount_weekly")
    String middleExerciseAmount;

    @SerializedName("is_exercise_high")
    int isHighExercise;

    @SerializedName("high_exercise_amount_weekly")
    String highExerciseAmount;

    @SerializedName("fhx_checkbox")
    String fhxCheckbox;

    @SerializedName("fhx_cancer")
    String fhxCancer;

    @SerializedName("fhx_etc")
    String fhxEtc;

    /**
     * The menstrual and childbirth fields are filled only as the JSON sends them; nothing here
     * ties them to the sex field.
     */
    @SerializedName("is_menses")
    int isMenses;

    @SerializedName("menses_period")
    String mensesPeriod;

    @SerializedName("is_menses_regular")
    int isMensesRegular;

    @SerializedName("menses_symptom")
    String mensesSymptom;

    @SerializedName("menses_symptom_etc")
    String mensesSymptomEtc;

    /**
     * The count below is a String rather than a number, so it arrives as the sender's text without
     * any range check.
     */
    @SerializedName("is_childbirth")
    int isChildBirth;

    @SerializedName("childbirth_count")
    String childBirthCount;

    @SerializedName("childbirth_last_date")
    String childBirthLastDate;

    /**
     * An int code read from childbirth_last_method. A fractional or out-of-range value fails the
     * parse, and a missing key leaves 0.
     */
    @SerializedName("childbirth_last_method")
    int childBirthMethod;

    @SerializedName("menses_first_age")
    String mensesFirstAge;

    @SerializedName("menses_end_age")
    String mensesEndAge;

    @SerializedName("operation")
    String operation;

    @SerializedName("allergy_etc")
    String allergyEtc;


    public String getMensesEndAge() {
        return mensesEndAge;
    }

    public void setMensesEndAge(String mensesEndAge) {
        this.mensesEndAge = mensesEndAge;
    }

    public String getMensesFirstAge() {
        return mensesFirstAge;
    }

    public void setMensesFirstAge(String mensesFirstAge) {
        this.mensesFirstAge = mensesFirstAge;
    }

    public int getIsMiddleExercise() {
        return isMiddleExercise;
    }

    public void setIsMiddleExercise(int isMiddleExercise) {
        this.isMiddleExercise = isMiddleExercise;
    }

    public String getMiddleExerciseAmount() {
        return middleExerciseAmount;
    }

    public void setMiddleExerciseAmount(String middleExerciseAmount) {
        this.middleExerciseAmount = middleExerciseAmount;
    }

    public int getIsHighExercise() {
        return isHighExercise;
    }

    public void setIsHighExercise(int isHighExercise) {
        this.isHighExercise = isHighExercise;
    }

    public String getHighExerciseAmount() {
        return highExerciseAmount;
    }

    public void setHighExerciseAmount(String highExerciseAmount) {
        this.highExerciseAmount = highExerciseAmount;
    }

    public String getFhxCheckbox() {
        return fhxCheckbox;
    }

    public void setFhxCheckbox(String fhxCheckbox) {
        this.fhxCheckbox = fhxCheckbox;
    }

    public String getFhxCancer() {
        return fhxCancer;
    }

    public void setFhxCancer(String fhxCancer) {
        this.fhxCancer = fhxCancer;
    }

    public String getFhxEtc() {
        return fhxEtc;
    }

    public void setFhxEtc(String fhxEtc) {
        this.fhxEtc = fhxEtc;
    }

    public int getIsMenses() {
        return isMenses;
    }

    public void setIsMenses(int isMenses) {
        this.isMenses = isMenses;
    }

    public String getMensesPeriod() {
        return mensesPeriod;
    }

    public void setMensesPeriod(String mensesPeriod) {
        this.mensesPeriod = mensesPeriod;
    }

    public int getIsMensesRegular() {
        return isMensesRegular;
    }

    public void setIsMensesRegular(int isMensesRegular) {
        this.isMensesRegular = isMensesRegular;
    }

    public String getMensesSymptom() {
        return mensesSymptom;
    }

    public void setMensesSymptom(String mensesSymptom) {
        this.mensesSymptom = mensesSymptom;
    }

    public String getMensesSymptomEtc() {
        return mensesSymptomEtc;
    }

    public void setMensesSymptomEtc(String mensesSymptomEtc) {
        this.mensesSymptomEtc = mensesSymptomEtc;
    }

    public int getIsChildBirth() {
        return isChildBirth;
    }

    public void setIsChildBirth(int isChildBirth) {
        this.isChildBirth = isChildBirth;
    }

    public String getChildBirthCount() {
        return childBirthCount;
    }

    public void setChildBirthCount(String childBirthCount) {
        this.childBirthCount = childBirthCount;
    }

    public String getChildBirthLastDate() {
        return childBirthLastDate;
    }

    public void setChildBirthLastDate(String childBirthLastDate) {
        this.childBirthLastDate = childBirthLastDate;
    }

    public int getChildBirthMethod() {
        return childBirthMethod;
    }

    public void setChildBirthMethod(int childBirthMethod) {
        this.childBirthMethod = childBirthMethod;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns the zero char when the JSON had no sex key, so comparisons against any letter all
     * fail for that case.
     */
    public char getSex() {
        return sex;
    }

    public void setSex(char sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Waist has a getter but no setter here. Only Gson or code in this package writing the field
     * directly can change it.
     */
    public String getWaist() {
        return waist;
    }

    public int getIsSmoking() {
        return isSmoking;
    }

    public void setIsSmoking(int isSmoking) {
        this.isSmoking = isSmoking;
    }

    public int getIsDrinking() {
        return isDrinking;
    }

    public void setIsDrinking(int isDrinking) {
        this.isDrinking = isDrinking;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public String getfHx() {
        return fHx;
    }

    public void setfHx(String fHx) {
        this.fHx = fHx;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public int getIsAllergy() {
        return isAllergy;
    }

    public void setIsAllergy(int isAllergy) {
        this.isAllergy = isAllergy;
    }

    public String getAllergyContents() {
        return allergyContents;
    }

    public void setAllergyContents(String allergyContents) {
        this.allergyContents = allergyContents;
    }

    public String getAllergyReaction() {
        return allergyReaction;
    }

    public void setAllergyReaction(String allergyReaction) {
        this.allergyReaction = allergyReaction;
    }

    public String getBirthdayS() {
        return birthdayS;
    }

    public void setBirthdayS(String birthdayS) {
        this.birthdayS = birthdayS;
    }

    public String getSmokingPeriod() {
        return smokingPeriod;
    }

    public void setSmokingPeriod(String smokingPeriod) {
        this.smokingPeriod = smokingPeriod;
    }

    public String getSmokingAmountDaily() {
        return smokingAmountDaily;
    }

    public void setSmokingAmountDaily(String smokingAmountDaily) {
        this.smokingAmountDaily = smokingAmountDaily;
    }

    public String getDrinkingAmountWeekly() {
        return drinkingAmountWeekly;
    }

    public void setDrinkingAmountWeekly(String drinkingAmountWeekly) {
        this.drinkingAmountWeekly = drinkingAmountWeekly;
    }

    public int getIsExercise() {
        return isExercise;
    }

    public void setIsExercise(int isExercise) {
        this.isExercise = isExercise;
    }

    public String getExerciseAmountWeekly() {
        return exerciseAmountWeekly;
    }

    public void setExerciseAmountWeekly(String exerciseAmountWeekly) {
        this.exerciseAmountWeekly = exerciseAmountWeekly;
    }

    public String getHxCheckbox() {
        return hxCheckbox;
    }

    public void setHxCheckbox(String hxCheckbox) {
        this.hxCheckbox = hxCheckbox;
    }

    public String getHxCancer() {
        return hxCancer;
    }

    public void setHxCancer(String hxCancer) {
        this.hxCancer = hxCancer;
    }

    public String getHxEtc() {
        return hxEtc;
    }

    public void setHxEtc(String hxEtc) {
        this.hxEtc = hxEtc;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getAllergyEtc() {
        return allergyEtc;
    }

    public void setAllergyEtc(String allergyEtc) {
        this.allergyEtc = allergyEtc;
    }
}
