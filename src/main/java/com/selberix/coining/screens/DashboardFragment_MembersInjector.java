/*
 * Fills the two injected fields of DashboardFragment, the realm interactor and the coining
 * interactor. Each comes from its own Provider. injectMembers takes a fresh value from each
 * provider and sets both fields. The static inject methods set just one field.
 */
package com.selberix.coining.screens;

import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
  implements MembersInjector<DashboardFragment>
{
  private final Provider<ICoiningInteractor> coiningInteractorProvider;
  private final Provider<IRealmInteractor> realmInteractorProvider;
  
  /**
   * The parameters take the realm provider first and the coining provider second, the reverse of
   * BluetoothActivity_MembersInjector, so callers must pass them in this order.
   */
  public DashboardFragment_MembersInjector(Provider<IRealmInteractor> realmInteractorProvider, Provider<ICoiningInteractor> coiningInteractorProvider)
  {
    assert (realmInteractorProvider != null);
    this.realmInteractorProvider = realmInteractorProvider;
    assert (coiningInteractorProvider != null);
    this.coiningInteractorProvider = coiningInteractorProvider;
  }
  
  public static MembersInjector<DashboardFragment> create(Provider<IRealmInteractor> realmInteractorProvider, Provider<ICoiningInteractor> coiningInteractorProvider)
  {
    return new DashboardFragment_MembersInjector(realmInteractorProvider, coiningInteractorProvider);
  }
  
  public void injectMembers(DashboardFragment instance)
  {
    // A null fragment is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realmInteractor = this.realmInteractorProvider.get();
    instance.coiningInteractor = this.coiningInteractorProvider.get();
  }
  
  public static void injectRealmInteractor(DashboardFragment instance, Provider<IRealmInteractor> realmInteractorProvider)
  {
    instance.realmInteractor = realmInteractorProvider.get();
  }
  
  public static void injectCoiningInteractor(DashboardFragment instance, Provider<ICoiningInteractor> coiningInteractorProvider)
  {
    instance.coiningInteractor = coiningInteractorProvider.get();
  }
}
