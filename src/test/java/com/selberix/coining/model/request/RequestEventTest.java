/*
 * Checks the exact text each request event renders to: the "00(" prefix, a two-letter code and
 * fixed-width, zero-padded numbers. Money goes out in cents over six digits, the last index over
 * five and each light channel over three. The setup request holds the current clock, so it is
 * taken apart with a regex and its time is only checked to within two seconds.
 */
package com.selberix.coining.model.request;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The request framings the piggy bank reads. */
@RunWith(RobolectricTestRunner.class)
public class RequestEventTest {

    @Test
    public void framings() {
        assertEquals("00(st)", new StartDeviceEvent().toString());
        assertEquals("00(lx:00042)", new LastIndexEvent(42).toString());
        assertEquals("00(sm:001250)", new SetMoneyEvent(12.5).toString());
        // In double arithmetic 19.99 * 100 is just below 1999, so plain truncation would give
        // 001998; the expected 001999 requires the cents to be rounded.
        assertEquals("00(sm:001999)", new SetMoneyEvent(19.99).toString());
        assertEquals("00(lc:255008000)", new SetLightColorEvent(255, 8, 0).toString());

        // Setup: the clock now (unix seconds), the goal in cents, the last index.
        long now = System.currentTimeMillis() / 1000;
        Matcher setup = Pattern.compile("00\\(tn:(\\d+)gl:(\\d{6})lx:(\\d{5})\\)")
                .matcher(new SetupDeviceEvent(19.99, 7).toString());
        assertTrue(setup.matches());
        // Allows up to two seconds between reading the clock above and the event reading its own.
        assertTrue(Math.abs(Long.parseLong(setup.group(1)) - now) <= 2);
        assertEquals("001999", setup.group(2));
        assertEquals("00007", setup.group(3));
        // The one-argument constructor gives last index 00000, and 50 becomes 005000 cents.
        assertTrue(new SetupDeviceEvent(50).toString().endsWith("gl:005000lx:00000)"));
    }
}
