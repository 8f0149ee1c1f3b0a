package com.selberix.coining.data;

/**
 * A device found by the scan: its advertised name and its MAC address.
 */
public class BluetoothDevice {
    private String deviceName;
    private String macAddress;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
