// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): a second connection to a device.
package com.polidea.rxandroidble.exceptions;

public class BleAlreadyConnectedException extends BleException {

    public BleAlreadyConnectedException(String macAddress) {
        super("Already connected to " + macAddress);
    }
}
