/*
 * Stand-in for material-calendarview 2.x (see CalendarDay): a decorator says which days it
 * decorates and adds its spans to them through a DayViewFacade.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
