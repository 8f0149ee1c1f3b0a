/*
 * Reads and writes two app settings, the selected device index and a first-time-user flag, in the
 * private "coining" SharedPreferences file. The preferences object is fetched on first use and
 * cached for later calls. Writes use apply, so they take effect in memory at once and reach disk
 * in the background.
 */
package com.selberix.coining.interactors;

import android.content.Context;
import android.content.SharedPreferences;

import static com.selberix.coining.data.GlobalVariables.FIRST_TIME_USER;
import static com.selberix.coining.data.GlobalVariables.RESET_VALUE;
import static com.selberix.coining.data.GlobalVariables.SELECTED_DEVICE_INDEX;
import static com.selberix.coining.data.GlobalVariables.SHARED_PREFERENCES_NAME;

public class SharesPreferencesInteractor {

    private Context context;
    private SharedPreferences sharedPreferences;

    public SharesPreferencesInteractor(Context context) {
        this.context = context;
    }

    private SharedPreferences getSharedPreference() {
        if (sharedPreferences == null) {
            sharedPreferences
                    = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public void setSelectedDeviceIndex(int index) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putInt(SELECTED_DEVICE_INDEX, index);
        editor.apply();
    }

    public int getLastConnectedDeviceIndex() {
        // Returns RESET_VALUE, which is 0, when nothing was stored; it reads the same key that
        // setSelectedDeviceIndex writes.
        return getSharedPreference().getInt(SELECTED_DEVICE_INDEX, RESET_VALUE);
    }

    public boolean isFirstTimeUser() {
        // Defaults to true, so a fresh install counts as first-time until setFirstTimeUser(false)
        // is stored.
        return getSharedPreference().getBoolean(FIRST_TIME_USER, true);
    }

    public void setFirstTimeUser(boolean isFirstTime) {
        SharedPreferences.Editor editor = getSharedPreference().edit();
        editor.putBoolean(FIRST_TIME_USER, isFirstTime);
        editor.apply();
    }
}
