/*
 * Builds the SharesPreferencesInteractor by passing the context provider's value to
 * AppModule.provideSharedSharesPreferencesInteractor; the component caches it with DoubleCheck and
 * injects the same instance into the splash screen and main activity.
 */
package com.selberix.coining.module;

import android.content.Context;

import com.selberix.coining.interactors.SharesPreferencesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedSharesPreferencesInteractorFactory implements Factory<SharesPreferencesInteractor> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedSharesPreferencesInteractorFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharesPreferencesInteractor get() {  
    // Fails with NullPointerException and the given message if the module returns null, so
    // injected fields never receive null from this path.
    return Preconditions.checkNotNull(
        module.provideSharedSharesPreferencesInteractor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharesPreferencesInteractor> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvideSharedSharesPreferencesInteractorFactory(module, contextProvider);
  }
}
