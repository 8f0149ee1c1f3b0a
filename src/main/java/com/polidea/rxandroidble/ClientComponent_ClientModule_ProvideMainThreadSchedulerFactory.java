/*
 * Hands out the module's main-thread Scheduler through the Factory interface and needs no other
 * dependency. Every get() calls provideMainThreadScheduler again and rejects null with a
 * NullPointerException.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ClientComponent_ClientModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
    private final ClientComponent.ClientModule module;

    public ClientComponent_ClientModule_ProvideMainThreadSchedulerFactory(ClientComponent.ClientModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return Preconditions.checkNotNull(this.module.provideMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(ClientComponent.ClientModule module) {
        return new ClientComponent_ClientModule_ProvideMainThreadSchedulerFactory(module);
    }

    /**
     * Returns the module's value as it is, including null, since no check is applied here.
     */
    public static Scheduler proxyProvideMainThreadScheduler(ClientComponent.ClientModule instance) {
        return instance.provideMainThreadScheduler();
    }
}
