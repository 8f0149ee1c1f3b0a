// Stand-in for RxAndroidBle 1.x (com.polidea.rxandroidble; the served versions changed the internals
// the checked-in ClientComponent_ClientModule_* factories call): the entry point of the library.
package com.polidea.rxandroidble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.polidea.rxandroidble.internal.RxBleRadio;
import com.polidea.rxandroidble.internal.radio.RxBleRadioImpl;
import com.polidea.rxandroidble.standin.Nearby;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public abstract class RxBleClient {

    /**
     * Builds the client through the checked-in ClientComponent_ClientModule_* factories, as the
     * library's component does. Each client starts with a fresh nearby world (Nearby.reset()).
     */
    public static RxBleClient create(Context context) {
        Nearby.reset();
        ClientComponent.ClientModule module = new ClientComponent.ClientModule();

        // The proxy passes "no Bluetooth" on as null; the client asks for the adapter at each scan.
        Provider<BluetoothAdapter> adapter =
                () -> ClientComponent_ClientModule_ProvideBlutetoothAdapterFactory.proxyProvideBlutetoothAdapter(module);
        Provider<RxBleRadio> radio =
                ClientComponent_ClientModule_ProvideRxBleRadioFactory.create(module, RxBleRadioImpl::new);
        Provider<Scheduler> callbackScheduler = ClientComponent_ClientModule_ProvidesCallbackSchedulerFactory.create(
                module, ClientComponent_ClientModule_ProvideMainThreadSchedulerFactory.create(module));

        // The library's adapter-state stream, GATT callback thread and operation timeouts: the
        // stand-in device answers at once through the main thread, so these stay idle.
        ClientComponent_ClientModule_ProvideBleAdapterStateFactory.create(module, RxBleAdapterStateObservable::new).get();
        ClientComponent_ClientModule_ProvideGattCallbackSchedulerFactory.create(
                module, ClientComponent_ClientModule_ProvideGattCallbackExecutorServiceFactory.create(module)).get();
        ClientComponent_ClientModule_ProvidesTimeoutSchedulerFactory.create(module, Schedulers::immediate).get();

        return ClientComponent_ClientModule_ProvideRxBleClientFactory.create(module,
                () -> new RxBleClientImpl(context, adapter, radio.get(), callbackScheduler.get())).get();
    }

    /** The device with this MAC address; the same object for the same address. */
    public abstract RxBleDevice getBleDevice(String macAddress);

    /**
     * Fails with BleScanException when Bluetooth or location is not ready. Else emits one result
     * per nearby device and runs until unsubscribed.
     */
    public abstract Observable<RxBleScanResult> scanBleDevices();
}
