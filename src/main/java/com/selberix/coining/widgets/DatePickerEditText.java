package com.selberix.coining.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.selberix.coining.utils.Utilities;

import java.util.Calendar;
import java.util.Date;

/**
 * Date field that cannot be typed into: a tap opens a date picker, and the picked date is shown
 * with Utilities.getDateString. The picked day keeps the current time of day.
 */
public class DatePickerEditText extends EditText {
    private Date selectedDate;

    public DatePickerEditText(Context context) {
        super(context);
        init();
    }

    public DatePickerEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DatePickerEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setOnClickListener((view) -> showDatePicker());
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            setDate(picked.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the date and keeps it as the selected one.
     */
    public void setDate(Date date) {
        selectedDate = date;
        setText(Utilities.getDateString(date));
    }

    /**
     * Null until a date is set or picked.
     */
    public Date getSelectedDate() {
        return selectedDate;
    }
}
