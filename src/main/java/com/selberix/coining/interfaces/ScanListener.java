/*
 * Delivers discovered devices as scan results, plus the inherited Bluetooth failure callbacks.
 */
package com.selberix.coining.interfaces;

import com.selberix.coining.data.BluetoothDevice;

public interface ScanListener extends BaseCoiningListener {

    void onScanResult(BluetoothDevice bluetoothDevice);
}
