/*
 * Follows the new-bank setup screen under Robolectric. The Bluetooth screen lists a nearby bank,
 * and a tap on its row starts NewDeviceActivity for a result. The setup screen then talks to the
 * bank, validates the name, target and date fields, stores the bank and returns its MAC address.
 * The helpers field, fill and errors drive and read the three inputs, whether an id names an
 * EditText itself or a wrapper holding one. The second test builds the screen in steps to catch
 * the moment before the bank answers, then checks field errors and leaving without saving.
 */
package com.selberix.coining.screens;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.polidea.rxandroidble.standin.Nearby;
import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.R;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.widgets.DatePickerEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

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
 * Setting up a new bank, from the tap in the Bluetooth screen to the stored bank.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceActivityTest {

    private static EditText field(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A wrapper widget's input is found by its inner input_edt id, so callers can pass either
        // kind of id.
        return view instanceof EditText ? (EditText) view : (EditText) view.findViewById(R.id.input_edt);
    }

    private static void fill(Activity activity, String name, String target, Date date) {
        field(activity, R.id.new_device_name_edt).setText(name);
        field(activity, R.id.new_device_target_edt).setText(target);
        // A null date leaves the picker untouched, which the second test uses to submit with no
        // date at all.
        if (date != null) {
            ((DatePickerEditText) activity.findViewById(R.id.new_device_date_edt)).setDate(date);
        }
        // Every fill ends with a Start tap and an idle, so errors and results are read after the
        // screen has handled the tap.
        activity.findViewById(R.id.new_device_start_btn).performClick();
        Drive.idle();
    }

    /** The errors of the name, target and date fields. */
    private static List<String> errors(Activity activity) {
        List<String> errors = new ArrayList<>();
        for (int id : new int[]{R.id.new_device_name_edt, R.id.new_device_target_edt, R.id.new_device_date_edt}) {
            CharSequence error = field(activity, id).getError();
            // Each slot is null when its field has no error, which gives a fixed list of three in
            // name, target, date order.
            errors.add(error == null ? null : error.toString());
        }
        return errors;
    }

    @Test
    public void tappedBankIsSetUpStoredAndPassedBack() {
        // Scanning is allowed first, so the Bluetooth screen finds the nearby bank and lists it as
        // the first row.
        Drive.allowScan();
        BluetoothActivity bluetooth = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        Drive.idle();
        View row = ((RecyclerView) bluetooth.findViewById(R.id.bluetooth_device_listview)).getChildAt(0);
        assertEquals("P1001", ((TextView) row.findViewById(R.id.device_list_name_text)).getText().toString());
        row.performClick();
        ShadowActivity.IntentForResult started = shadowOf(bluetooth).getNextStartedActivityForResult();
        assertEquals(NewDeviceActivity.class.getName(), started.intent.getComponent().getClassName());

        StandInBank bank = Nearby.bank("P1001");
        NewDeviceActivity screen = Robolectric.buildActivity(NewDeviceActivity.class, started.intent).setup().get();
        Drive.idle();
        assertEquals("P1001", ((TextView) screen.findViewById(R.id.new_device_name_txt)).getText().toString());
        // On creation the screen sends exactly one "00(st)" message to the bank, before any other.
        assertEquals(Collections.singletonList("00(st)"), bank.received());

        // A tap on slice 2 sends its colour at once.
        PieChart pie = (PieChart) ((ViewGroup) screen.findViewById(R.id.new_device_coining_light_selector)).getChildAt(0);
        pie.highlightValue(2, 0);
        Drive.idle();
        // The expected second message is "00(lc:" plus the red, green and blue of
        // light_color_set[2], each padded to three digits.
        int color = screen.getResources().getIntArray(R.array.light_color_set)[2];
        assertEquals(String.format("00(lc:%03d%03d%03d)", Color.red(color), Color.green(color), Color.blue(color)),
                bank.received().get(1));

        Date goalDate = Drive.daysFromNow(30);
        fill(screen, "Trip", "50.5", goalDate);
        ShadowActivity result = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals(bank.getMacAddress(), result.getResultIntent().getStringExtra("mac_address"));
        PiggyBankDataModel stored = bluetooth.realmInteractor.getDevice(bank.getMacAddress());
        // The goal date is compared in whole seconds, so its millisecond part does not have to
        // survive storage. The slice tapped above is stored as light number 2.
        assertEquals(Arrays.asList("Trip", 50.5, goalDate.getTime() / 1000, 2, "1001", "P1001"),
                Arrays.asList(stored.getName(), stored.getGoal(), stored.getGoalDate().getTime() / 1000,
                        stored.getSelectedLightNumber(), stored.getId(), stored.getBluetoothName()));

        // The Bluetooth screen passes the result on to its caller and closes.
        shadowOf(bluetooth).receiveResult(started.intent, Activity.RESULT_OK, result.getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(bluetooth).getResultCode());
        assertEquals(bank.getMacAddress(), shadowOf(bluetooth).getResultIntent().getStringExtra("mac_address"));
        assertTrue(bluetooth.isFinishing());
    }

    @Test
    public void startRetriesUntilReadyThenChecksFields() {
        StandInBank bank = Nearby.bank("P1001");
        Intent intent = new Intent(Drive.app(), NewDeviceActivity.class)
                .putExtra("mac_address", bank.getMacAddress())
                .putExtra("bluetooth_device_name", bank.getName());
        // Created only (setup would run the looper): run until the start request is out, but not
        // its answer; Start asks again.
        ActivityController<NewDeviceActivity> controller = Robolectric.buildActivity(NewDeviceActivity.class, intent).create();
        NewDeviceActivity screen = controller.get();
        // The 100-task cap ends the loop if nothing is ever sent; the assertion below then fails
        // instead of hanging.
        for (int task = 0; task < 100 && bank.received().isEmpty(); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(Collections.singletonList("00(st)"), bank.received());
        screen.findViewById(R.id.new_device_start_btn).performClick();
        controller.start().resume().visible();
        // The early tap only added a second start message. Resuming lets the answer through, and
        // from then on Start checks the fields.
        assertEquals(Arrays.asList("00(st)", "00(st)"), bank.received());

        // Ready now: invalid fields show their errors together, and the screen stays.
        String invalid = screen.getString(R.string.error_description);
        String target = screen.getString(R.string.target_error_description);
        // An empty name, a target of 0 and no date all fail. Name and date show the generic error,
        // and the target shows its own.
        fill(screen, "", "0", null);
        assertEquals(Arrays.asList(invalid, target, invalid), errors(screen));
        // Errors are cleared by hand between rounds, so each check sees only what the next Start
        // sets; a field that passes stays null.
        field(screen, R.id.new_device_name_edt).setError(null);
        field(screen, R.id.new_device_target_edt).setError(null);
        field(screen, R.id.new_device_date_edt).setError(null);
        fill(screen, "Trip", "10000", Drive.daysFromNow(-1));
        // The name is now accepted, but a target of 10000 is refused and yesterday's date gets the
        // generic error.
        assertEquals(Arrays.asList(null, target, invalid), errors(screen));
        field(screen, R.id.new_device_date_edt).setError(null);
        fill(screen, "Trip", ".", Drive.daysFromNow(1));
        // A target of "." is still refused while tomorrow's date passes. With any error left, the
        // screen keeps running.
        assertEquals(Arrays.asList(null, target, null), errors(screen));
        assertFalse(screen.isFinishing());

        // Back before the bank is stored: the screen lets the bank go.
        screen.findViewById(R.id.new_device_back_btn).performClick();
        controller.pause().stop().destroy();
        Drive.idle();
        // Leaving before a bank is stored ends the connection to that bank.
        assertFalse(bank.isConnected());
    }
}
