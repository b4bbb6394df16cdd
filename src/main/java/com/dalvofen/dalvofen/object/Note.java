/*
 * Gson-filled wrapper that only holds the noteConsult array and returns it unchanged through its
 * getter.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * The user's note consults.
 */
public class Note {
    @SerializedName("noteConsult")
    NoteConsult[] noteConsult;

    public NoteConsult[] getNoteConsult() {
        return noteConsult;
    }
}
