// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the queue of radio operations.
package com.polidea.rxandroidble.internal;

import rx.Observable;

public interface RxBleRadio {

    /** Runs the operation when the radio is free. */
    <T> Observable<T> queue(Observable<T> operation);
}
