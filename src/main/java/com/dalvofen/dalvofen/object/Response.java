/*
 * Holds account data read from JSON by its @SerializedName keys. Every key here also appears in
 * User with the same Java type, so one JSON object can be read into either class. User simply
 * keeps more of the keys, and Gson skips any key a class does not declare.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response  implements Serializable {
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
     * jwt is an ordinary non-transient field, so Java serialization of a Response writes the token
     * along with the rest.
     */
    @SerializedName("jwt")
    String jwt;
    @SerializedName("auth_type")
    int auth_type;

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    /**
     * is_dev and auth_type are ints taken as sent: a missing key reads as 0, and a JSON true or
     * false under these keys makes Gson's int parsing fail.
     */
    @SerializedName("is_dev")
    int is_dev;

    public int getIs_dev() {
        return is_dev;
    }

    public void setIs_dev(int is_dev) {
        this.is_dev = is_dev;
    }

    @SerializedName("email")
    String email;

    @SerializedName("last_login_at")
    String last_login_at;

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
}
