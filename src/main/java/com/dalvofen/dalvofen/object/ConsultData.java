/*
 * Gson-filled consult record with getters only; nothing here changes a field after parsing.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video consult with its doctor. Serializable, since it is passed to the call screen.
 */
public class ConsultData implements Serializable {
    /**
     * An int key: a missing consult_id parses to 0 rather than null, and the same holds for dr_id.
     */
    @SerializedName("consult_id")
    int consult_id;

    @SerializedName("dr_id")
    int dr_id;

    @SerializedName("dr_name")
    String dr_name;

    @SerializedName("specialty_name")
    String specialty_name;

    @SerializedName("comment")
    String comment;

    public int getConsult_id() {
        return consult_id;
    }

    public int getDr_id() {
        return dr_id;
    }

    public String getDr_name() {
        return dr_name;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public String getComment() {
        return comment;
    }
}
