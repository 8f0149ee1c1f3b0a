package com.selberix.coining.bluetooth;

import com.selberix.coining.interfaces.BluetoothEventInterface;

/**
 * Bluetooth interface
 */
public interface IBluetooth {

    /**
     * Set bluetooth callback
     *
     * */
    void setBluetoothEventInterface(BluetoothEventInterface bluetoothEventInterface);

    /**
     * Scan for available devices
     */
    void startScan();

    /**
     * Stop scanning devices
     */
    void stopScan();

    /**
     * Connect to device using it's MAC address
     *
     * @param macAddress
     */
    void connectToDevice(String macAddress);

    /**
     * Disconnect device
     */
    void disconnectDevice();

    /**
     * BluetoothLeRx makes writeData, registerToEvent and disconnectDevice do nothing unless this
     * returns true.
     */
    boolean isConnected();

    /**
     * Write data to coining
     *
     * @param data
     */
    void writeData(byte[] data);

    /**
     * Register to notification event
     */
    void registerToEvent();
}
