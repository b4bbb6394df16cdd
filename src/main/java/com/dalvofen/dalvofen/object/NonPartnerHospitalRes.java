/*
 * Gson-filled wrapper around one array of hospitals under the list key, exposed through one
 * getter.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One page of hospitals that are not partners; list is null when the page is empty.
 */
public class NonPartnerHospitalRes {
    @SerializedName("list")
    NonPartnerHospital[] list;

    public NonPartnerHospital[] getList() {
        return list;
    }
}
