/*
 * Sets three fields of a MainActivity, realmInteractor, sharesPreferencesInteractor and
 * coiningInteractor, from the Providers it was built with. injectMembers throws
 * NullPointerException for a null activity, then fills the three fields in that order. The three
 * static inject methods each set one field for a given activity and provider and skip the null
 * check, so a null activity there fails on the field access instead.
 */
package com.selberix.coining.screens;

import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interactors.SharesPreferencesInteractor;
import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IRealmInteractor> realmInteractorProvider;

  private final Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider;

  private final Provider<ICoiningInteractor> coiningInteractorProvider;

  public MainActivity_MembersInjector(
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider,
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert realmInteractorProvider != null;
    this.realmInteractorProvider = realmInteractorProvider;
    assert sharesPreferencesInteractorProvider != null;
    this.sharesPreferencesInteractorProvider = sharesPreferencesInteractorProvider;
    assert coiningInteractorProvider != null;
    this.coiningInteractorProvider = coiningInteractorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider,
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    return new MainActivity_MembersInjector(
        realmInteractorProvider, sharesPreferencesInteractorProvider, coiningInteractorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per provider on each injection; whether it returns a shared or a new
    // object is up to the provider.
    instance.realmInteractor = realmInteractorProvider.get();
    instance.sharesPreferencesInteractor = sharesPreferencesInteractorProvider.get();
    instance.coiningInteractor = coiningInteractorProvider.get();
  }

  public static void injectRealmInteractor(
      MainActivity instance, Provider<IRealmInteractor> realmInteractorProvider) {
    instance.realmInteractor = realmInteractorProvider.get();
  }

  public static void injectSharesPreferencesInteractor(
      MainActivity instance,
      Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider) {
    instance.sharesPreferencesInteractor = sharesPreferencesInteractorProvider.get();
  }

  public static void injectCoiningInteractor(
      MainActivity instance, Provider<ICoiningInteractor> coiningInteractorProvider) {
    instance.coiningInteractor = coiningInteractorProvider.get();
  }
}
