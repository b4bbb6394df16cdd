/*
 * Models a consultation push payload parsed with Gson. The top level holds an action, a consult
 * id, a push time and a category, plus four nested objects: doctor details, a message, content and
 * a video session. Any nested object whose key is missing stays null, so callers must null-check
 * getAcme, getMsgs, getContents and getVideo_info before reading. Msgs and Contents are read-only,
 * and the outer class has no setter for them either. The outer class and all four nested classes
 * implement Serializable.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 相談プッシュ object
 */

public class ConsultPushData implements Serializable{

    /**
     * action and category are bare ints; this class has no constants or checks for their values.
     */
    @SerializedName("action")
    private int action;

    /**
     * A consult_id also appears inside Acme; the two are filled from separate JSON keys, and
     * nothing keeps them equal.
     */
    @SerializedName("consult_id")
    private int consult_id;

    /**
     * Stored exactly as received, without parsing.
     */
    @SerializedName("push_time")
    private String push_time;

    /**
     * Unlike most fields here, acme is package-private, so code in the same package can read or
     * replace it without the accessor.
     */
    @SerializedName("acme")
    Acme acme;

    @SerializedName("category")
    private int category;

    @SerializedName("contents")
    private Contents contents;

    /**
     * Mapped from the JSON key text, not msgs. If the key is renamed on either side, this field
     * silently stays null.
     */
    @SerializedName("text")
    private Msgs msgs;

    /**
     * Also package-private, like acme, with a getter and setter alongside.
     */
    @SerializedName("video_info")
    VideoInfo video_info;


    public Msgs getMsgs() {
        return msgs;
    }

    public Contents getContents() {
        return contents;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getConsult_id() {
        return consult_id;
    }

    public void setConsult_id(int consult_id) {
        this.consult_id = consult_id;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public Acme getAcme() {
        return acme;
    }

    public void setAcme(Acme acme) {
        this.acme = acme;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public VideoInfo getVideo_info() {
        return video_info;
    }

    public void setVideo_info(VideoInfo video_info) {
        this.video_info = video_info;
    }

    /**
     * A doctor summary attached to the push: consult id, time, career, doctor id, small image,
     * name, specialty and an int prize, each with a getter and setter. This is a non-static inner
     * class, so building one by hand needs an outer instance, as in outer.new Acme().
     */
    public class Acme implements Serializable {

        @SerializedName("consult_id")
        int consult_id;

        @SerializedName("time")
        String time;

        @SerializedName("career")
        String career;

        @SerializedName("dr_id")
        int dr_id;

        @SerializedName("dr_img_sm")
        String dr_img_sm;

        @SerializedName("dr_name")
        String dr_name;

        @SerializedName("prize")
        int prize;

        @SerializedName("specialty_name")
        String specialty_name;

        public int getConsult_id() {
            return consult_id;
        }

        public void setConsult_id(int consult_id) {
            this.consult_id = consult_id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getPrize() {
            return prize;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public String getDr_name() {
            return dr_name;
        }

        public void setDr_name(String dr_name) {
            this.dr_name = dr_name;
        }

        public int getDr_id() {
            return dr_id;
        }

        public void setDr_id(int dr_id) {
            this.dr_id = dr_id;
        }

        public String getDr_img_sm() {
            return dr_img_sm;
        }

        public void setDr_img_sm(String dr_img_sm) {
            this.dr_img_sm = dr_img_sm;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public void setSpecialty_name(String specialty_name) {
            this.specialty_name = specialty_name;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }
    }


    /**
     * Title and body of the push message, stored as package-private fields that have getters but
     * no setters.
     */
    public class Msgs implements Serializable{

        @SerializedName("title")
        String title;

        @SerializedName("body")
        String body;


        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /**
     * A content block with title, body, image and url strings, readable only through getters; any
     * absent key leaves the matching getter returning null.
     */
    public class Contents implements Serializable {

        @SerializedName("title")
        String title;

        @SerializedName("body")
        String body;

        @SerializedName("image")
        String image;

        @SerializedName("url")
        String url;

        public String getUrl() {
            return url;
        }

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Video session details: a room string plus the doctor's id, image and name. Unlike Acme, the
     * image key here is dr_img rather than dr_img_sm.
     */
    public class VideoInfo implements Serializable {

        @SerializedName("room")
        String room;

        @SerializedName("dr_id")
        int dr_id;

        @SerializedName("dr_img")
        String dr_img;

        @SerializedName("dr_name")
        String dr_name;

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public int getDr_id() {
            return dr_id;
        }

        public void setDr_id(int dr_id) {
            this.dr_id = dr_id;
        }

        public String getDr_img() {
            return dr_img;
        }

        public void setDr_img(String dr_img) {
            this.dr_img = dr_img;
        }

        public String getDr_name() {
            return dr_name;
        }

        public void setDr_name(String dr_name) {
            this.dr_name = dr_name;
        }
    }

}
