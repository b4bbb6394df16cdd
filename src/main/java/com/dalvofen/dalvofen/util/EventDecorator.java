/*
 * Colours chosen days of a MaterialCalendarView: the view asks shouldDecorate for each day and
 * applies decorate's span to the days that match.
 */
package com.dalvofen.dalvofen.util;

import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;

/**
 * Marks the given days of the calendar in the given colour (the days a doctor can be booked).
 */
public class EventDecorator implements DayViewDecorator {
    private final int color;
    private final Collection<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        this.dates = dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Relies on CalendarDay equality, so a match needs the same year, month and day; a List is
        // searched in full for each day.
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
    }
}
