/*
 * Callbacks reporting why Bluetooth work cannot go ahead; ConnectListener and ScanListener extend
 * it.
 */
package com.selberix.coining.interfaces;

public interface BaseCoiningListener {
    void onBluetoothNotAvailable();

    void onBluetoothDisable();

    void onLocationServicesDisable();

    void onLocationPermissionMissing();

    void onBluetoothCannotStart();

}
