/*
 * Builds a real DashboardSummary on the Robolectric application and binds a presenter to it. After
 * each setData call the test reads back the percent label and the visibility of three child views
 * through the two helpers, so the assertions see only what the presenter wrote into the widget.
 */
package com.selberix.coining.presenter;

import android.view.View;
import android.widget.TextView;

import com.selberix.coining.R;
import com.selberix.coining.widgets.DashboardSummary;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The summary's percent (truncated) and its look: in progress below 100 %, reached goal from
 * 100 %, and the dialog look whatever the percent.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardSummaryPresenterTest {

    @Test
    public void percentAndLookFollowAmountAndTarget() {
        DashboardSummary summary = new DashboardSummary(RuntimeEnvironment.getApplication());
        DashboardSummaryPresenter presenter = new DashboardSummaryPresenter(summary);
        Date goalDate = new Date();

        presenter.setData(25, 50, goalDate);
        assertEquals("50%", percent(summary));
        assertLook(summary, View.VISIBLE, View.VISIBLE, View.GONE);

        // 49.95 / 50 is 99.9 %, so rounding would show 100% and the reached look; the expected 99%
        // and in-progress look require truncation.
        presenter.setData(49.95, 50, goalDate);
        assertEquals("99%", percent(summary));
        assertLook(summary, View.VISIBLE, View.VISIBLE, View.GONE);

        // Exactly 100 % is enough for the reached look: the progress bar and target hide and the
        // pig shows.
        presenter.setData(50, 50, goalDate);
        assertEquals("100%", percent(summary));
        assertLook(summary, View.GONE, View.GONE, View.VISIBLE);

        // The five-argument form with true, false still gives 120% (60 / 50) but keeps the target
        // and hides both the progress bar and the pig, although the percent is past 100.
        presenter.setData(60, 50, goalDate, true, false);
        assertEquals("120%", percent(summary));
        assertLook(summary, View.GONE, View.VISIBLE, View.GONE);
    }

    private static String percent(DashboardSummary summary) {
        return ((TextView) summary.findViewById(R.id.dashboard_summary_progress_text)).getText().toString();
    }

    /**
     * Expected visibilities in order: progress bar, target, reached-goal pig.
     */
    private static void assertLook(DashboardSummary summary, int progress, int target, int reachedPig) {
        assertEquals(progress, summary.findViewById(R.id.dashboard_summary_progress).getVisibility());
        assertEquals(target, summary.findViewById(R.id.dashboard_summary_target).getVisibility());
        assertEquals(reachedPig, summary.findViewById(R.id.dashboard_summary_goal_reached_pig).getVisibility());
    }
}
