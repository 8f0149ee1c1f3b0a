// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): an open link to a device.
package com.polidea.rxandroidble;

import java.util.UUID;

import rx.Observable;

public interface RxBleConnection {

    enum RxBleConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
    }

    interface LongWriteOperationBuilder {

        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        /** Writes the bytes in parts of at most 20 bytes, then emits them all and completes. */
        Observable<byte[]> build();
    }

    Observable<RxBleDeviceServices> discoverServices();

    /**
     * Emits once the notifications are set up; the emitted observable emits each notification.
     * Both end when the link ends.
     */
    Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid);

    LongWriteOperationBuilder createNewLongWriteBuilder();
}
