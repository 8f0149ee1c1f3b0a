package com.selberix.coining.screens;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.model.realm.EventType;
import com.selberix.coining.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard of the selected bank, the sync on connect, live coins with the goal dialog and
 * their analytics, and the dashboard's choice of its last-event line.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void newBankShowsZeroOfGoalAndCreatedLine() {
        Date goalDate = Drive.daysFromNow(30);
        StandInBank bank = Drive.pair("P1001", "Pig", 50, goalDate);
        MainActivity main = Drive.startMain();

        PiggyBankDataModel device = main.realmInteractor.getDevice(bank.getMacAddress());
        Date created = device.getCreatedTimestamp();
        // A fresh bank shows 0.0 of its 50 goal, and its last-event line uses the created
        // timestamp stored for the device.
        assertEquals("0.0", text(main, R.id.dashboard_summary_accumulate));
        assertEquals("50.0", text(main, R.id.dashboard_summary_target));
        assertEquals("by " + Utilities.getDateString(goalDate), text(main, R.id.dashboard_summary_date));
        assertEquals("0%", text(main, R.id.dashboard_summary_progress_text));
        assertEquals("Created " + Utilities.getDateString(created) + " " + Utilities.getTimeString(created),
                text(main, R.id.dashboard_last_event));
        // No coin yet, so the new-coin line is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.dashboard_new_coin).getVisibility());
        assertEquals("Connected", text(main, R.id.dashboard_bluetooth_status));
    }

    @Test
    public void syncBringsStoredCoinsOnceWithBattery() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        // Coin codes map 2 to 1, 4 to 5 and 5 to 10 Baht, as the live-coin test shows, so these
        // two stored coins give 5 + 1 = 6.
        bank.dropCoin(4);
        bank.dropCoin(2);
        bank.setBattery(850);
        MainActivity main = Drive.startMain();
        // The first request sent is setup with goal 005000 (50 in cents) and last index 00000, as
        // nothing is stored yet.
        assertTrue(bank.received().toString(), bank.received().get(0).matches("00\\(tn:\\d+gl:005000lx:00000\\)"));
        assertEquals("6.0", text(main, R.id.dashboard_summary_accumulate));
        assertEquals("Connected", text(main, R.id.dashboard_bluetooth_status));
        assertBattery(main, R.drawable.ic_battery_full);

        // Off, a coin and a weaker battery meanwhile, on again: the next sync shows the syncing
        // view, asks from the last index (the bank replays that coin) and counts the new coin.
        View connectSwitch = main.findViewById(R.id.setting_connect_switch);
        connectSwitch.performClick();
        Drive.idle();
        bank.dropCoin(5);
        bank.setBattery(700);
        connectSwitch.performClick();
        // Runs single tasks so that the short-lived "Syncing..." state can be seen, because
        // Drive.idle would run through the whole sync; the cap of 50 ends the loop if it never
        // appears, and the assert below then fails.
        for (int i = 0; i < 50 && !"Syncing...".equals(text(main, R.id.dashboard_bluetooth_status)); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("Syncing...", text(main, R.id.dashboard_bluetooth_status));
        // While syncing, the summary shows "-" for the amount and the target.
        assertEquals("-", text(main, R.id.dashboard_summary_accumulate));
        assertEquals("-", text(main, R.id.dashboard_summary_target));
        List<String> received = bank.received();
        // Two coins are stored, so setup now asks from index 00002.
        assertTrue(received.toString(), received.get(received.size() - 1).endsWith("gl:005000lx:00002)"));

        Drive.idle();
        // 6 + 10 for the coin dropped while off gives 16, so the replayed coin at index 2 is not
        // counted twice; reading 700 gives the 30 % icon.
        assertEquals("16.0", text(main, R.id.dashboard_summary_accumulate));
        assertEquals("Connected", text(main, R.id.dashboard_bluetooth_status));
        assertBattery(main, R.drawable.ic_battery_30);
    }

    @Test
    public void liveCoinsUpdateDashboardAndReachGoalDialogAndTrack() throws JSONException {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        MainActivity main = Drive.startMain();
        for (int code : new int[]{2, 4, 5}) {
            bank.dropCoin(code);
            Drive.idle();
        }
        // Trace: 1 + 5 + 10 = 16, and the new-coin line shows the newest, 10.00.
        assertTrue(bank.received().contains("00(lx:00002)"));
        assertEquals("16.0", text(main, R.id.dashboard_summary_accumulate));
        assertEquals("New coin: 10.00 Baht", text(main, R.id.dashboard_new_coin));
        // 16 is below the goal of 50, so no goal dialog yet.
        assertTrue(goalDialogs(main).isEmpty());

        for (int code : new int[]{5, 5, 5, 4}) {
            bank.dropCoin(code);
            Drive.idle();
        }
        // 16 + 10 + 10 + 10 + 5 = 51: only the last coin crosses 50, and one goal dialog appears.
        assertEquals("51.0", text(main, R.id.dashboard_summary_accumulate));
        List<GoalReachDialog> dialogs = goalDialogs(main);
        assertEquals(1, dialogs.size());
        View dialogView = dialogs.get(0).getView();
        assertEquals("Pig", ((TextView) dialogView.findViewById(R.id.goal_reach_name_txt)).getText().toString());
        // The dialog's summary hides the progress bar and the pig and keeps the target.
        assertEquals(View.GONE, dialogView.findViewById(R.id.dashboard_summary_progress).getVisibility());
        assertEquals(View.VISIBLE, dialogView.findViewById(R.id.dashboard_summary_target).getVisibility());
        assertEquals(View.GONE, dialogView.findViewById(R.id.dashboard_summary_goal_reached_pig).getVisibility());

        // Reset from the settings page: confirm, and the bank's set-money entries come back. A
        // reconnect makes the bank replay the reset's last entry.
        main.findViewById(R.id.setting_reset_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Drive.idle();
        assertEquals("0.0", text(main, R.id.dashboard_summary_accumulate));
        View connectSwitch = main.findViewById(R.id.setting_connect_switch);
        connectSwitch.performClick();
        Drive.idle();
        connectSwitch.performClick();
        Drive.idle();
        // Seven coins hold indices 1 to 7 and the reset's two set-money entries 8 and 9, so setup
        // asks from 00009.
        assertTrue(bank.received().get(bank.received().size() - 1).endsWith("lx:00009)"));

        // Each coin and the reset tracked once, replays not again (after Mixpanel's own events).
        List<String> tracked = trackedEvents(main);
        // The slice starts at the first coin to skip Mixpanel's own events; the names follow the
        // coin codes 2, 4, 5, 5, 5, 5, 4, then one reset, and the reset the bank replays on
        // reconnect adds no second entry.
        assertEquals(Arrays.asList("1-Baht", "5-Baht", "10-Baht", "10-Baht", "10-Baht", "10-Baht", "5-Baht",
                "Reset-to-0-Baht"), tracked.subList(tracked.indexOf("1-Baht"), tracked.size()));
    }

    @Test
    public void lastEventLineIsTheNewestOfCoinAndReset() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        MainActivity main = Drive.startMain();
        long now = Utilities.currentTimeSec();
        // A coin at now - 120 and a reset at now - 60: the reset is the newer.
        saveCoin(main, bank, 1, now - 120);
        PiggyEventDataModel reset = new PiggyEventDataModel();
        reset.setIndex(2);
        reset.setType(EventType.SET_MONEY);
        reset.setOwnerId(bank.getId());
        reset.setTimestamp(now - 60);
        main.realmInteractor.saveEvent(reset);

        // The events go straight into Realm, so the dashboard is given the device again through
        // updateScreen.
        refreshDashboard(main, bank);
        assertEquals("Last reset " + Utilities.getDateString(reset.getTimestamp()) + " "
                + Utilities.getTimeString(reset.getTimestamp()), text(main, R.id.dashboard_last_event));
        // The newest event is a reset, so the new-coin line is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.dashboard_new_coin).getVisibility());

        // A coin at now - 30 is now the newest, so the line switches to it and the new-coin line
        // shows its 5.00.
        CoinEventDataModel coin = saveCoin(main, bank, 3, now - 30);
        refreshDashboard(main, bank);
        assertEquals("Last updated " + Utilities.getDateString(coin.getTimestamp()) + " "
                + Utilities.getTimeString(coin.getTimestamp()), text(main, R.id.dashboard_last_event));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dashboard_new_coin).getVisibility());
        assertEquals("New coin: 5.00 Baht", text(main, R.id.dashboard_new_coin));
    }

    /** Pages for an address that no stored bank has show nothing, and do not fail. */
    @Test
    public void pagesOfAnUnknownAddressShowNothing() {
        MainActivity main = Drive.startMain();
        Bundle bundle = new Bundle();
        bundle.putString("mac_address", "00:11:22:33:44:99");
        // Each page gets an address with no stored bank and must still build its view when
        // committed.
        for (BaseFragment page : new BaseFragment[]{new DashboardFragment(), new ReviewFragment(), new SettingFragment()}) {
            page.setArguments(bundle);
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertTrue(page.getView() != null);
        }
        // Work the pages posted runs too and must not fail either.
        Drive.idle();
    }

    private static CoinEventDataModel saveCoin(MainActivity main, StandInBank bank, int index, long timestampSec) {
        CoinEventDataModel coin = new CoinEventDataModel();
        coin.setIndex(index);
        coin.setCoinValue(5);
        coin.setOwner(bank.getId());
        coin.setTimestamp(timestampSec);
        main.realmInteractor.saveEvent(coin);
        return coin;
    }

    private static void refreshDashboard(MainActivity main, StandInBank bank) {
        PiggyBankDataModel device = main.realmInteractor.getDevice(bank.getMacAddress());
        // Only DashboardFragment instances are refreshed; the loop does nothing if none is
        // attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                ((DashboardFragment) fragment).updateScreen(device);
            }
        }
        Drive.idle();
    }

    private static List<GoalReachDialog> goalDialogs(MainActivity main) {
        List<GoalReachDialog> dialogs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoalReachDialog) {
                dialogs.add((GoalReachDialog) fragment);
            }
        }
        return dialogs;
    }

    /** Event names in Mixpanel's own store, once its worker thread has handled what was queued. */
    private static List<String> trackedEvents(MainActivity main) throws JSONException {
        // Mixpanel writes on its own worker thread, found here by name; idling that thread's
        // looper makes queued events reach the database before it is read.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("com.mixpanel.android.AnalyticsWorker")) {
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
        List<String> names = new ArrayList<>();
        // The database is opened read-only, since the test only inspects what Mixpanel stored.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("mixpanel").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // Ordering by rowid gives the events in the order they were inserted.
        Cursor cursor = db.rawQuery("SELECT data FROM events ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            // Each row's data column is a JSON object whose "event" field is the name.
            names.add(new JSONObject(cursor.getString(0)).getString("event"));
        }
        cursor.close();
        db.close();
        return names;
    }

    private static void assertBattery(MainActivity main, int drawableId) {
        ImageView battery = (ImageView) main.findViewById(R.id.dashboard_battery_icon);
        // The drawable's source resource id tells which battery icon is shown.
        assertEquals(drawableId, shadowOf(battery.getDrawable()).getCreatedFromResId());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
