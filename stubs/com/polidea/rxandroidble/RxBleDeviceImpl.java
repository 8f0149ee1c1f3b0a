// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): a device, linked to the nearby
// stand-in device with its MAC address.
package com.polidea.rxandroidble;

import com.polidea.rxandroidble.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble.internal.RxBleRadio;
import com.polidea.rxandroidble.standin.StandInDevice;

import rx.Observable;
import rx.Scheduler;

class RxBleDeviceImpl implements RxBleDevice {

    private final String macAddress;
    private final RxBleRadio radio;
    private final Scheduler callbackScheduler;
    private RxBleConnection.RxBleConnectionState state = RxBleConnection.RxBleConnectionState.DISCONNECTED;

    RxBleDeviceImpl(String macAddress, RxBleRadio radio, Scheduler callbackScheduler) {
        this.macAddress = macAddress;
        this.radio = radio;
        this.callbackScheduler = callbackScheduler;
    }

    /** Null when no such device is nearby. */
    @Override
    public String getName() {
        StandInDevice device = RxBleClientImpl.nearby(macAddress);
        return device == null ? null : device.getName();
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return state;
    }

    /**
     * Connects at once when the device is nearby; otherwise stays connecting until unsubscribed,
     * whatever autoConnect says.
     */
    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.defer(() -> {
            if (state != RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                return Observable.error(new BleAlreadyConnectedException(macAddress));
            }
            state = RxBleConnection.RxBleConnectionState.CONNECTING;
            StandInDevice device = RxBleClientImpl.nearby(macAddress);
            RxBleConnectionImpl connection =
                    device == null ? null : new RxBleConnectionImpl(device, radio, callbackScheduler);
            Observable<RxBleConnection> link = Observable.never();
            if (connection != null) {
                state = RxBleConnection.RxBleConnectionState.CONNECTED;
                link = link.startWith(connection);
            }
            return link.doOnUnsubscribe(() -> {
                state = RxBleConnection.RxBleConnectionState.DISCONNECTING;
                if (connection != null) {
                    connection.close();
                }
                state = RxBleConnection.RxBleConnectionState.DISCONNECTED;
            });
        });
    }
}
