/*
 * Runs the settings page of the selected bank on the main screen under Robolectric, with banks set
 * up through Drive.pair. The tests cover the goal and name texts, the connect switch and the
 * vendor link. They also cover the light picker, a confirmed reset, and confirmed unpairs of two
 * banks in turn. Actions that need a Yes go through confirm, which taps the button, then the
 * dialog's positive button, then idles.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.realm.RealmInteractor;
import com.selberix.coining.utils.Utilities;
import com.selberix.coining.widgets.LightPicker;

import io.realm.Realm;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page of the selected bank. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void showsGoalAndNameSwitchConnectsAndLinkOpensVendor() {
        Date goalDate = Drive.daysFromNow(10);
        StandInBank bank = Drive.pair("P1001", "Pig", 50, goalDate);
        MainActivity main = Drive.startMain();

        // The goal text is goal_target_date_format filled with the goal as "50.00" and the date
        // string of the goal date.
        assertEquals(main.getString(R.string.goal_target_date_format, "50.00", Utilities.getDateString(goalDate)),
                text(main, R.id.setting_goal_text));
        assertEquals("Pig", text(main, R.id.setting_name_text));
        Switch connect = (Switch) main.findViewById(R.id.setting_connect_switch);
        assertTrue(connect.isChecked());

        // Each switch tap toggles the connection, and after idle the switch follows it: off, then
        // on again.
        connect.performClick();
        Drive.idle();
        assertFalse(bank.isConnected());
        assertFalse(connect.isChecked());
        connect.performClick();
        Drive.idle();
        assertTrue(bank.isConnected());
        assertTrue(connect.isChecked());

        main.findViewById(R.id.setting_dv_link).performClick();
        Drive.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The vendor link opens a view intent on an http address; the exact address is not
        // checked.
        assertTrue(intent.getData().toString().startsWith("http"));
    }

    @Test
    public void lightTapSendsAndStoresTheColour() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(10));
        MainActivity main = Drive.startMain();
        LightPicker picker = (LightPicker) main.findViewById(R.id.setting_light_picker);
        PieChart pie = (PieChart) picker.getChildAt(0);
        // A freshly paired bank starts with slice 7 highlighted.
        assertEquals(7f, pie.getHighlighted()[0].getX(), 0f);

        pie.highlightValue(1, 0);
        Drive.idle();
        // Slice 1 goes out as "00(lc:255128000)": red 255, green 128 and blue 0, three digits
        // each. This matches the 0xFFFF8000 the bank now shows.
        assertTrue(bank.received().contains("00(lc:255128000)"));
        assertEquals(0xFFFF8000, bank.getLight());

        bank.dropCoin(2);
        Drive.idle();
        String mac = bank.getMacAddress();
        // After a coin arrives, the stored record has light 1 and the picker still shows slice 1,
        // not the starting 7.
        assertEquals(1, new RealmInteractor(Realm.getDefaultInstance()).getDevice(mac).getSelectedLightNumber());
        assertEquals(1f, pie.getHighlighted()[0].getX(), 0f);
    }

    @Test
    public void resetSetsMoneyToZero() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(10));
        Drive.backdate(bank, 60);
        bank.dropCoin(4);
        MainActivity main = Drive.startMain();
        // A coin at index 4 is worth 5, shown as "5.0" before the reset.
        assertEquals("5.0", text(main, R.id.dashboard_summary_accumulate));

        confirm(main, R.id.setting_reset_btn);
        // A confirmed reset sends "00(sm:000000)" to the bank and zeroes the sum. It also labels
        // the last event as a reset and hides the new-coin view.
        assertTrue(bank.received().contains("00(sm:000000)"));
        assertEquals("0.0", text(main, R.id.dashboard_summary_accumulate));
        assertTrue(text(main, R.id.dashboard_last_event).startsWith("Last reset "));
        assertEquals(View.GONE, main.findViewById(R.id.dashboard_new_coin).getVisibility());
    }

    @Test
    public void unpairShowsTheOtherBankThenTheEmptyState() {
        StandInBank first = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(10));
        StandInBank second = Drive.pair("DVPiggy7", "Pog", 80, Drive.daysFromNow(20));
        MainActivity main = Drive.startMain();
        ViewGroup devices = (ViewGroup) main.findViewById(R.id.toolbar_device_container);

        // Unpairing the shown first bank disconnects it and deletes its record. The page then
        // moves to the remaining bank, which connects.
        confirm(main, R.id.setting_unpair_btn);
        assertFalse(first.isConnected());
        assertNull(new RealmInteractor(Realm.getDefaultInstance()).getDevice(first.getMacAddress()));
        assertEquals(1, devices.getChildCount());
        assertEquals("Pog", text(main, R.id.setting_name_text));
        assertTrue(second.isConnected());

        // With the last bank gone, the toolbar is empty, the new-bank button returns to alpha 1,
        // and the settings name view no longer exists in the layout.
        confirm(main, R.id.setting_unpair_btn);
        assertFalse(second.isConnected());
        assertEquals(0, devices.getChildCount());
        assertEquals(1f, main.findViewById(R.id.new_btn).getAlpha(), 0f);
        assertNull(main.findViewById(R.id.setting_name_text));
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager keeps three pages, each an EmptyScreenFragment whose view has been created.
        for (int i = 0; i < 3; i++) {
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(page instanceof EmptyScreenFragment && page.getView() != null);
        }
    }

    /** Taps the button and Yes in its dialog. */
    private static void confirm(Activity main, int button) {
        main.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Drive.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
