/*
 * Provides the public RxBleClient type by taking an RxBleClientImpl from its provider and passing
 * it through the module's provideRxBleClient. Injection sites that ask for the interface receive
 * whatever the module makes of the implementation. A null return is rejected with a
 * NullPointerException.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientComponent_ClientModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
    private final ClientComponent.ClientModule module;
    private final Provider<RxBleClientImpl> rxBleClientProvider;

    public ClientComponent_ClientModule_ProvideRxBleClientFactory(ClientComponent.ClientModule module, Provider<RxBleClientImpl> rxBleClientProvider) {
        assert module != null;
        this.module = module;
        assert rxBleClientProvider != null;
        this.rxBleClientProvider = rxBleClientProvider;
    }

    @Override
    public RxBleClient get() {
        return Preconditions.checkNotNull(this.module.provideRxBleClient(this.rxBleClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxBleClient> create(ClientComponent.ClientModule module, Provider<RxBleClientImpl> rxBleClientProvider) {
        return new ClientComponent_ClientModule_ProvideRxBleClientFactory(module, rxBleClientProvider);
    }

    /**
     * The parameter is typed Object and cast to RxBleClientImpl, so passing any other type throws
     * ClassCastException before the module is called.
     */
    public static RxBleClient proxyProvideRxBleClient(ClientComponent.ClientModule instance, Object rxBleClient) {
        return instance.provideRxBleClient((RxBleClientImpl) rxBleClient);
    }
}
