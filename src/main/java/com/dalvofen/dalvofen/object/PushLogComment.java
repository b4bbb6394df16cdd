/*
 * Carries one comment on a push log as plain fields with getters and setters. No field has
 * @SerializedName, so when Gson reads it with its default naming policy, each JSON key must match
 * the field name exactly, such as "attach_url_full". Renaming a field silently changes which key
 * fills it, and an unmatched key leaves the field at 0 or null.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class PushLogComment implements Serializable{
    /**
     * The ints default to 0 and the Strings to null until set, so a sent 0 cannot be told apart
     * from a key that was absent.
     */
    int push_id;
    int consult_id;
    int consult_type;
    int consult_status;
    int dr_id;
    String dr_name;
    int uid;
    String uname;
    String content;
    /**
     * The three attachment fields are stored independently; nothing here derives attach_url_full
     * from attach_url or checks that attach_name is present alongside them.
     */
    String attach_name;
    String attach_url_full;
    String attach_url;
    /**
     * created_at is kept as text and never parsed.
     */
    String created_at;
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPush_id() {
        return push_id;
    }

    public void setPush_id(int push_id) {
        this.push_id = push_id;
    }

    public int getConsult_id() {
        return consult_id;
    }

    public void setConsult_id(int consult_id) {
        this.consult_id = consult_id;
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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getAttach_name() {
        return attach_name;
    }

    public void setAttach_name(String attach_name) {
        this.attach_name = attach_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
