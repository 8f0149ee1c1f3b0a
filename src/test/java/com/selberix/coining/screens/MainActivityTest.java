/*
 * Checks the main screen under Robolectric in three cases: no stored bank, a bank added through
 * the Bluetooth screen's result, and two banks switched from the toolbar. Each test reads the
 * toolbar's bank buttons, the new-bank button's alpha and the pager's fragments. Drive.idle runs
 * pending work after each action before anything is checked. The second test also destroys the
 * activity and starts a new one, to check that the chosen bank survives a restart.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen with no bank, the new bank coming back from BluetoothActivity, and
 * several banks in the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void noBankShowsOnlyNewAndEmptyPagesThenShowsTheNewBank() {
        MainActivity main = Drive.startMain();
        // The new-bank button is at full alpha while no bank exists; once a bank is stored, the
        // tests expect 0.4.
        assertEquals(1f, main.findViewById(R.id.new_btn).getAlpha(), 0f);
        assertEquals(0, buttons(main).getChildCount());
        // With no bank, all three pages are EmptyScreenFragment and the toolbar holds no buttons.
        assertEquals(3, countPages(main, EmptyScreenFragment.class));

        main.findViewById(R.id.new_btn).performClick();
        Drive.idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BluetoothActivity.class.getName(), started.intent.getComponent().getClassName());

        // What the new-bank screen stores before its result comes back through BluetoothActivity.
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        // The bank is paired before the result arrives, so the main screen has to find it from the
        // "mac_address" extra alone.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("mac_address", bank.getMacAddress()));
        Drive.idle();

        assertEquals(0.4f, main.findViewById(R.id.new_btn).getAlpha(), 0f);
        assertEquals("Pig", text(buttons(main).getChildAt(0)));
        assertEquals(0, countPages(main, EmptyScreenFragment.class));
        assertEquals(1, countPages(main, DashboardFragment.class));
        // The dashboard shows the goal of 50 as "50.0". The settings name and the live connection
        // confirm that the new bank became the selected one.
        assertEquals("50.0", text(main.findViewById(R.id.dashboard_summary_target)));
        assertEquals("Pig", text(main.findViewById(R.id.setting_name_text)));
        assertTrue(bank.isConnected());
    }

    @Test
    public void tappingAnotherBankShowsAndConnectsItAndTheNextStartKeepsIt() {
        StandInBank first = Drive.pair("P1001", "First", 50, Drive.daysFromNow(30));
        StandInBank second = Drive.pair("DVPiggy7", "Second", 80, Drive.daysFromNow(60));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Drive.idle();
        MainActivity main = controller.get();
        // Buttons follow pairing order, First then Second. On a fresh start the first one is shown
        // and connected.
        assertEquals(2, buttons(main).getChildCount());
        assertEquals("First", text(buttons(main).getChildAt(0)));
        assertEquals("Second", text(buttons(main).getChildAt(1)));
        assertEquals(0.4f, main.findViewById(R.id.new_btn).getAlpha(), 0f);
        assertEquals("First", text(main.findViewById(R.id.setting_name_text)));
        assertTrue(first.isConnected());

        // Tapping the second button selects it and fills the pages from its data, so goal 80 shows
        // as "80.0". It also moves the connection, so First disconnects.
        buttons(main).getChildAt(1).performClick();
        Drive.idle();
        assertEquals("Second", text(main.findViewById(R.id.setting_name_text)));
        assertEquals("80.0", text(main.findViewById(R.id.dashboard_summary_target)));
        assertTrue(buttons(main).getChildAt(1).isSelected());
        assertFalse(buttons(main).getChildAt(0).isSelected());
        assertTrue(second.isConnected());
        assertFalse(first.isConnected());

        // Tapped again while connected: it syncs again, and a coin still counts.
        buttons(main).getChildAt(1).performClick();
        Drive.idle();
        second.dropCoin(2);
        Drive.idle();
        // A coin at index 2 is worth 1, so the accumulated sum goes from nothing to "1.0".
        assertEquals("1.0", text(main.findViewById(R.id.dashboard_summary_accumulate)));

        // The activity is fully torn down, so the new instance must pick the second bank again
        // without this instance's state.
        controller.pause().stop().destroy();
        MainActivity again = Drive.startMain();
        assertTrue(buttons(again).getChildAt(1).isSelected());
        assertEquals("Second", text(again.findViewById(R.id.setting_name_text)));
    }

    private static ViewGroup buttons(MainActivity main) {
        return (ViewGroup) main.findViewById(R.id.toolbar_device_container);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static int countPages(MainActivity main, Class<?> type) {
        int count = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments that are not added are skipped, so a page the manager still lists but that
            // is no longer attached is not counted.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                count++;
            }
        }
        return count;
    }
}
