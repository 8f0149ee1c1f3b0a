/*
 * Checks the labels RangeAxisValueFormatter gives x positions, first with no range and then after
 * each setRange call, against dates computed from today with java.time; one formatter serves every
 * step.
 */
package com.selberix.coining.widgets;

import com.selberix.coining.widgets.SummaryGraph.Range;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The graph's x-axis labels for each range: oldest point at 0, today's at the end. */
@RunWith(RobolectricTestRunner.class)
public class RangeAxisValueFormatterTest {

    @Test
    public void labelsFollowTheRange() {
        RangeAxisValueFormatter formatter = new RangeAxisValueFormatter();
        LocalDate today = LocalDate.now();
        // Before any setRange the value is printed as a plain float: 3 -> "3.0".
        assertEquals("3.0", formatter.getFormattedValue(3, null));

        formatter.setRange(Range.WEEK);
        // Week: position 0 is six days back and position 6 is today, each labelled by its day of
        // month only.
        assertEquals(String.valueOf(today.minusDays(6).getDayOfMonth()), formatter.getFormattedValue(0, null));
        assertEquals(String.valueOf(today.minusDays(3).getDayOfMonth()), formatter.getFormattedValue(3, null));
        assertEquals(String.valueOf(today.getDayOfMonth()), formatter.getFormattedValue(6, null));

        formatter.setRange(Range.MONTH);
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd/MM");
        // Month: position 4 is the Sunday on or after today and position 0 four weeks before it,
        // both shown as dd/MM.
        LocalDate sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        assertEquals(sunday.format(dayMonth), formatter.getFormattedValue(4, null));
        assertEquals(sunday.minusWeeks(4).format(dayMonth), formatter.getFormattedValue(0, null));

        formatter.setRange(Range.YEAR);
        // Year: position 11 is this month and position 0 eleven months back, as short month names
        // in the default locale.
        assertEquals(shortMonth(today), formatter.getFormattedValue(11, null));
        assertEquals(shortMonth(today.minusMonths(11)), formatter.getFormattedValue(0, null));
    }

    private static String shortMonth(LocalDate date) {
        return date.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
