/*
 * Checks the battery level set from a raw reading against four readings and the level each must
 * give, then feeds 780 followed by 861.
 */
package com.selberix.coining.model.datamodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The battery level (10..100) from the raw reading in the bank's header.
 */
@RunWith(RobolectricTestRunner.class)
public class PiggyBankDataModelTest {

    @Test
    public void rawReadingBuckets() {
        PiggyBankDataModel device = new PiggyBankDataModel();
        int[][] rawToLevel = {{754, 10}, {755, 20}, {780, 40}, {860, 100}};
        for (int[] pair : rawToLevel) {
            device.setBatteryLevelFromRaw(pair[0]);
            assertEquals("raw " + pair[0], pair[1], device.getBatteryLevel());
        }
        // 861, one past the reading that gives 100, must leave the 40 set by 780 in place rather
        // than give a new level.
        device.setBatteryLevelFromRaw(780);
        device.setBatteryLevelFromRaw(861);
        assertEquals(40, device.getBatteryLevel());
    }
}
