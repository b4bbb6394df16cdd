package com.dalvofen.dalvofen.util;

import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

/**
 *
 * 날자의 DecoratedText 설정은 그냥 CalendarDeco 로 넣어도 되는듯,,,
 * 날자의 디자인 설정으로 적용.
 */
public class OneDayDecorator implements DayViewDecorator {

    /**
     * Starts as today. Only the one matching day gets the style.
     */
    private CalendarDay date;

    public OneDayDecorator() {
        date = CalendarDay.today();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Shows the marked day in bold at 1.4 times the normal text size.
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new RelativeSizeSpan(1.4f));
    }

    /**
     * We're changing the internals, so make sure to call {@linkplain MaterialCalendarView#invalidateDecorators()}
     */
    public void setDate(LocalDate date) {
        // The calendar does not update until the decorators are invalidated.
        this.date = CalendarDay.from(date);
    }
}
