/*
 * Drives BatteryIcon across the edges of each band and reads back, through Robolectric's drawable
 * shadow, which resource it shows, then checks that levels outside 0..100 throw
 * IllegalArgumentException.
 */
package com.selberix.coining.widgets;

import com.selberix.coining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The battery icon for a level of 0..100.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryIconTest {

    @Test
    public void iconThresholdsAndRange() {
        BatteryIcon icon = new BatteryIcon(RuntimeEnvironment.getApplication());
        // Each pair is a level and its expected icon; listing both ends of every band pins the cut
        // points at 29/30 and 59/60.
        int[][] levelToIcon = {{0, R.drawable.ic_battery_30}, {29, R.drawable.ic_battery_30},
                {30, R.drawable.ic_battery_60}, {59, R.drawable.ic_battery_60},
                {60, R.drawable.ic_battery_full}, {100, R.drawable.ic_battery_full}};
        for (int[] pair : levelToIcon) {
            icon.setPercentage(pair[0]);
            assertEquals("level " + pair[0], pair[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        for (int level : new int[]{-1, 101}) {
            try {
                icon.setPercentage(level);
                // Reached only when setPercentage accepts a level one step past either end of the
                // range.
                fail("level " + level);
            } catch (IllegalArgumentException expected) {
                // out of 0..100
            }
        }
    }
}
