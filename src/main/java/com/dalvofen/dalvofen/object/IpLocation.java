/*
 * Holds a location lookup result with getters, and has setters for its fields so a caller can fill
 * one without Gson.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

/**
 * Where the server places the device's IP: country code, region names r1 to r3 and coordinates.
 * The screens fill one by hand with "NONE" and the default coordinates when the lookup fails.
 */
public class IpLocation {
    @SerializedName("country")
    String country;

    @SerializedName("code")
    String code;

    @SerializedName("r1")
    String r1;

    @SerializedName("r2")
    String r2;

    @SerializedName("r3")
    String r3;

    /**
     * double, since the screens pass it on as a double extra.
     */
    @SerializedName("lat")
    double lat;

    /**
     * Primitive doubles, so a missing lat or lng parses to 0.0, not null, and a caller can't tell
     * it from a real zero.
     */
    @SerializedName("lng")
    double lng;

    public String getCountry() {
        return country;
    }

    /**
     * The setters write fields directly with no checks, so an object may mix values Gson parsed
     * with values set later.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getR1() {
        return r1;
    }

    public void setR1(String r1) {
        this.r1 = r1;
    }

    public String getR2() {
        return r2;
    }

    public void setR2(String r2) {
        this.r2 = r2;
    }

    public String getR3() {
        return r3;
    }

    public void setR3(String r3) {
        this.r3 = r3;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
