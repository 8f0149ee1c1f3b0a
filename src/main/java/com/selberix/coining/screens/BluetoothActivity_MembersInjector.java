/*
 * Fills the two injected fields of BluetoothActivity, the coining interactor and the realm
 * interactor. Each comes from its own Provider. injectMembers takes a fresh value from each
 * provider and sets both fields. The static inject methods set just one field.
 */
package com.selberix.coining.screens;

import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothActivity_MembersInjector
  implements MembersInjector<BluetoothActivity>
{
  private final Provider<ICoiningInteractor> coiningInteractorProvider;
  private final Provider<IRealmInteractor> realmInteractorProvider;
  
  public BluetoothActivity_MembersInjector(Provider<ICoiningInteractor> coiningInteractorProvider, Provider<IRealmInteractor> realmInteractorProvider)
  {
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, when get() is called.
    assert (coiningInteractorProvider != null);
    this.coiningInteractorProvider = coiningInteractorProvider;
    assert (realmInteractorProvider != null);
    this.realmInteractorProvider = realmInteractorProvider;
  }
  
  public static MembersInjector<BluetoothActivity> create(Provider<ICoiningInteractor> coiningInteractorProvider, Provider<IRealmInteractor> realmInteractorProvider)
  {
    return new BluetoothActivity_MembersInjector(coiningInteractorProvider, realmInteractorProvider);
  }
  
  public void injectMembers(BluetoothActivity instance)
  {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.coiningInteractor = this.coiningInteractorProvider.get();
    instance.realmInteractor = this.realmInteractorProvider.get();
  }
  
  public static void injectCoiningInteractor(BluetoothActivity instance, Provider<ICoiningInteractor> coiningInteractorProvider)
  {
    instance.coiningInteractor = coiningInteractorProvider.get();
  }
  
  public static void injectRealmInteractor(BluetoothActivity instance, Provider<IRealmInteractor> realmInteractorProvider)
  {
    instance.realmInteractor = realmInteractorProvider.get();
  }
}
