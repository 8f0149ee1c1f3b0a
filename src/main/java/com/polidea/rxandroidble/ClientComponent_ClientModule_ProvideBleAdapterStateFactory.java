/*
 * Supplies the observable of Bluetooth adapter state changes to the dependency graph. get() pulls
 * an RxBleAdapterStateObservable from the injected provider, hands it to the module's
 * provideBleAdapterState and rejects a null result. The static create method builds factory
 * instances for wiring. The proxy calls the module method directly with an observable the caller
 * supplies, and it skips the null check.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ClientComponent_ClientModule_ProvideBleAdapterStateFactory implements Factory<Observable<RxBleAdapterStateObservable.BleAdapterState>> {
    private final ClientComponent.ClientModule module;
    private final Provider<RxBleAdapterStateObservable> stateObservableProvider;

    public ClientComponent_ClientModule_ProvideBleAdapterStateFactory(ClientComponent.ClientModule module, Provider<RxBleAdapterStateObservable> stateObservableProvider) {
        // The assert runs only when the JVM has assertions enabled; with them off, a null module
        // is stored here and fails later inside get().
        assert module != null;
        this.module = module;
        assert stateObservableProvider != null;
        this.stateObservableProvider = stateObservableProvider;
    }

    @Override
    public Observable<RxBleAdapterStateObservable.BleAdapterState> get() {
        return Preconditions.checkNotNull(this.module.provideBleAdapterState(this.stateObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<RxBleAdapterStateObservable.BleAdapterState>> create(ClientComponent.ClientModule module, Provider<RxBleAdapterStateObservable> stateObservableProvider) {
        return new ClientComponent_ClientModule_ProvideBleAdapterStateFactory(module, stateObservableProvider);
    }

    public static Observable<RxBleAdapterStateObservable.BleAdapterState> proxyProvideBleAdapterState(ClientComponent.ClientModule instance, RxBleAdapterStateObservable stateObservable) {
        return instance.provideBleAdapterState(stateObservable);
    }
}
