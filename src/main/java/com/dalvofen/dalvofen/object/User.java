/*
 * Holds the full account record read from JSON, mostly through @SerializedName keys. It declares
 * every key Response has, with the same types, and adds more int flags plus agent, image, phone,
 * sex and birthday fields, so the same payload can fill either class. Gson writes private fields
 * too, so fields without setters, such as the agent fields, is_agent_auth,
 * is_passport_certificated, user_img_new and is_sensitive_thirdparty, change only through
 * deserialization.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    @SerializedName("uid")
    int uid;
    @SerializedName("nickname")
    String nickname;
    @SerializedName("point")
    int point;
    @SerializedName("mssg")
    int mssg;
    @SerializedName("resv")
    int resv;
    @SerializedName("server")
    String server;
    /**
     * jwt is not transient, so Java serialization of a User writes the token too.
     */
    @SerializedName("jwt")
    String jwt;
    @SerializedName("auth_type")
    int auth_type;

    /**
     * The is_ fields are ints taken as sent: an absent key reads as 0, and a JSON boolean under
     * one of these keys makes Gson's int parsing throw, which fails the whole User.
     */
    @SerializedName("is_certified")
    int is_certified;

    @SerializedName("is_agent_auth")
    int is_agent_auth;

    @SerializedName("is_dev")
    int is_dev;

    @SerializedName("email")
    String email;

    @SerializedName("last_login_at")
    String last_login_at;

    /**
     * The three image keys are independent strings. user_img and user_img_sm can be replaced
     * through setters, while user_img_new has only a getter.
     */
    @SerializedName("user_img")
    String user_img;

    @SerializedName("user_img_sm")
    String user_img_sm;

    @SerializedName("user_img_new")
    String user_img_new;

    /**
     * agent_name, agent_phone_no and agent_email are read as given and may each be null on its
     * own; nothing checks them against is_agent_auth.
     */
    @SerializedName("agent_name")
    String agent_name;

    @SerializedName("agent_phone_no")
    String agent_phone_no;

    @SerializedName("agent_email")
    String agent_email;

    @SerializedName("is_passport_certificated")
    int is_passport_certificated;

    @SerializedName("is_overseas_agreement")
    int is_overseas_agreement;

    /**
     * This field is private, unlike most fields here, but Gson reads it the same way; code outside
     * the class reaches it through getIs_agreement and setIs_agreement.
     */
    @SerializedName("is_agreement")
    private int is_agreement;

    @SerializedName("phone_no")
    String phone_no;

    String sex;

    /**
     * birthday is a String kept as sent, with no parsing or format check.
     */
    @SerializedName("birthday")
    String birthday;

    /**
     * available_point comes from a separate key than point; nothing here derives one from the
     * other or checks that it does not exceed point.
     */
    @SerializedName("available_point")
    int available_point;

    @SerializedName("is_sms")
    private int is_sms;

    @SerializedName("is_email")
    private int is_email;

    @SerializedName("is_push")
    private int is_push;

    @SerializedName("is_sensitive_thirdparty")
    private int is_sensitive_thirdparty;

    @SerializedName("is_third_send")
    private int is_third_send;

    public int getIs_sensitive_thirdparty() {
        return is_sensitive_thirdparty;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getIs_certified() {
        return is_certified;
    }

    public int getIs_agent_auth() {
        return is_agent_auth;
    }

    public int getIs_passport_certificated() {
        return is_passport_certificated;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_phone_no() {
        return agent_phone_no;
    }

    public String getAgent_email() {
        return agent_email;
    }

    public int getIs_overseas_agreement() {
        return is_overseas_agreement;
    }

    public void setIs_certified(int is_certified) {
        this.is_certified = is_certified;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_img_sm() {
        return user_img_sm;
    }

    public void setUser_img_sm(String user_img_sm) {
        this.user_img_sm = user_img_sm;
    }

    public String getUser_img_new() {
        return user_img_new;
    }

    public int getAvailable_point() {
        return available_point;
    }

    public void setAvailable_point(int available_point) {
        this.available_point = available_point;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public int getIs_dev() {
        return is_dev;
    }

    public void setIs_dev(int is_dev) {
        this.is_dev = is_dev;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLast_login_at() {
        return last_login_at;
    }

    public void setLast_login_at(String last_login_at) {
        this.last_login_at = last_login_at;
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

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getMssg() {
        return mssg;
    }

    public void setMssg(int mssg) {
        this.mssg = mssg;
    }

    public int getResv() {
        return resv;
    }

    public void setResv(int resv) {
        this.resv = resv;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }


    /**
     * These accessors for the private int flags simply return or store the value with no range
     * check, so any int is accepted, not just 0 or 1.
     */
    public int getIs_agreement() {
        return is_agreement;
    }

    public void setIs_agreement(int is_agreement) {
        this.is_agreement = is_agreement;
    }

    public void setIs_overseas_agreement(int is_overseas_agreement) {
        this.is_overseas_agreement = is_overseas_agreement;
    }

    public int getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(int is_sms) {
        this.is_sms = is_sms;
    }

    public int getIs_email() {
        return is_email;
    }

    public void setIs_email(int is_email) {
        this.is_email = is_email;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }

    public int getIs_third_send() {
        return is_third_send;
    }

    public void setIs_third_send(int is_third_send) {
        this.is_third_send = is_third_send;
    }
}
