/*
 * Produces the timeout Scheduler by passing the Scheduler from computationSchedulerProvider into
 * the module's providesTimeoutScheduler and rejecting a null result. The upstream scheduler is
 * requested on each get(), so constructing this factory does not touch the computation scheduler.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ClientComponent_ClientModule_ProvidesTimeoutSchedulerFactory implements Factory<Scheduler> {
    private final ClientComponent.ClientModule module;
    /**
     * The Scheduler type alone does not tell schedulers apart, so the caller of create must supply
     * the computation one.
     */
    private final Provider<Scheduler> computationSchedulerProvider;

    public ClientComponent_ClientModule_ProvidesTimeoutSchedulerFactory(ClientComponent.ClientModule module, Provider<Scheduler> computationSchedulerProvider) {
        assert module != null;
        this.module = module;
        assert computationSchedulerProvider != null;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public Scheduler get() {
        return Preconditions.checkNotNull(this.module.providesTimeoutScheduler(this.computationSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(ClientComponent.ClientModule module, Provider<Scheduler> computationSchedulerProvider) {
        return new ClientComponent_ClientModule_ProvidesTimeoutSchedulerFactory(module, computationSchedulerProvider);
    }

    /**
     * Calls the module directly, without the null check that get() applies.
     */
    public static Scheduler proxyProvidesTimeoutScheduler(ClientComponent.ClientModule instance, Scheduler computationScheduler) {
        return instance.providesTimeoutScheduler(computationScheduler);
    }
}
