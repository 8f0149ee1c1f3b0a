/*
 * Builds the IRealmInteractor by taking a Realm from its provider and passing it to
 * AppModule.provideRealmInteractor, so the first request for the interactor also makes the
 * component's cached Realm provider open the Realm if it has not yet done so.
 */
package com.selberix.coining.module;

import com.selberix.coining.realm.IRealmInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppModule_ProvideRealmInteractorFactory implements Factory<IRealmInteractor> {
  private final AppModule module;
  private final Provider<Realm> realmProvider;

  public AppModule_ProvideRealmInteractorFactory(AppModule module, Provider<Realm> realmProvider) {  
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public IRealmInteractor get() {  
    // The Realm provider is asked on every call; the single shared Realm comes from the caching
    // done in the component, not here.
    return Preconditions.checkNotNull(
        module.provideRealmInteractor(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRealmInteractor> create(AppModule module, Provider<Realm> realmProvider) {  
    return new AppModule_ProvideRealmInteractorFactory(module, realmProvider);
  }
}
