/*
 * Lists the event kinds CoiningInteractor hands to its listener through sendEvent, some sent alone
 * and some with an attached object.
 */
package com.selberix.coining.data;

public enum CoiningEvent {
    BLUETOOTH_NOT_AVAILABLE,
    BLUETOOTH_DISABLED,
    BLUETOOTH_CANNOT_START,
    LOCATION_PERMISSION_MISSING,
    LOCATION_SERVICE_DISABLE,
    DEVICE_READY,
    DEVICE_READY_TO_CREATE,
    DEVICE_SYNCING,
    DEVICE_SYNC_COMPLETED,
    DEVICE_CONNECTED,
    DEVICE_DISCONNECTED,
    SCAN_COMPLETED,
    NEW_COIN
}
