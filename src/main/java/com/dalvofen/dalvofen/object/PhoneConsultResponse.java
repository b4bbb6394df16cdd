/*
 * Gson-filled wrapper around the consults array, which stays null when the key is missing.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the user's phone consults.
 */
public class PhoneConsultResponse {
    @SerializedName("consults")
    PhoneConsult[] consults;

    public PhoneConsult[] getConsults() {
        return consults;
    }
}
