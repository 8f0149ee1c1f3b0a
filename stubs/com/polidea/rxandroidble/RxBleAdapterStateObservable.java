// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the adapter's state changes.
package com.polidea.rxandroidble;

import rx.Observable;

/**
 * Reports no changes: the stand-in checks the adapter when a scan starts instead.
 */
public class RxBleAdapterStateObservable extends Observable<RxBleAdapterStateObservable.BleAdapterState> {

    public RxBleAdapterStateObservable() {
        super(subscriber -> { });
    }

    public static class BleAdapterState {

        private BleAdapterState() {
        }
    }
}
