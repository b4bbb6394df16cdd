/*
 * Carries a document request tied to a user and a consult: type, status and code as ints with
 * display names beside them, an attachment URL and a price. Nothing here is annotated, so
 * reflective binding uses the field names themselves as keys.
 */
package com.dalvofen.dalvofen.object;

/**
 * Does not implement Serializable, unlike most objects in this package, so writing it with Java
 * serialization throws NotSerializableException.
 */
public class DocumentPay {
    /**
     * Each code int has a matching *_name string; the two are stored independently and nothing
     * here keeps them in step.
     */
    int document_apply_type;
    int document_status;
    int document_code;
    String document_status_name;
    String document_code_name;
    String attach_url;

    int uid;
    int consult_id;
    /**
     * Integer rather than int, so a missing price stays null and is distinct from a price of 0;
     * unboxing it unchecked throws NullPointerException.
     */
    Integer document_price;


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getConsult_id() {
        return consult_id;
    }

    public void setConsult_id(int consult_id) {
        this.consult_id = consult_id;
    }

    public Integer getDocument_price() {
        return document_price;
    }

    public void setDocument_price(Integer document_price) {
        this.document_price = document_price;
    }



    public int getDocument_status() {
        return document_status;
    }

    public void setDocument_status(int document_status) {
        this.document_status = document_status;
    }



    public String getDocument_status_name() {
        return document_status_name;
    }

    public void setDocument_status_name(String document_status_name) {
        this.document_status_name = document_status_name;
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



    public int getDocument_apply_type() {
        return document_apply_type;
    }

    public void setDocument_apply_type(int document_apply_type) {
        this.document_apply_type = document_apply_type;
    }



    public String getAttach_url() {
        return attach_url;
    }

    public void setAttach_url(String attach_url) {
        this.attach_url = attach_url;
    }



}
