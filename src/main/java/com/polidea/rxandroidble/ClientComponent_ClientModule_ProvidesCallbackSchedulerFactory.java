/*
 * Produces the callback Scheduler by feeding the Scheduler from mainThreadSchedulerProvider into
 * the module's providesCallbackScheduler, rejecting a null result. Input and output share the type
 * Scheduler. So which scheduler arrives through mainThreadSchedulerProvider is decided by whoever
 * calls create, not by the type.
 */
package com.polidea.rxandroidble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ClientComponent_ClientModule_ProvidesCallbackSchedulerFactory implements Factory<Scheduler> {
    private final ClientComponent.ClientModule module;
    /**
     * Any Provider<Scheduler> fits here. Passing the wrong one to create still compiles and only
     * changes which scheduler the callbacks run on.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    public ClientComponent_ClientModule_ProvidesCallbackSchedulerFactory(ClientComponent.ClientModule module, Provider<Scheduler> mainThreadSchedulerProvider) {
        assert module != null;
        this.module = module;
        assert mainThreadSchedulerProvider != null;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    }

    @Override
    public Scheduler get() {
        return Preconditions.checkNotNull(this.module.providesCallbackScheduler(this.mainThreadSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(ClientComponent.ClientModule module, Provider<Scheduler> mainThreadSchedulerProvider) {
        return new ClientComponent_ClientModule_ProvidesCallbackSchedulerFactory(module, mainThreadSchedulerProvider);
    }

    public static Scheduler proxyProvidesCallbackScheduler(ClientComponent.ClientModule instance, Scheduler mainThreadScheduler) {
        return instance.providesCallbackScheduler(mainThreadScheduler);
    }
}
