/*
 * Builds the Scheduler used for GATT callbacks. get() first asks executorServiceProvider for an
 * ExecutorService, passes it to the module's provideGattCallbackScheduler and checks that the
 * result is non-null. The provider is resolved when get() runs, not at construction, so the
 * executor is only obtained when a scheduler is actually requested.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import rx.Scheduler;

public final class ClientComponent_ClientModule_ProvideGattCallbackSchedulerFactory implements Factory<Scheduler> {
    private final ClientComponent.ClientModule module;
    private final Provider<ExecutorService> executorServiceProvider;

    public ClientComponent_ClientModule_ProvideGattCallbackSchedulerFactory(ClientComponent.ClientModule module, Provider<ExecutorService> executorServiceProvider) {
        assert module != null;
        this.module = module;
        assert executorServiceProvider != null;
        this.executorServiceProvider = executorServiceProvider;
    }

    @Override
    public Scheduler get() {
        // The executor is fetched before the module call, so a failure in the executor provider
        // surfaces here rather than from the module.
        return Preconditions.checkNotNull(this.module.provideGattCallbackScheduler(this.executorServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(ClientComponent.ClientModule module, Provider<ExecutorService> executorServiceProvider) {
        return new ClientComponent_ClientModule_ProvideGattCallbackSchedulerFactory(module, executorServiceProvider);
    }

    /**
     * Takes an already-built executor, so callers bypass both the provider and the null check.
     */
    public static Scheduler proxyProvideGattCallbackScheduler(ClientComponent.ClientModule instance, ExecutorService executorService) {
        return instance.provideGattCallbackScheduler(executorService);
    }
}
