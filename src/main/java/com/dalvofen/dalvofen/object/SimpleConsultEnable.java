package com.dalvofen.dalvofen.object;

/**
 * Holds one int, is_qna, bound by field name without an annotation.
 */
public class SimpleConsultEnable {

    int is_qna;

    public int getIs_qna() {
        return is_qna;
    }

    public void setIs_qna(int is_qna) {
        this.is_qna = is_qna;
    }
}
