/*
 * Wraps one Gson-parsed response: a status code, a message, an error flag and an array of Doctor
 * read from the resp key. The fields are private and have getters only, so values come solely from
 * deserialization.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneConsultDoctorWithFilterRes  implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("resp")
    private Doctor[] doctor;

    @SerializedName("has_error")
    private boolean hasError;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public com.dalvofen.dalvofen.object.Doctor[] getDoctor() {
        return doctor;
    }

    public boolean isHasError() {
        return hasError;
    }



}
