/*
 * Builds the ICoiningInteractor by handing the context provider's value to
 * AppModule.provideCoiningInteractor; this only constructs it, while the component's
 * inject(CoiningInteractor) separately fills its Bluetooth, Realm and Mixpanel fields.
 */
package com.selberix.coining.module;

import android.content.Context;

import com.selberix.coining.interactors.ICoiningInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoiningInteractorFactory implements Factory<ICoiningInteractor> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCoiningInteractorFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICoiningInteractor get() {  
    // A null from the module method throws NullPointerException with the given message instead of
    // passing null into the graph.
    return Preconditions.checkNotNull(
        module.provideCoiningInteractor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICoiningInteractor> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvideCoiningInteractorFactory(module, contextProvider);
  }
}
