/*
 * Opens BluetoothActivity under Robolectric and drives it with the Drive helpers and with shadows
 * of the Bluetooth adapter, the location manager and the app's permissions. A scan runs on setup
 * and again on each pause and resume, and its result is read back as row names through names and
 * text. The second test must take its steps in order: each answer to one request makes the screen
 * scan again, which then meets the next thing still missing.
 */
package com.selberix.coining.screens;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selberix.coining.Drive;
import com.selberix.coining.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth screen lists the nearby banks, marks stored ones, and handles the scan errors.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothActivityTest {

    /** The names of the list's rows, after layout. */
    private static List<String> names(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.bluetooth_device_listview);
        List<String> names = new ArrayList<>();
        // getChildCount counts the row views the RecyclerView has attached, not its adapter's
        // items, so only rows laid out so far are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.device_list_name_text));
        }
        return names;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBanksOnceAndMarksStoredOnes() {
        // The second test leaves this call out and gets an enable-Bluetooth request instead of a
        // list.
        Drive.allowScan();
        // Pairing stores this bank, so its row shows as already stored.
        Drive.pair("DVPiggy7", "Dv", 50, Drive.daysFromNow(30));
        ActivityController<BluetoothActivity> controller = Robolectric.buildActivity(BluetoothActivity.class).setup();
        Drive.idle();
        // A second scan (back in the foreground) finds the same devices again.
        controller.pause().resume();
        Drive.idle();
        BluetoothActivity activity = controller.get();
        // Two scans ran, yet each bank appears once, the unstored P1001 first.
        assertEquals(Arrays.asList("P1001", "DVPiggy7"), names(activity));

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.bluetooth_device_listview);
        View free = list.getChildAt(0);
        View stored = list.getChildAt(1);
        assertTrue(free.isEnabled());
        assertEquals(View.GONE, free.findViewById(R.id.device_list_paired_text).getVisibility());
        // The stored bank's row is disabled and shows the paired label, while the free one stays
        // enabled with the label gone.
        assertFalse(stored.isEnabled());
        assertEquals(View.VISIBLE, stored.findViewById(R.id.device_list_paired_text).getVisibility());

        // Cancel must finish the screen once the queued work has run.
        activity.findViewById(R.id.cancel_button).performClick();
        Drive.idle();
        assertTrue(activity.isFinishing());
    }

    /** A new user with everything off, switching each thing on as the screen asks. */
    @Test
    public void scanErrorsAskForWhatIsMissing() {
        LocationManager locationManager = (LocationManager) Drive.app().getSystemService(Context.LOCATION_SERVICE);
        // Location is turned off before setup so that the third step of this walk meets the
        // location dialog.
        shadowOf(locationManager).setLocationEnabled(false);
        ActivityController<BluetoothActivity> controller = Robolectric.buildActivity(BluetoothActivity.class).setup();
        Drive.idle();
        BluetoothActivity activity = controller.get();
        ShadowActivity screen = shadowOf(activity);

        // Bluetooth off: the enable request; OK scans again, which now misses the permission.
        ShadowActivity.IntentForResult enable = screen.getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // The adapter is switched on before the OK result is delivered, because the rescan that OK
        // starts would otherwise find Bluetooth still off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        screen.receiveResult(enable.intent, Activity.RESULT_OK, null);
        Drive.idle();
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        assertNotNull(request);
        // Coarse location is the only permission asked for.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(request.requestedPermissions));

        // Denied: scanning stops (no new request).
        String[] permissions = request.requestedPermissions;
        activity.onRequestPermissionsResult(request.requestCode, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        Drive.idle();
        // The same request object is still the last one, so a denial asks for nothing new.
        assertSame(request, screen.getLastRequestedPermission());

        // Granted: it scans, which now finds location services off: the dialog's Yes opens their settings.
        shadowOf(Drive.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The grant is made on the application shadow as well as reported in the callback, so the
        // rescan finds the permission held and moves on to the location check.
        activity.onRequestPermissionsResult(request.requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Drive.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // Clears earlier intents still recorded, so the next started activity read below is the
        // one the Yes button starts.
        screen.clearNextStartedActivities();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Drive.idle();
        Intent settings = screen.getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // Back from the settings with location on: the banks are listed.
        shadowOf(locationManager).setLocationEnabled(true);
        // Resuming scans again, now with location on, and lists both banks.
        controller.pause().resume();
        Drive.idle();
        assertEquals(Arrays.asList("P1001", "DVPiggy7"), names(activity));
    }
}
