/*
 * Wraps the module's provideGattCallbackExecutorService as a Factory. get() delegates on every
 * call, so this class holds no executor of its own, and reuse of a single executor is up to the
 * module method.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ClientComponent_ClientModule_ProvideGattCallbackExecutorServiceFactory implements Factory<ExecutorService> {
    private final ClientComponent.ClientModule module;

    public ClientComponent_ClientModule_ProvideGattCallbackExecutorServiceFactory(ClientComponent.ClientModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ExecutorService get() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying this message, so null never reaches injection sites.
        return Preconditions.checkNotNull(this.module.provideGattCallbackExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExecutorService> create(ClientComponent.ClientModule module) {
        return new ClientComponent_ClientModule_ProvideGattCallbackExecutorServiceFactory(module);
    }

    public static ExecutorService proxyProvideGattCallbackExecutorService(ClientComponent.ClientModule instance) {
        return instance.provideGattCallbackExecutorService();
    }
}
