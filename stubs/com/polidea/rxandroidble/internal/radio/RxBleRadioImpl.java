// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the radio queue.
package com.polidea.rxandroidble.internal.radio;

import com.polidea.rxandroidble.internal.RxBleRadio;

import rx.Observable;

public class RxBleRadioImpl implements RxBleRadio {

    /**
     * The stand-in device handles each operation at once on the subscribing thread, so operations
     * never overlap and the queue passes them through.
     */
    @Override
    public <T> Observable<T> queue(Observable<T> operation) {
        return operation;
    }
}
