/*
 * Holds one pharmacy's id, contact details and location as fields with copy-only getters and
 * setters, stored and restored through default Java serialization.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class PharmInfo implements Serializable {
    /**
     * The primitive id reads 0 until it is set. The four contact fields match
     * NoteConsultDetail.PharmacyInfo by name, but nothing converts between the two types, so data
     * must be copied field by field.
     */
    int pharmacy_id;
    String pharmacy_name;
    String pharmacy_tel;
    String pharmacy_fax;
    String pharmacy_email;
    /**
     * Location is a single string, with no parsing or split into coordinates in this class.
     */
    String location;

    public int getPharmacy_id() {
        return pharmacy_id;
    }

    public void setPharmacy_id(int pharmacy_id) {
        this.pharmacy_id = pharmacy_id;
    }

    public String getPharmacy_name() {
        return pharmacy_name;
    }

    public void setPharmacy_name(String pharmacy_name) {
        this.pharmacy_name = pharmacy_name;
    }

    public String getPharmacy_tel() {
        return pharmacy_tel;
    }

    public void setPharmacy_tel(String pharmacy_tel) {
        this.pharmacy_tel = pharmacy_tel;
    }

    public String getPharmacy_fax() {
        return pharmacy_fax;
    }

    public void setPharmacy_fax(String pharmacy_fax) {
        this.pharmacy_fax = pharmacy_fax;
    }

    public String getPharmacy_email() {
        return pharmacy_email;
    }

    public void setPharmacy_email(String pharmacy_email) {
        this.pharmacy_email = pharmacy_email;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
