package com.selberix.coining;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.polidea.rxandroidble.standin.Nearby;
import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.data.BluetoothDevice;
import com.selberix.coining.screens.MainActivity;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: drives the app started by Robolectric for a test.
 */
public final class Drive {

    private Drive() {
    }

    public static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper (the Bluetooth replies arrive there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bluetooth on and the location permission granted, so a scan can start. */
    public static void allowScan() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Stores the nearby bank of that Bluetooth name as the new-bank screen does. */
    public static StandInBank pair(String bluetoothName, String name, double goal, Date goalDate) {
        StandInBank bank = Nearby.bank(bluetoothName);
        BluetoothDevice device = new BluetoothDevice();
        device.setDeviceName(bank.getName());
        device.setMacAddress(bank.getMacAddress());
        app().coiningInteractor.createNewDevice(device, bank.getId(), name, goal, goalDate, 7);
        return bank;
    }

    /**
     * Turns the bank's clock back by seconds until the app's next setup, so coins dropped before
     * the app starts are older than what the app does afterwards (the log counts in seconds).
     * Only while the bank is not connected.
     */
    public static void backdate(StandInBank bank, int seconds) {
        long time = System.currentTimeMillis() / 1000 - seconds;
        bank.write(("00(tn:" + time + "gl:000000lx:99999)").getBytes(StandardCharsets.US_ASCII));
    }

    /** Starts the main screen and lets the selected bank connect and sync. */
    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }
}
