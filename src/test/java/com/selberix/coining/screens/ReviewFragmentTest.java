/*
 * Checks the review page for a bank paired with goal 50 due in 10 days, backdated, and given coins
 * at indexes 2, 4 and 5. It reads the money summary and the bar chart, and switches the chart's
 * period through the week, month and year buttons with assertPeriod. It then confirms a reset and
 * checks that the totals and the last bar return to zero.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.RangeAxisValueFormatter;

import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The review page of a connected bank with coins 1, 5 and 10, before and after a reset. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFragmentTest {

    /**
     * An index into this array is the period number assertPeriod takes: 0 week, 1 month, 2 year.
     */
    private static final int[] PERIODS = {R.id.review_period_week_button, R.id.review_period_month_button,
            R.id.review_period_year_button};

    @Test
    public void reviewShowsSavingsGraphAndReset() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(10));
        Drive.backdate(bank, 60);
        bank.dropCoin(2);
        bank.dropCoin(4);
        bank.dropCoin(5);
        MainActivity main = Drive.startMain();

        // Coins at indexes 2, 4 and 5 are worth 1, 5 and 10, so the total is 16, and 50 - 16
        // leaves 34 remaining.
        assertEquals("16.00", text(main, R.id.review_current_money));
        assertEquals("50.00", text(main, R.id.review_goal));
        assertEquals("34.00", text(main, R.id.review_remaining));
        // The recent date is expected for a moment 60000 ms ago, and the recent amount is the last
        // coin, 10.
        assertEquals(Utilities.getDateString(new Date(System.currentTimeMillis() - 60000)),
                text(main, R.id.review_recently_date));
        assertEquals("10.00", text(main, R.id.review_recently_amount));
        // The expected rate is 34 remaining divided by the 10 days to the goal date, formatted by
        // the same helper the page uses.
        assertEquals(Utilities.createTwoDigitsDecimal(34.0 / 10), text(main, R.id.review_accumulate_amount));

        BarChart chart = (BarChart) ((ViewGroup) main.findViewById(R.id.review_graph)).getChildAt(0);
        assertTrue(chart.getXAxis().getValueFormatter() instanceof RangeAxisValueFormatter);
        DateTime today = new DateTime();
        // Week shows 7 bars, the last labelled with today's day of month. Month shows 5 bars with
        // dd/dd labels, and year shows 12 bars ending at this month. All coins fall in the latest
        // bar, so it holds the full 16. The final call taps week again to check switching back.
        assertPeriod(main, chart, 0, R.string.date, 7, 16f);
        assertEquals(String.valueOf(today.getDayOfMonth()), label(chart, 6));
        assertPeriod(main, chart, 1, R.string.week, 5, 16f);
        assertTrue(label(chart, 4).matches("\\d\\d/\\d\\d"));
        assertPeriod(main, chart, 2, R.string.month, 12, 16f);
        assertEquals(today.monthOfYear().getAsShortText(), label(chart, 11));
        assertPeriod(main, chart, 0, R.string.date, 7, 16f);

        main.findViewById(R.id.setting_reset_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Drive.idle();
        assertEquals("0.00", text(main, R.id.review_current_money));
        assertEquals("50.00", text(main, R.id.review_remaining));
        assertEquals("-", text(main, R.id.review_recently_date));
        assertEquals("-", text(main, R.id.review_recently_amount));
        // The same chart object is read after the reset, and its last bar has dropped to 0.
        assertEquals(0f, lastBar(chart), 0.001f);
    }

    /** Taps the period button (unless it is already selected) and checks the page shows it alone. */
    private static void assertPeriod(Activity main, BarChart chart, int period, int label, int bars, float last) {
        // Week is already selected when the page opens, so the first call checks that default
        // without a tap.
        if (!main.findViewById(PERIODS[period]).isSelected()) {
            main.findViewById(PERIODS[period]).performClick();
            Drive.idle();
        }
        for (int i = 0; i < PERIODS.length; i++) {
            // Exactly one period button is selected: the one asked for.
            assertEquals(i == period, main.findViewById(PERIODS[i]).isSelected());
        }
        assertEquals(main.getString(label), text(main, R.id.review_graph_range));
        assertEquals(bars, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(last, lastBar(chart), 0.001f);
    }

    private static float lastBar(BarChart chart) {
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        // The last entry is the latest period, found through the data set's entry count.
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    private static String label(BarChart chart, int x) {
        // Labels come from the x-axis formatter, which takes the bar index as its x value.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
