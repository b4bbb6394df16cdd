/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): the
 * registry serves only 1.4.3, whose API takes java.util dates, while the code calls the 2.x API
 * built on org.threeten.bp.LocalDate. One day of the calendar; equal when the dates are equal.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

/**
 * The library's CalendarDay also has getYear, from(year, month, day), isBefore, isAfter and
 * isInRange, which this one lacks.
 */
public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    @NonNull
    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    @NonNull
    public LocalDate getDate() {
        return date;
    }

    /** Month of the year, 1 to 12. */
    public int getMonth() {
        return date.getMonthValue();
    }

    /** Day of the month, 1 to 31. */
    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
