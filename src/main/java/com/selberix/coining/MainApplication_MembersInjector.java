/*
 * Fills MainApplication's two interactor fields from Dagger providers. create wraps the providers.
 * injectMembers takes one instance from each provider per call and writes the package-visible
 * fields. The two static helpers each set a single field the same way.
 */
package com.selberix.coining;

import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector
    implements MembersInjector<MainApplication> {
  private final Provider<IRealmInteractor> realmInteractorProvider;
  private final Provider<ICoiningInteractor> coiningInteractorProvider;

  public MainApplication_MembersInjector(
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    // Asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
    // and throws NullPointerException at its first get().
    assert realmInteractorProvider != null;
    this.realmInteractorProvider = realmInteractorProvider;
    assert coiningInteractorProvider != null;
    this.coiningInteractorProvider = coiningInteractorProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    return new MainApplication_MembersInjector(realmInteractorProvider, coiningInteractorProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Rejects a null target up front; the static helpers below have no such check and would throw
    // on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realmInteractor = realmInteractorProvider.get();
    instance.coiningInteractor = coiningInteractorProvider.get();
  }

  /**
   * Calls get() each time, so the field receives whatever the provider hands out on that call.
   */
  public static void injectRealmInteractor(
      MainApplication instance, Provider<IRealmInteractor> realmInteractorProvider) {
    instance.realmInteractor = realmInteractorProvider.get();
  }

  public static void injectCoiningInteractor(
      MainApplication instance, Provider<ICoiningInteractor> coiningInteractorProvider) {
    instance.coiningInteractor = coiningInteractorProvider.get();
  }
}
