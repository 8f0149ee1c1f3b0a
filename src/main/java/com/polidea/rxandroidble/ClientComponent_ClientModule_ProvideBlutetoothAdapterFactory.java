/*
 * Exposes the module's BluetoothAdapter through the Factory interface. Each get() calls
 * provideBlutetoothAdapter again and throws a NullPointerException with the quoted message if the
 * module returns null.
 */
package com.polidea.rxandroidble;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientComponent_ClientModule_ProvideBlutetoothAdapterFactory implements Factory<BluetoothAdapter> {
    private final ClientComponent.ClientModule module;

    public ClientComponent_ClientModule_ProvideBlutetoothAdapterFactory(ClientComponent.ClientModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BluetoothAdapter get() {
        return Preconditions.checkNotNull(this.module.provideBlutetoothAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BluetoothAdapter> create(ClientComponent.ClientModule module) {
        return new ClientComponent_ClientModule_ProvideBlutetoothAdapterFactory(module);
    }

    /**
     * Unlike get(), this path returns a null adapter straight to the caller.
     */
    public static BluetoothAdapter proxyProvideBlutetoothAdapter(ClientComponent.ClientModule instance) {
        return instance.provideBlutetoothAdapter();
    }
}
