/*
 * Represents one family member entry, either read from JSON through the annotated keys or built
 * locally through the constructor. It also keeps a select value, the only field with a setter,
 * which has no annotation.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyData implements Serializable {

    /**
     * fid and createdAt are neither constructor arguments nor settable, so an instance built with
     * new keeps 0 and null for them; only deserialized entries carry real values.
     */
    @SerializedName("fid")
    int fid;

    @SerializedName("uid")
    int uid;

    @SerializedName("f_type")
    int fType;

    @SerializedName("f_type_name")
    String fTypeName;

    @SerializedName("f_name")
    String fName;

    @SerializedName("secret_birth")
    String secretBirth;

    @SerializedName("created_at")
    String createdAt;

    /**
     * Unannotated, so its JSON key follows the Gson naming policy; when that key is absent it
     * stays 0.
     */
    int select;

    public FamilyData(int uid, int fType, String fTypeName, String fName, String secretBirth,int select) {
        this.uid = uid;
        this.fType = fType;
        this.fTypeName = fTypeName;
        this.fName = fName;
        this.secretBirth = secretBirth;
        this.select = select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelect() {
        return select;
    }

    public int getFid() {
        return fid;
    }

    public int getUid() {
        return uid;
    }

    public int getfType() {
        return fType;
    }

    public String getfTypeName() {
        return fTypeName;
    }

    public String getfName() {
        return fName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSecretBirth() {
        return secretBirth;
    }
}
