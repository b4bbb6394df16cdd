/*
 * Holds five integer amounts, filled by name from the keys note_open_point, note_point,
 * consult_quick, consult_booking and note_more. No annotations are used, so renaming a field
 * changes the JSON key it reads, and a missing key leaves that amount at 0.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class Price implements Serializable {

    public int getNote_open_point() {
        return note_open_point;
    }

    public void setNote_open_point(int note_open_point) {
        this.note_open_point = note_open_point;
    }

    public int getNote_point() {
        return note_point;
    }

    public void setNote_point(int note_point) {
        this.note_point = note_point;
    }

    public int getConsult_quick() {
        return consult_quick;
    }

    public void setConsult_quick(int consult_quick) {
        this.consult_quick = consult_quick;
    }

    public int getConsult_booking() {
        return consult_booking;
    }

    public void setConsult_booking(int consult_booking) {
        this.consult_booking = consult_booking;
    }

    public int getNote_more() {
        return note_more;
    }

    public void setNote_more(int note_more) {
        this.note_more = note_more;
    }

    int note_open_point;
    int note_point;
    int consult_quick;
    int consult_booking;
    int note_more;
}
