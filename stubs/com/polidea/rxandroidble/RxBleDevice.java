// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): a Bluetooth LE device.
package com.polidea.rxandroidble;

import rx.Observable;

public interface RxBleDevice {

    String getName();

    String getMacAddress();

    RxBleConnection.RxBleConnectionState getConnectionState();

    /**
     * Emits the connection while subscribed; unsubscribing disconnects. Fails with
     * BleAlreadyConnectedException while the device is connected or connecting.
     */
    Observable<RxBleConnection> establishConnection(boolean autoConnect);
}
