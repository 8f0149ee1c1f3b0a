/*
 * Obtains the MixpanelAPI by passing the context provider's value to AppModule.provideMixPanelAPI;
 * the component caches the result through DoubleCheck and hands it only to the CoiningInteractor
 * injector.
 */
package com.selberix.coining.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMixPanelAPIFactory implements Factory<MixpanelAPI> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMixPanelAPIFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {  
    return Preconditions.checkNotNull(
        module.provideMixPanelAPI(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; each call builds a new, uncached factory holding the
   * given module and provider.
   */
  public static Factory<MixpanelAPI> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvideMixPanelAPIFactory(module, contextProvider);
  }
}
