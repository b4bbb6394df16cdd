/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): the
 * registry serves only 1.4.3, whose API takes java.util dates, while the code calls the 2.x API
 * built on org.threeten.bp.LocalDate. A month of days to pick from, Sunday first, with arrows to
 * the previous and next month. Days outside the minimum and maximum dates are greyed and can't
 * be picked; the picked day is kept and drawn in a filled circle; each decorator's spans are
 * applied to the days it decorates.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private static final int TEXT_COLOR = Color.BLACK;
    private static final int DISABLED_COLOR = Color.LTGRAY;
    private static final int SELECTION_COLOR = 0xFF3F51B5;

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final TextView[] cells = new TextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    // this month, read without threetenbp's time-zone rules
    private YearMonth month = YearMonth.of(Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH) + 1);
    private CalendarDay selected;
    private LocalDate minimumDate;
    private LocalDate maximumDate;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // The attrs reach only LinearLayout, so mcv_ attributes such as mcv_selectionColor,
        // mcv_showOtherDates and mcv_firstDayOfWeek, which the library reads, are ignored.
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        previous = cell(context, "<", pad);
        title = cell(context, "", pad);
        next = cell(context, ">", pad);
        // Months change only through these two arrows; the library's view also pages between
        // months by swiping.
        previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);

        LinearLayout weekDays = new LinearLayout(context);
        // Weeks always start on Sunday, whereas the library takes the first day of the week from
        // mcv_firstDayOfWeek or StateBuilder.setFirstDayOfWeek.
        LocalDate sunday = LocalDate.of(2023, 1, 1);
        for (int i = 0; i < 7; i++) {
            String name = sunday.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
            weekDays.addView(cell(context, name, pad), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays);

        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int day = 0; day < 7; day++) {
                TextView cell = cell(context, "", pad);
                cells[week * 7 + day] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row);
        }
        render();
    }

    private static TextView cell(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad, 0, pad);
        view.setText(text);
        return view;
    }

    /** Selects the date (without telling the listener) and shows its month. */
    public void setSelectedDate(LocalDate date) {
        // Only one picked day is kept; the library also has multiple and range selection modes and
        // a getSelectedDate.
        selected = CalendarDay.from(date);
        if (date != null) {
            month = YearMonth.from(date);
        }
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public State state() {
        return new State(minimumDate, maximumDate);
    }

    private void showMonth(YearMonth month) {
        this.month = month;
        render();
    }

    private boolean selectable(LocalDate date) {
        return (minimumDate == null || !date.isBefore(minimumDate))
                && (maximumDate == null || !date.isAfter(maximumDate));
    }

    private void render() {
        // The title pattern is fixed; the library formats the title through a TitleFormatter that
        // setTitleFormatter replaces.
        title.setText(month.format(DateTimeFormatter.ofPattern("yyyy.MM")));
        previous.setEnabled(minimumDate == null || month.isAfter(YearMonth.from(minimumDate)));
        next.setEnabled(maximumDate == null || month.isBefore(YearMonth.from(maximumDate)));
        previous.setTextColor(previous.isEnabled() ? TEXT_COLOR : DISABLED_COLOR);
        next.setTextColor(next.isEnabled() ? TEXT_COLOR : DISABLED_COLOR);

        LocalDate first = month.atDay(1);
        int offset = first.getDayOfWeek().getValue() % 7; // Sunday = 0
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            // Days of the previous and next months stay blank; the library can show them through
            // setShowOtherDates.
            if (dayOfMonth < 1 || dayOfMonth > month.lengthOfMonth()) {
                cell.setText("");
                cell.setBackground(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            final CalendarDay day = CalendarDay.from(month.atDay(dayOfMonth));
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    for (Object span : facade.spans) {
                        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            cell.setText(text);
            boolean enabled = selectable(day.getDate());
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                ShapeDrawable circle = new ShapeDrawable(new OvalShape());
                circle.getPaint().setColor(SELECTION_COLOR);
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
            cell.setTextColor(isSelected ? Color.WHITE : enabled ? TEXT_COLOR : DISABLED_COLOR);
            cell.setEnabled(enabled);
            cell.setOnClickListener(enabled ? v -> pick(day) : null);
            cell.setClickable(enabled);
        }
    }

    private void pick(CalendarDay day) {
        selected = day;
        render();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    /** The calendar's settings; edit() starts a change that commit() applies. */
    public class State {

        final LocalDate minimumDate;
        final LocalDate maximumDate;

        State(LocalDate minimumDate, LocalDate maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {

        private LocalDate minimumDate;
        private LocalDate maximumDate;

        StateBuilder(State state) {
            minimumDate = state.minimumDate;
            maximumDate = state.maximumDate;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maximumDate = date;
            return this;
        }

        /**
         * Only the minimum and maximum dates are applied; the library's builder also sets the
         * first day of the week and the calendar display mode.
         */
        public void commit() {
            MaterialCalendarView.this.minimumDate = minimumDate;
            MaterialCalendarView.this.maximumDate = maximumDate;
            render();
        }
    }
}
