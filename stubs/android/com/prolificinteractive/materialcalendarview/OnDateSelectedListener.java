/*
 * Stand-in for material-calendarview 2.x (see CalendarDay): told when the user picks a day.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
