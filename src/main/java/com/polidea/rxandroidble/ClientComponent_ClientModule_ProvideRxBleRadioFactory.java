/*
 * Resolves the RxBleRadio interface from an RxBleRadioImpl. get() obtains the implementation from
 * rxBleRadioProvider, gives it to the module's provideRxBleRadio and returns the non-null result.
 * This factory calls both the provider and the module on each get(), so whether callers share one
 * radio depends on those two.
 */
package com.polidea.rxandroidble;

import com.polidea.rxandroidble.internal.RxBleRadio;
import com.polidea.rxandroidble.internal.radio.RxBleRadioImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientComponent_ClientModule_ProvideRxBleRadioFactory implements Factory<RxBleRadio> {
    private final ClientComponent.ClientModule module;
    /**
     * This field is typed to the implementation class while the factory produces the interface,
     * which lets the module bind one to the other.
     */
    private final Provider<RxBleRadioImpl> rxBleRadioProvider;

    public ClientComponent_ClientModule_ProvideRxBleRadioFactory(ClientComponent.ClientModule module, Provider<RxBleRadioImpl> rxBleRadioProvider) {
        assert module != null;
        this.module = module;
        assert rxBleRadioProvider != null;
        this.rxBleRadioProvider = rxBleRadioProvider;
    }

    @Override
    public RxBleRadio get() {
        return Preconditions.checkNotNull(this.module.provideRxBleRadio(this.rxBleRadioProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxBleRadio> create(ClientComponent.ClientModule module, Provider<RxBleRadioImpl> rxBleRadioProvider) {
        return new ClientComponent_ClientModule_ProvideRxBleRadioFactory(module, rxBleRadioProvider);
    }

    public static RxBleRadio proxyProvideRxBleRadio(ClientComponent.ClientModule instance, RxBleRadioImpl rxBleRadio) {
        return instance.provideRxBleRadio(rxBleRadio);
    }
}
