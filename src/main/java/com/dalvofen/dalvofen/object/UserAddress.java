/*
 * Holds one saved address read from JSON, mapping snake_case keys such as "address_detail" onto
 * camelCase fields through @SerializedName. There are getters only, so only Gson fills an
 * instance; post_code is kept as text, and delete_yn is returned as given without filtering.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

public class UserAddress {
    @SerializedName("address_id")
    private int addressId;

    @SerializedName("uid")
    private int uid;

    @SerializedName("address")
    private String address;

    @SerializedName("address_detail")
    private String addressDetail;

    @SerializedName("post_code")
    private String postCode;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("delete_yn")
    private String deleteYn;

    public int getAddressId() {
        return addressId;
    }

    public int getUid() {
        return uid;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeleteYn() {
        return deleteYn;
    }

    public String getPostCode() {
        return postCode;
    }
}
