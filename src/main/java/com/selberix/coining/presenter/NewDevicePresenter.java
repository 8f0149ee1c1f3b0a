/*
 * Runs the flow for adding a device. It registers itself as the interactor's event listener,
 * connects to the device whose MAC address was given, and reacts to events. DEVICE_READY asks the
 * interactor to initialise the device, and DEVICE_READY_TO_CREATE stores the id it carries and
 * tells the screen. createNewDevice then sends that id with the stored user data, and
 * DEVICE_SYNC_COMPLETED hands the MAC address to the screen. setBluetoothData must run before
 * connecting, creating, destroying or a sync-completed event, since each of these reads
 * bluetoothDevice.
 */
package com.selberix.coining.presenter;

import com.selberix.coining.data.BluetoothDevice;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.screens.interfaces.IScreen;

import java.util.Calendar;
import java.util.Date;

import static com.selberix.coining.data.BusinessLogic.MAX_TARGET_AMOUNT;

public class NewDevicePresenter implements CoiningEventListener {

    private ICoiningInteractor coiningInteractor;
    private IScreen screen;

    private String id;
    private BluetoothDevice bluetoothDevice;
    private String name;
    private double target;
    private Date goalDate;
    private int lightIndex;

    public NewDevicePresenter(ICoiningInteractor coiningInteractor, IScreen screen) {
        this.coiningInteractor = coiningInteractor;
        this.screen = screen;
        coiningInteractor.setCoiningEventListener(this);
    }

    public void connectToDevice() {
        coiningInteractor.connectToDevice(bluetoothDevice.getMacAddress());
    }

    public void setBluetoothData(String deviceName, String macAddress) {
        bluetoothDevice = new BluetoothDevice();
        bluetoothDevice.setDeviceName(deviceName);
        bluetoothDevice.setMacAddress(macAddress);
    }

    /**
     * Stores the index for createNewDevice and also sends it to the interactor at once; a later
     * setUserData overwrites the stored value.
     */
    public void setLightColor(int index) {
        lightIndex = index;
        coiningInteractor.setLightColor(index);
    }

    public void createNewDevice() {
        coiningInteractor.createNewDevice(bluetoothDevice, id, name, target, goalDate, lightIndex);
    }

    public boolean validateName(String name) {
        return name != null && !name.isEmpty();
    }

    /**
     * Accepts only 0 < target <= 9999.99. Non-numeric text, such as a lone ".", is invalid.
     */
    public boolean validateTarget(String targetString) {
        boolean isValid = false;
        if (targetString != null && !targetString.isEmpty()) {
            try {
                // parseDouble trims surrounding whitespace and accepts forms such as "1e3" and
                // "NaN"; NaN fails both comparisons, so it is rejected.
                double target = Double.parseDouble(targetString);
                if (target > 0 && target <= MAX_TARGET_AMOUNT) {
                    isValid = true;
                }
            } catch (NumberFormatException e) {
                // Not a number: stays invalid.
            }
        }
        return isValid;
    }

    public boolean validateGoalDate(Date date) {
        // The date must be strictly after the current moment, so the present instant itself is
        // rejected.
        return date != null && date.after(Calendar.getInstance().getTime());
    }

    public void setUserData(String name, String target, Date goalDate, int lightIndex) {
        this.name = name;
        // An invalid target is stored as 0 rather than raising an error, and the name is stored
        // without validation.
        this.target = validateTarget(target) ? Double.parseDouble(target) : 0;
        this.goalDate = goalDate;
        this.lightIndex = lightIndex;
    }

    public void onDestroy() {
        coiningInteractor.disconnect(bluetoothDevice.getMacAddress());
        coiningInteractor.setCoiningEventListener(null);
        // After this, no method that uses the interactor may be called.
        coiningInteractor = null;
    }

    //region Listeners

    @Override
    public void onEvent(CoiningEvent eventFlag) {
        switch (eventFlag) {
            case DEVICE_READY:
                coiningInteractor.initNewDevice();
                break;
            case DEVICE_SYNC_COMPLETED:
                screen.onCompleted(bluetoothDevice.getMacAddress());
                break;
        }
    }

    @Override
    public void onEvent(CoiningEvent eventFlag, Object arg) {
        switch (eventFlag) {
            case DEVICE_READY_TO_CREATE:
                // The argument must be the id as a String, or the cast throws; other events in
                // both handlers are ignored.
                id = (String) arg;
                screen.onReady();
                break;

        }
    }

    //endregion
}
