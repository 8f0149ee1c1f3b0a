/*
 * Drives a BLE link to one device through RxAndroidBle: scanning, connecting, finding a
 * characteristic that can notify and be written, writing bytes to it and relaying notifications.
 * Outcomes go to the BluetoothEventInterface given to setBluetoothEventInterface, with callbacks
 * observed on the main thread. connectToDevice builds one shared connection observable that
 * writeData and registerToEvent reuse, and disconnectTrigger ends it. currentDeviceUUID is set
 * only in onDeviceConnected, so writes and notifications depend on service discovery having
 * finished.
 */
package com.selberix.coining.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.selberix.coining.interfaces.BluetoothEventInterface;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleScanException;
import com.polidea.rxandroidble.utils.ConnectionSharingAdapter;

import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class BluetoothLeRx implements IBluetooth {

    /**
     * Emitting here ends connectionObservable through its takeUntil.
     */
    private PublishSubject<Void> disconnectTrigger = PublishSubject.create();
    private RxBleClient rxBleClient;
    private Subscription scanSubscription;
    private Subscription notificationSubscription;
    private RxBleDevice currentDevice;
    /**
     * Shared through ConnectionSharingAdapter, so discovery, writes and notifications all use one
     * link instead of each subscriber opening its own.
     */
    private Observable<RxBleConnection> connectionObservable;
    /**
     * Characteristic picked in onDeviceConnected; null until discovery finishes, or when no
     * characteristic qualifies.
     */
    private UUID currentDeviceUUID;
    private BluetoothEventInterface bluetoothEventInterface;
    /**
     * Set when a write is sent and cleared when a notification arrives.
     */
    private boolean isWaitForResponse;

    public BluetoothLeRx(Context context) {
        this.rxBleClient = RxBleClient.create(context);
    }

    @Override
    public void setBluetoothEventInterface(BluetoothEventInterface bluetoothEventInterface) {
        this.bluetoothEventInterface = bluetoothEventInterface;
    }

    @Override
    public void startScan() {
        // Kept so stopScan and onScanFailed can end the scan.
        scanSubscription = rxBleClient.scanBleDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rxBleScanResult -> scanResult(rxBleScanResult),
                        throwable -> onScanFailed(throwable)
                );
    }

    @Override
    public void stopScan() {
        // Requires a prior startScan; before that scanSubscription is null.
        scanSubscription.unsubscribe();
    }

    @Override
    public void connectToDevice(String macAddress) {
        currentDevice = rxBleClient.getBleDevice(macAddress);
        // When already connected, the existing shared connection and characteristic are reused,
        // and notifications are only re-subscribed, in place of the earlier subscription.
        if (!isConnected()) {
            // Passing true requests auto-connect, so the link can form once the device is in
            // range.
            connectionObservable = currentDevice.establishConnection(true)
                    .takeUntil(disconnectTrigger)
                    .compose(new ConnectionSharingAdapter());

            // Discovery runs on the connection's first emission, and its result goes to
            // onDeviceConnected, which picks the characteristic and subscribes to notifications.
            connectionObservable
                    .flatMap(conn -> (conn.discoverServices()))
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> onDeviceConnected(s), t -> onConnectionFailed(t));
            return;
        }
        registerToEvent();
    }

    @Override
    public void disconnectDevice() {
        // Read before the trigger fires, so onDisconnected is sent only if a link was up when this
        // was called.
        boolean wasConnected = isConnected();
        // A Void subject can only emit null. This ends the shared connection stream, which
        // releases the link, or stops a connection that is still pending.
        disconnectTrigger.onNext(null);
        if (wasConnected) {
            if (bluetoothEventInterface != null) {
                bluetoothEventInterface.onDisconnected();
            }
        }
    }

    @Override
    public boolean isConnected() {
        // False before any connectToDevice call, since currentDevice is still null then.
        return currentDevice != null
                && currentDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    @Override
    public void writeData(byte[] data) {
        if (isConnected()) {
            // When not connected the data is dropped without any callback. Each write subscribes
            // anew to the shared link, and the long-write builder lets the library split data
            // longer than one packet.
            isWaitForResponse = true;
            connectionObservable
                    .flatMap(connection -> connection.createNewLongWriteBuilder()
                            .setCharacteristicUuid(currentDeviceUUID)
                            .setBytes(data).build())
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> onWriteSuccess(b), t -> onWriteFailed(t));
        }
    }

    final void scanResult(RxBleScanResult result) {
        RxBleDevice device = result.getBleDevice();
        // Results without a device, or arriving before a listener is set, are ignored.
        if (device != null && bluetoothEventInterface != null) {
            bluetoothEventInterface.onScanResulted(device);
        }
    }

    final void onScanFailed(Throwable throwable) {
        // Only scan-specific errors reach the listener; any other throwable is dropped here.
        if (throwable instanceof BleScanException) {
            scanSubscription.unsubscribe();
            if (bluetoothEventInterface != null) {
                bluetoothEventInterface.onScanFailed((BleScanException) throwable);
            }
        }
    }

    final void onDeviceConnected(RxBleDeviceServices rxBleServices) {
        UUID characteristicUUID = null;
        // When several characteristics qualify, the last one found wins: matches in two services
        // leave the second one's UUID.
        for (BluetoothGattService service : rxBleServices.getBluetoothGattServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (verifyCharacteristic(characteristic)) {
                    characteristicUUID = characteristic.getUuid();
                }
            }
        }
        currentDeviceUUID = characteristicUUID;
        registerToEvent();
    }

    // The characteristic must support notifications and some kind of write
    private boolean verifyCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Example: properties 0x18 (notify 0x10 plus write 0x08) pass; 0x10 alone fails the write
        // test.
        boolean isNotify = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
        boolean isWritable = (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                | BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0;

        return isNotify && isWritable;
    }

    final void onConnectionFailed(Throwable throwable) {
        // Any connection or discovery error is reported as a disconnect.
        bluetoothEventInterface.onDisconnected();
    }

    final void onWriteSuccess(byte[] bytes) {
        // Decodes the written bytes with the platform default charset, for the log only.
        Log.i("BLUETOOTH", "Write success: " + new String(bytes));
    }

    final void onWriteFailed(Throwable throwable) {
        Log.i("BLUETOOTH", "Write failed:" + throwable.toString());
        bluetoothEventInterface.onSendFailed(throwable);
    }

    @Override
    public void registerToEvent() {
        if (isConnected()) {
            // One subscription at a time, so each payload is delivered once.
            if (notificationSubscription != null) {
                notificationSubscription.unsubscribe();
            }
            // setupNotification emits an inner observable once notifications are enabled. doOnNext
            // reports readiness at that moment, and flatMap(b -> b) unwraps it into the stream of
            // payloads.
            notificationSubscription = connectionObservable
                    .flatMap(connection -> connection.setupNotification(currentDeviceUUID))
                    .doOnNext(notificationObservable -> bluetoothEventInterface.onDeviceReady())
                    .flatMap(b -> b)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> onNotificationReceive(b),
                            t -> onNotificationSetupFailed(t));
        }
    }

    final void onNotificationReceive(byte[] data) {
        // Any notification counts as the reply to the last write.
        isWaitForResponse = false;
        if (bluetoothEventInterface != null) {
            bluetoothEventInterface.onDataReceived(data);
        }
    }

    final void onNotificationSetupFailed(Throwable throwable) {
        Log.i("BLUETOOTH", "Notification failed : " + throwable.toString());
        if (bluetoothEventInterface != null) {
            bluetoothEventInterface.onReceiveDataFailed(throwable);
        }
    }
}
