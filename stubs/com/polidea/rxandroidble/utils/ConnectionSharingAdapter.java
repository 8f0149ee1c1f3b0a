// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): shares one connection.
package com.polidea.rxandroidble.utils;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;

/**
 * Every subscriber gets the same connection; the link stays up until the last one unsubscribes or
 * the source ends.
 */
public class ConnectionSharingAdapter implements Observable.Transformer<RxBleConnection, RxBleConnection> {

    @Override
    public Observable<RxBleConnection> call(Observable<RxBleConnection> source) {
        return source.replay(1).refCount();
    }
}
