/*
 * Holds a set of integer price components for a consultation, along with an array of PayPrice
 * entries. The sum is stored as its own field and is never computed from the other values. It is a
 * plain bean whose values change only through setters or direct field access.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

/**
 * 相談料金
 */

public class ConsultPrice implements Serializable {

    int sys;
    int sum;
    int sys_price_sale;
    int document_price;
    int point_price;
    int consult_price;

    /**
     * ret is public and is also exposed through a getter and setter. The array is stored and
     * returned by reference, so element changes made through any of these paths affect this
     * object.
     */
    public PayPrice[] ret;

    public PayPrice[] getRet() {
        return ret;
    }

    public void setRet(PayPrice[] ret) {
        this.ret = ret;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getSys_price_sale() {
        return sys_price_sale;
    }

    public void setSys_price_sale(int sys_price_sale) {
        this.sys_price_sale = sys_price_sale;
    }

    public int getDocument_price() {
        return document_price;
    }

    public void setDocument_price(int document_price) {
        this.document_price = document_price;
    }

    public int getPoint_price() {
        return point_price;
    }

    public void setPoint_price(int point_price) {
        this.point_price = point_price;
    }

    public int getConsult_price() {
        return consult_price;
    }

    public void setConsult_price(int consult_price) {
        this.consult_price = consult_price;
    }
}
