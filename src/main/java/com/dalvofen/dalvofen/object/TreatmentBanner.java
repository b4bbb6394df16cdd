/*
 * Holds an array of List records, each carrying sequence numbers, a section type, image text, a
 * show type, a delete_yn marker and creation fields. No field carries @SerializedName, so with
 * Gson's default naming each JSON key must equal the field name, and missing keys leave the fields
 * at 0 or null.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class TreatmentBanner implements Serializable{
    /**
     * Inside this file the name List means the nested class below, not java.util.List; importing
     * java.util.List here would clash with it.
     */
    List[] list;

    public List[] getList() {
        return list;
    }

    public void setList(List[] list) {
        this.list = list;
    }

    /**
     * List is a non-static inner class holding a reference to its TreatmentBanner. It is
     * Serializable, as is the enclosing TreatmentBanner it refers to.
     */
    public class List implements Serializable {

        /**
         * seq and section_seq are separate ints. Nothing here orders entries by either, so the
         * array keeps whatever order it was given.
         */
        int seq;
        String section_type;
        int section_seq;
        String section_img;
        String show_type;
        /**
         * delete_yn is kept as plain text, and nothing here filters entries on it.
         */
        String delete_yn;
        String created_at;
        String created_id;

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getSection_type() {
            return section_type;
        }

        public void setSection_type(String section_type) {
            this.section_type = section_type;
        }

        public String getSection_img() {
            return section_img;
        }

        public void setSection_img(String section_img) {
            this.section_img = section_img;
        }

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public int getSection_seq() {
            return section_seq;
        }

        public void setSection_seq(int section_seq) {
            this.section_seq = section_seq;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_id() {
            return created_id;
        }

        public void setCreated_id(String created_id) {
            this.created_id = created_id;
        }

        public String getDelete_yn() {
            return delete_yn;
        }

        public void setDelete_yn(String delete_yn) {
            this.delete_yn = delete_yn;
        }

    }
}
