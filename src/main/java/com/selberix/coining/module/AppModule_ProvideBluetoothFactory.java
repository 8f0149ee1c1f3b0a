/*
 * Builds the IBluetooth instance by passing the context provider's value to
 * AppModule.provideBluetooth; the component wraps this factory in DoubleCheck, so get normally
 * runs once.
 */
package com.selberix.coining.module;

import android.content.Context;

import com.selberix.coining.bluetooth.IBluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothFactory implements Factory<IBluetooth> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBluetoothFactory(AppModule module, Provider<Context> contextProvider) {  
    // Java assertions run only when enabled, so otherwise a null argument surfaces later as a
    // NullPointerException when get dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IBluetooth get() {  
    return Preconditions.checkNotNull(
        module.provideBluetooth(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBluetooth> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvideBluetoothFactory(module, contextProvider);
  }
}
