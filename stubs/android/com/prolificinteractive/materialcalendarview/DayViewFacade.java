/*
 * Stand-in for material-calendarview 2.x (see CalendarDay): collects the spans that decorators
 * add to one day; MaterialCalendarView applies them to that day's number.
 */
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * Only addSpan here; the library's facade also sets backgrounds and disables days.
 */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void addSpan(Object span) {
        spans.add(span);
    }
}
