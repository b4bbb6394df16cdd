/*
 * Adds three Gson keys on top of the inherited PhoneConsult fields; Gson fills the superclass
 * fields and these together from one JSON object.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One note consult of the user. It is the consult record of PhoneConsult (note_id, note_type,
 * doctor, symptom, status, push_list, NoteConsult.PushList ...) with three more keys.
 */
public class NoteConsult extends PhoneConsult {
    /**
     * Gson rejects two fields that share one serialized name, so none of these three may reuse a
     * key that PhoneConsult already maps.
     */
    @SerializedName("name")
    String name;

    /**
     * Spelled right here; the inherited sepcialty_name is a separate key.
     */
    @SerializedName("specialty_name")
    String specialty_name;

    @SerializedName("attach_url_full")
    String attach_url_full;

    public String getName() {
        return name;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public String getAttach_url_full() {
        return attach_url_full;
    }
}
