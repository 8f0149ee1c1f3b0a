/*
 * Declares what callers use on the coining device: scanning, connecting and disconnecting,
 * creating and setting up device records, sending light and money commands, and reading
 * per-address state. Results arrive later through the CoiningEventListener given to
 * setCoiningEventListener, not as return values.
 */
package com.selberix.coining.interactors;

import com.selberix.coining.BluetoothState;
import com.selberix.coining.data.BluetoothDevice;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;

import java.util.Date;

public interface ICoiningInteractor {

    void setCoiningEventListener(CoiningEventListener coiningEventListener);
    void scanForDevices();
    void stopScan();
    void initNewDevice();
    void createNewDevice(BluetoothDevice device,
                         String id,
                         String name,
                         double goal,
                         Date date,
                         int lightIndex);
    void setupDevice(double goal);
    void setupDevice(PiggyBankDataModel device);
    void connectToDevice(PiggyBankDataModel device);
    void connectToDevice(String macAddress);
    void disconnect(PiggyBankDataModel device);
    void disconnect(String macAddress);
    void setLightColor(int lightIndex);
    void resetMoney(int money);
    /**
     * The implementation returns null for an address with no recorded state.
     */
    BluetoothState getCurrentState(String macAddress);
    /**
     * The implementation drops its partial receive buffer.
     */
    void close();
}
