/*
 * Carries one follow-up question and its answer as a mutable bean. It holds integer ids, prices
 * and status flags, the question and answer text, and URL and name pairs for attachments on each
 * side. Every field is package-private and has a public getter and setter, so code in the same
 * package can also read the fields directly. Nothing is validated: ints start at 0 and strings at
 * null until set.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

/**
 * 繰り返す質問
 */

public class AdditionalNote implements Serializable {
    /**
     * These ids link the entry to a note, a sequence position, a user and a doctor; nothing here
     * checks that they agree with each other.
     */
    int more_id;
    int note_id;
    int seq;
    int uid;
    int dr_id;
    /**
     * Two separate price amounts kept as plain ints; this class computes no total or unit from
     * them.
     */
    int consult_price;
    int point_price;
    String question;
    String answer;
    /**
     * The question and the answer each get a URL and a name for an attachment, and separate _app
     * URL fields for each side are declared further down.
     */
    String q_attach_url;
    String q_attach_name;
    String a_attach_url;
    String a_attach_name;
    /**
     * These flags are ints, not booleans, and the class defines no constants, so callers compare
     * them against raw numbers.
     */
    int is_payment;
    int status;
    int is_deleted;
    /**
     * Kept as the raw string; no parsing or time zone handling happens here.
     */
    String created_at;
    String q_attach_url_app;
    String a_attach_url_app;

    public int getMore_id() {
        return more_id;
    }

    public void setMore_id(int more_id) {
        this.more_id = more_id;
    }

    public int getNote_id() {
        return note_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getDr_id() {
        return dr_id;
    }

    public void setDr_id(int dr_id) {
        this.dr_id = dr_id;
    }

    public int getConsult_price() {
        return consult_price;
    }

    public void setConsult_price(int consult_price) {
        this.consult_price = consult_price;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQ_attach_url() {
        return q_attach_url;
    }

    public void setQ_attach_url(String q_attach_url) {
        this.q_attach_url = q_attach_url;
    }

    public String getQ_attach_name() {
        return q_attach_name;
    }

    public void setQ_attach_name(String q_attach_name) {
        this.q_attach_name = q_attach_name;
    }

    public String getA_attach_url() {
        return a_attach_url;
    }

    public void setA_attach_url(String a_attach_url) {
        this.a_attach_url = a_attach_url;
    }

    public String getA_attach_name() {
        return a_attach_name;
    }

    public void setA_attach_name(String a_attach_name) {
        this.a_attach_name = a_attach_name;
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

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getQ_attach_url_app() {
        return q_attach_url_app;
    }

    public void setQ_attach_url_app(String q_attach_url_app) {
        this.q_attach_url_app = q_attach_url_app;
    }

    public String getA_attach_url_app() {
        return a_attach_url_app;
    }

    public void setA_attach_url_app(String a_attach_url_app) {
        this.a_attach_url_app = a_attach_url_app;
    }

    public int getPoint_price() {
        return point_price;
    }

    public void setPoint_price(int point_price) {
        this.point_price = point_price;
    }
}
