/*
 * Gson-filled filter group: an int idx for the group and one joined string of its choices, which
 * callers must split themselves.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One filter group of the doctor list: idx 11 subjects, 12 regions, 13 holidays; subject holds
 * the choices separated by commas.
 */
public class FilterData {
    @SerializedName("idx")
    int idx;

    @SerializedName("subject")
    String subject;

    public int getIdx() {
        return idx;
    }

    public String getSubject() {
        return subject;
    }
}
