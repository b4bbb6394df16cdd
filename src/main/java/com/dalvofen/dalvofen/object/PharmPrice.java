/*
 * Holds a pharmacy price, a point price, a stored total, a status code and an array of PayPrice
 * entries, each behind copy-only accessors.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class PharmPrice implements Serializable {
    int pharmacy_price;
    int point_price;
    /**
     * sum is stored, not computed from pharmacy_price and point_price, so setting either price
     * leaves it unchanged.
     */
    int sum;
    int pharmacy_status;
    /**
     * A public array shared by reference through getRet and setRet with no copy; serializing this
     * object requires each non-null element to be Serializable.
     */
    public PayPrice[] ret;

    public PayPrice[] getRet() {
        return ret;
    }

    public void setRet(PayPrice[] ret) {
        this.ret = ret;
    }

    public int getPharmacy_price() {
        return pharmacy_price;
    }

    public void setPharmacy_price(int pharmacy_price) {
        this.pharmacy_price = pharmacy_price;
    }

    public int getPoint_price() {
        return point_price;
    }

    public void setPoint_price(int point_price) {
        this.point_price = point_price;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getPharmacy_status() {
        return pharmacy_status;
    }

    public void setPharmacy_status(int pharmacy_status) {
        this.pharmacy_status = pharmacy_status;
    }
}
