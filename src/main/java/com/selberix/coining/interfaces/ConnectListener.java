/*
 * Connection callbacks for readiness, creation, syncing and completion, added to the inherited
 * Bluetooth failure callbacks.
 */
package com.selberix.coining.interfaces;

public interface ConnectListener extends BaseCoiningListener {
    void onDeviceReady();

    void onReadyToCreate(String bluetoothName);

    void onDisconnected();

    void onSyncing();

    void onCompleted();

}
