/*
 * Hands the dependency graph the Realm from AppModule.provideRealm, calling that method anew on
 * every get(), so whether one instance is shared is up to the module; a null result is refused
 * with a NullPointerException.
 */
package com.selberix.coining.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Realm get() {  
    return Preconditions.checkNotNull(
        module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(AppModule module) {  
    return new AppModule_ProvideRealmFactory(module);
  }
}
