/*
 * Turns bar x positions into date labels counted back from the current time, matching the buckets
 * RangeCalculator builds. WEEK shows days of the month, MONTH shows day/month of Sundays and YEAR
 * shows short month names. SummaryGraph.setData sets the range; with no range set, the raw number
 * is printed.
 */
package com.selberix.coining.widgets;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.SummaryGraph.Range;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class RangeAxisValueFormatter implements IAxisValueFormatter {

    private Range range;

    public void setRange(Range range) {
        this.range = range;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The time is read on each call, so labels follow the clock at draw time.
        DateTime today = new DateTime();
        String output = "";
        if (range == Range.WEEK) {
            // The cast truncates. Positions 0 to 5 are 6 down to 1 days ago, and any other value,
            // including 6, is today. For example, value 2 gives the day four days ago.
            switch ((int) value) {
                case 0:
                    output = String.valueOf(today.minusDays(6).getDayOfMonth());
                    break;
                case 1:
                    output = String.valueOf(today.minusDays(5).getDayOfMonth());
                    break;
                case 2:
                    output = String.valueOf(today.minusDays(4).getDayOfMonth());
                    break;
                case 3:
                    output = String.valueOf(today.minusDays(3).getDayOfMonth());
                    break;
                case 4:
                    output = String.valueOf(today.minusDays(2).getDayOfMonth());
                    break;
                case 5:
                    output = String.valueOf(today.minusDays(1).getDayOfMonth());
                    break;
                default:
                    output = String.valueOf(today.getDayOfMonth());
                    break;
            }
        }else if (range == Range.MONTH) {
            // Joda numbers Monday 1 to Sunday 7, so a Wednesday gives 7 - 3 = 4 days ahead. On a
            // Sunday the shift is 0 and today is used.
            int shiftDay = DateTimeConstants.SUNDAY - today.getDayOfWeek();
            DateTime nextSunday = today.plusDays(shiftDay);
            // Value 4 is that Sunday, and each step down is one week earlier, so value 0 is four
            // weeks before it.
            DateTime sunday = nextSunday.minusDays((4 - (int) value) * 7);
            String dayOfMonth = Utilities.createTwoDigitString(sunday.getDayOfMonth());
            String monthOfYear = Utilities.createTwoDigitString(sunday.getMonthOfYear());
            output = dayOfMonth + "/" + monthOfYear;
        }else if (range == Range.YEAR){
            // Value 11 is the current month and value 0 is eleven months back. Joda names the
            // month in the default locale.
            output = today.minusMonths(11 - (int)value).monthOfYear().getAsShortText();
        }else {
            output = String.valueOf(value);
        }
        return output;
    }
}
