/*
 * Times the splash screen with Robolectric's main looper. waitUntil advances the clock to an
 * uptime measured from just before the activity was built, so checks at 1999 and 2000 ms pin the 2
 * s delay. A first-time user gets the welcome content and must tap Begin, which opens MainActivity
 * and clears the first-time flag. A returning user goes straight to MainActivity, unless the
 * splash was left before the delay ran out.
 */
package com.selberix.coining.screens;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.interactors.SharesPreferencesInteractor;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash screen's 2 s delay, the welcome content for a first start and its Begin, and the
 * direct way to the main screen for a returning user.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void firstStartShowsWelcomeAfterTwoSecondsAndBeginOpensMain() {
        // Taken before setup, because setup itself lets time pass; both deadlines count from here.
        long start = SystemClock.uptimeMillis();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View content = splash.findViewById(R.id.first_user_content);

        waitUntil(start + 1999);
        assertFalse(content.isShown());
        waitUntil(start + 2000);
        assertTrue(content.isShown());
        // Showing the welcome content opens nothing by itself; only Begin continues.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.begin_btn).performClick();
        assertStartedMain(splash);
        assertFalse(new SharesPreferencesInteractor(Drive.app()).isFirstTimeUser());
        // Lets ButterKnife take clicks again before the next test.
        Drive.idle();
    }

    @Test
    public void returningUserGoesToMainAfterTwoSeconds() {
        new SharesPreferencesInteractor(Drive.app()).setFirstTimeUser(false);
        // Left within the 2 s: nothing opens afterwards.
        ActivityController<SplashScreenActivity> left = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        waitUntil(SystemClock.uptimeMillis() + 2000);
        // Even after a full 2 s past the destroyed splash, no activity has been started.
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        long start = SystemClock.uptimeMillis();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        waitUntil(start + 1999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitUntil(start + 2000);
        // For a returning user the welcome content stays hidden when the delay ends.
        assertFalse(splash.findViewById(R.id.first_user_content).isShown());
        assertStartedMain(splash);
    }

    /** Runs the main looper until that uptime (setup itself lets some time pass). */
    private static void waitUntil(long uptimeMillis) {
        // Only the gap left until the target uptime is idled, so calls with rising targets land at
        // exact times from the recorded start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    private static void assertStartedMain(SplashScreenActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Opening the main screen also finishes the splash.
        assertTrue(splash.isFinishing());
    }
}
