/*
 * Gson-filled start-up reply: the version and the int flags sit at the top level, while the clinic
 * subjects sit two levels down, under contents and then clinic.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * The start-up reply: the current app version (x.y.z) with its update flags, feature switches,
 * and the clinic subjects.
 */
public class Init {
    /**
     * Kept as text, so comparing versions is left to the caller.
     */
    @SerializedName("version")
    String version;

    /**
     * The int flags below are on when 1.
     */
    @SerializedName("is_forced")
    int is_forced;

    @SerializedName("is_test_on")
    int is_test_on;

    @SerializedName("is_chatbot")
    int is_chatbot;

    /**
     * Null when the reply lacks contents, and getClinic on it may also return null, so both levels
     * need a check before the subjects are used.
     */
    @SerializedName("contents")
    Contents contents;

    public String getVersion() {
        return version;
    }

    public int getIs_forced() {
        return is_forced;
    }

    public int getIs_test_on() {
        return is_test_on;
    }

    public int getIs_chatbot() {
        return is_chatbot;
    }

    public Contents getContents() {
        return contents;
    }

    /**
     * Both nested types are static, since Gson builds them without an enclosing Init.
     */
    public static class Contents {
        @SerializedName("clinic")
        Clinic[] clinic;

        public Clinic[] getClinic() {
            return clinic;
        }
    }

    /**
     * One clinic subject; idx is the id the doctor list filters by.
     */
    public static class Clinic {
        @SerializedName("idx")
        int idx;

        @SerializedName("subject")
        String subject;

        @SerializedName("image")
        String image;

        public int getIdx() {
            return idx;
        }

        public String getSubject() {
            return subject;
        }

        public String getImage() {
            return image;
        }
    }
}
