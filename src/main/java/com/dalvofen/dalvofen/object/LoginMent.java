/*
 * Holds a single text value, apptext, with a plain getter and setter.
 */
package com.dalvofen.dalvofen.object;

public class LoginMent {
    String apptext;

    public String getApptext() {
        return apptext;
    }

    public void setApptext(String apptext) {
        this.apptext = apptext;
    }
}
