/*
 * Gson-filled record of one message, holding just its body text and the int state; both are read
 * through getters with no other logic.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * One chat message. state 1 is a message from the doctor side, anything else from the user.
 */
public class Chat {
    @SerializedName("body")
    String body;

    @SerializedName("state")
    int state;

    public String getBody() {
        return body;
    }

    public int getState() {
        return state;
    }
}
