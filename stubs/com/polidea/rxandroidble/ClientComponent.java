// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the client's dependency module.
package com.polidea.rxandroidble;

import android.bluetooth.BluetoothAdapter;

import com.polidea.rxandroidble.internal.RxBleRadio;
import com.polidea.rxandroidble.internal.radio.RxBleRadioImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The checked-in ClientComponent_ClientModule_* factories call the module; RxBleClient.create
 * wires them.
 */
public interface ClientComponent {

    class ClientModule {

        Observable<RxBleAdapterStateObservable.BleAdapterState> provideBleAdapterState(
                RxBleAdapterStateObservable stateObservable) {
            return stateObservable;
        }

        /** Null when the phone has no Bluetooth. */
        BluetoothAdapter provideBlutetoothAdapter() {
            return BluetoothAdapter.getDefaultAdapter();
        }

        /** Starts no thread until a task is given, and the stand-in gives none. */
        ExecutorService provideGattCallbackExecutorService() {
            return Executors.newSingleThreadExecutor();
        }

        Scheduler provideGattCallbackScheduler(ExecutorService executorService) {
            return Schedulers.from(executorService);
        }

        Scheduler provideMainThreadScheduler() {
            return AndroidSchedulers.mainThread();
        }

        RxBleClient provideRxBleClient(RxBleClientImpl rxBleClient) {
            return rxBleClient;
        }

        RxBleRadio provideRxBleRadio(RxBleRadioImpl rxBleRadio) {
            return rxBleRadio;
        }

        Scheduler providesCallbackScheduler(Scheduler mainThreadScheduler) {
            return mainThreadScheduler;
        }

        Scheduler providesTimeoutScheduler(Scheduler computationScheduler) {
            return computationScheduler;
        }
    }
}
