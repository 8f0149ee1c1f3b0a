/*
 * Names the Bluetooth phases the app can report for a device.
 */
package com.selberix.coining;

/**
 * Coining bluetooth state
 */
public enum BluetoothState {
    SCANNING,
    DISCONNECTED,
    CONNECTED,
    CONNECTING,
    SYNCING
}
