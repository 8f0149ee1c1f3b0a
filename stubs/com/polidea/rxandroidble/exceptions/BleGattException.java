// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): a GATT operation failed with a status.
package com.polidea.rxandroidble.exceptions;

public class BleGattException extends BleException {

    private final int status;

    public BleGattException(int status) {
        super("GATT error, status " + status);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
