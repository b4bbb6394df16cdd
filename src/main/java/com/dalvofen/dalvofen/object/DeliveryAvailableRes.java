/*
 * Gson mapping of a delivery check: an availability flag and a delivery type code, which default
 * to false and 0 when their keys are absent.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * 配送可能な場合、取得したタイプを返します
 *
 */
public class DeliveryAvailableRes {

    @SerializedName("available")
    boolean available;

    @SerializedName("delivery_type")
    int deliveryType;

    public int getDeliveryType() {
        return deliveryType;
    }

    /**
    * @return true:配送可能、false:配送不可
     */
    public boolean isAvailable() {
        return available;
    }
}
