/*
 * Holds a user id and a verification number string. Without @SerializedName, Gson's default naming
 * would use uid and verify_no as keys.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class Verify implements Serializable {

    int uid;
    String verify_no;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getVerify_no() {
        return verify_no;
    }

    public void setVerify_no(String verify_no) {
        this.verify_no = verify_no;
    }
}
