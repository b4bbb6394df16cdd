/*
 * Describes one promotional event as a flat record: identifiers, images and link, display period,
 * owning hospital, review state, where it is shown, and prices. Every field is a plain int or
 * String with a getter and setter, and none carries @SerializedName, so reflective JSON binding
 * ties each key to the field name as written. It implements Serializable so a whole Event can pass
 * through Java serialization; all of its fields are primitives or Strings, so nothing extra is
 * needed for that.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class Event implements Serializable {
    /**
     * seq and banner_seq are separate numbers; an int left out of the data reads as 0, so 0 cannot
     * be told apart from absent.
     */
    int seq;
    int banner_seq;
    String event_img;
    String event_name;
    /**
     * created_at, begin_at and end_at are raw strings; no parsing or check that begin precedes end
     * is done here, so comparing periods is up to the caller.
     */
    String created_at;
    String event_url;
    String begin_at;
    String end_at;
    /**
     * A String rather than a boolean, so its value is checked as text and is null when absent.
     */
    String delete_yn;
    int hosp_id;
    int created_id;
    int click_cnt;

    String category;
    String category_name; // 카테고리명
    String event_content; // 상세 이벤트
    String event_img_detail; // 상세 이벤트 이미지
    int period_type; // 기간 유형
    String hosp_name; // 병원명
    /**
     * Nothing here ties inspection_status to event_status; both are set independently and either
     * may be 0.
     */
    int event_status; // 이벤트 유형 (승인요청, 검수요청)
    int inspection_status; // 검수요청일때만

    /**
     * is_main, is_event, is_profile and is_mypage are independent ints, so one event can be
     * flagged for several screens at once.
     */
    int is_main; // 이벤트 유형 (메인에 노출)
    int is_event;        // 이벤트 유형 ( 이벤트 화면에 노출 )
    int is_profile;
    int is_mypage;
    /**
     * Two numeric prices and a free-text price are stored side by side; nothing here computes one
     * from another or checks that they agree.
     */
    int event_price_origin; // 금액
    int event_price_mdtalk; // 금액
    String event_price_text;

    /**
     * Hospital location and image are copied in flat as strings rather than held as a Hospital
     * object, so they do not follow later changes to one.
     */
    String hosp_location; // 위치정보
    String hosp_img; // 병원이미지

    int is_request;

    public String getEvent_img() {
        return event_img;
    }

    public void setEvent_img(String event_img) {
        this.event_img = event_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getEvent_url() {
        return event_url;
    }

    public void setEvent_url(String event_url) {
        this.event_url = event_url;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getBegin_at() {
        return begin_at;
    }

    public void setBegin_at(String begin_at) {
        this.begin_at = begin_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getDelete_yn() {
        return delete_yn;
    }

    public void setDelete_yn(String delete_yn) {
        this.delete_yn = delete_yn;
    }

    public int getHosp_id() {
        return hosp_id;
    }

    public void setHosp_id(int hosp_id) {
        this.hosp_id = hosp_id;
    }

    public int getCreated_id() {
        return created_id;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
    }

    public int getClick_cnt() {
        return click_cnt;
    }

    public void setClick_cnt(int click_cnt) {
        this.click_cnt = click_cnt;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getBanner_seq() {
        return banner_seq;
    }

    public void setBanner_seq(int banner_seq) {
        this.banner_seq = banner_seq;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getEvent_content() {
        return event_content;
    }

    public void setEvent_content(String event_content) {
        this.event_content = event_content;
    }

    public String getEvent_img_detail() {
        return event_img_detail;
    }

    public void setEvent_img_detail(String event_img_detail) {
        this.event_img_detail = event_img_detail;
    }

    public int getPeriod_type() {
        return period_type;
    }

    public void setPeriod_type(int period_type) {
        this.period_type = period_type;
    }

    public int getEvent_status() {
        return event_status;
    }

    public void setEvent_status(int event_status) {
        this.event_status = event_status;
    }

    public int getInspection_status() {
        return inspection_status;
    }

    public void setInspection_status(int inspection_status) {
        this.inspection_status = inspection_status;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public int getIs_event() {
        return is_event;
    }

    public void setIs_event(int is_event) {
        this.is_event = is_event;
    }

    public int getIs_profile() {
        return is_profile;
    }

    public void setIs_profile(int is_profile) {
        this.is_profile = is_profile;
    }

    public int getIs_mypage() {
        return is_mypage;
    }

    public void setIs_mypage(int is_mypage) {
        this.is_mypage = is_mypage;
    }

    public int getEvent_price_origin() {
        return event_price_origin;
    }

    public void setEvent_price_origin(int event_price_origin) {
        this.event_price_origin = event_price_origin;
    }

    public int getEvent_price_mdtalk() {
        return event_price_mdtalk;
    }

    public void setEvent_price_mdtalk(int event_price_mdtalk) {
        this.event_price_mdtalk = event_price_mdtalk;
    }

    public String getEvent_price_text() {
        return event_price_text;
    }

    public void setEvent_price_text(String event_price_text) {
        this.event_price_text = event_price_text;
    }

    public String getHosp_location() {
        return hosp_location;
    }

    public void setHosp_location(String hosp_location) {
        this.hosp_location = hosp_location;
    }

    public String getHosp_img() {
        return hosp_img;
    }

    public void setHosp_img(String hosp_img) {
        this.hosp_img = hosp_img;
    }

    public int getIs_request() {
        return is_request;
    }

    public void setIs_request(int is_request) {
        this.is_request = is_request;
    }
}
