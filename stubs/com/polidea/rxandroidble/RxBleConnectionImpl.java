// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the link to a nearby stand-in device.
package com.polidea.rxandroidble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble.exceptions.BleException;
import com.polidea.rxandroidble.internal.RxBleRadio;
import com.polidea.rxandroidble.standin.StandInDevice;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Queue;
import java.util.UUID;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

class RxBleConnectionImpl implements RxBleConnection {

    private static final int PART_SIZE = 20;

    private final StandInDevice device;
    private final RxBleRadio radio;
    private final Scheduler.Worker callbackWorker;
    private final PublishSubject<byte[]> notifications = PublishSubject.create();
    private final PublishSubject<Void> closed = PublishSubject.create();
    private final Queue<byte[]> pending = new ArrayDeque<>();
    private boolean delivering;

    RxBleConnectionImpl(StandInDevice device, RxBleRadio radio, Scheduler callbackScheduler) {
        this.device = device;
        this.radio = radio;
        this.callbackWorker = callbackScheduler.createWorker();
        device.connect(this::onNotification);
    }

    /** Ends the link: the device is disconnected and every stream of this connection completes. */
    void close() {
        device.disconnect();
        callbackWorker.unsubscribe();
        pending.clear();
        delivering = false;
        notifications.onCompleted();
        closed.onCompleted();
    }

    @Override
    public Observable<RxBleDeviceServices> discoverServices() {
        // Builds a fixed list of one service with one characteristic without asking the device.
        // The library instead runs GATT service discovery on the link.
        return radio.queue(Observable.fromCallable(() -> {
            BluetoothGattService service = new BluetoothGattService(StandInDevice.SERVICE_UUID,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(StandInDevice.CHARACTERISTIC_UUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            return new RxBleDeviceServices(Collections.singletonList(service));
        }));
    }

    /** Notifications sent while nothing is subscribed are lost. */
    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
        if (!StandInDevice.CHARACTERISTIC_UUID.equals(characteristicUuid)) {
            return Observable.error(new BleException("No characteristic " + characteristicUuid));
        }
        Observable<byte[]> values = notifications;
        return radio.queue(Observable.just(values).concatWith(Observable.<Observable<byte[]>>never())
                .takeUntil(closed));
    }

    @Override
    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        return new LongWriteOperationBuilder() {
            private byte[] bytes;
            private UUID uuid;

            @Override
            public LongWriteOperationBuilder setBytes(byte[] bytes) {
                this.bytes = bytes;
                return this;
            }

            @Override
            public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                this.uuid = uuid;
                return this;
            }

            @Override
            public Observable<byte[]> build() {
                return radio.queue(Observable.defer(() -> write(uuid, bytes)));
            }
        };
    }

    private Observable<byte[]> write(UUID uuid, byte[] bytes) {
        if (!StandInDevice.CHARACTERISTIC_UUID.equals(uuid)) {
            return Observable.error(new BleException("No characteristic " + uuid));
        }
        if (callbackWorker.isUnsubscribed()) {
            return Observable.error(new BleException("Disconnected"));
        }
        for (int start = 0; start < bytes.length; start += PART_SIZE) {
            device.write(Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + PART_SIZE)));
        }
        return Observable.just(bytes);
    }

    /**
     * From the device. Each notification reaches the subscribers in its own callback (a main
     * thread message), as from a real device, so the app handles one before the next arrives.
     */
    private void onNotification(byte[] value) {
        pending.add(value);
        if (!delivering) {
            delivering = true;
            callbackWorker.schedule(this::deliverNext);
        }
    }

    private void deliverNext() {
        notifications.onNext(pending.poll());
        if (pending.isEmpty()) {
            delivering = false;
        } else {
            callbackWorker.schedule(this::deliverNext);
        }
    }
}
