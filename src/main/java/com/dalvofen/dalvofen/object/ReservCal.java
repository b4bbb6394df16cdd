/*
 * Holds a month of reservation slots from JSON: ReservCal has the month text and an array of Day,
 * each Day has a date and an array of TimeLine slots, and each slot carries begin and end text, an
 * is_booked flag and a remain_cnt count. All three types are filled by field through
 * @SerializedName, so the getter names getDay and getTimeLine do not affect parsing.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservCal implements Serializable{
    /**
     * This is null, not an empty array, when the "days" key is absent, and the same holds for each
     * Day's timeline, so callers iterating either must check for null first.
     */
    @SerializedName("days")
    Day[] days;
    @SerializedName("month")
    String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Day[]  getDay() {
        return days;
    }

    public void setDay(Day[] days) {
        this.days = days;
    }

    public class Day implements Serializable{
        @SerializedName("date")
        String date;
        @SerializedName("timeline")
        TimeLine[] timeline;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public TimeLine[] getTimeLine() {
            return timeline;
        }

        public void setTimeLine(TimeLine[] timeline) {
            this.timeline = timeline;
        }
    }

    public class TimeLine implements Serializable{
        @SerializedName("time_begin")
        String time_begin;
        @SerializedName("time_end")
        String time_end;
        /**
         * is_booked and remain_cnt are read separately, and nothing here keeps them consistent
         * with each other.
         */
        @SerializedName("is_booked")
        boolean is_booked;
        @SerializedName("remain_cnt")
        int remain_cnt;

        public String getTime_begin() {
            return time_begin;
        }

        public void setTime_begin(String time_begin) {
            this.time_begin = time_begin;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public boolean isIs_booked() {
            return is_booked;
        }

        public void setIs_booked(boolean is_booked) {
            this.is_booked = is_booked;
        }

        public int getRemain_cnt() {
            return remain_cnt;
        }

        public void setRemain_cnt(int remain_cnt) {
            this.remain_cnt = remain_cnt;
        }
    }
}
