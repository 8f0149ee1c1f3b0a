/*
 * Callbacks for a low-level Bluetooth link built on RxAndroidBle: scan results and scan errors,
 * device readiness, raw received bytes, receive and send failures, and disconnection.
 */
package com.selberix.coining.interfaces;

import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.exceptions.BleScanException;

public interface BluetoothEventInterface {
    void onScanResulted(RxBleDevice rxBleDevice);

    void onScanFailed(BleScanException bleScanException);

    void onDeviceReady();

    void onDataReceived(byte[] bytes);

    void onReceiveDataFailed(Throwable throwable);

    void onSendFailed(Throwable throwable);

    void onDisconnected();

}
