/*
 * Holds a yes/no flag with a notice sequence string and an image URL string. is_exist is a
 * primitive boolean, so it reads false when unset; its getter name isIs_exist follows the
 * JavaBeans is-prefix rule for booleans.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class InitNotice implements Serializable {
    boolean is_exist;
    String notice_seq;
    String notice_img_url;

    public boolean isIs_exist() {
        return is_exist;
    }

    public void setIs_exist(boolean is_exist) {
        this.is_exist = is_exist;
    }

    public String getNotice_seq() {
        return notice_seq;
    }

    public void setNotice_seq(String notice_seq) {
        this.notice_seq = notice_seq;
    }

    public String getNotice_img_url() {
        return notice_img_url;
    }

    public void setNotice_img_url(String notice_img_url) {
        this.notice_img_url = notice_img_url;
    }

}
