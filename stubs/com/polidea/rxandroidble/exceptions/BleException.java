// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): base of the library's errors.
package com.polidea.rxandroidble.exceptions;

public class BleException extends RuntimeException {

    public BleException(String message) {
        super(message);
    }
}
