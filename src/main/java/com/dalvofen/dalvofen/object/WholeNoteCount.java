/*
 * Carries a single serializable int count, cnt_note, which stays 0 until set.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class WholeNoteCount implements Serializable {


    int cnt_note;

    public int getCnt_note() {
        return cnt_note;
    }

    public void setCnt_note(int cnt_note) {
        this.cnt_note = cnt_note;
    }
}
