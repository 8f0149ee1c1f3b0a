/*
 * Sets SplashScreenActivity's single injected field from a provider. The constructor, reached
 * through create, keeps the provider. injectMembers rejects a null activity and then assigns the
 * provider's value, while the static method assigns straight to a given instance without that
 * check.
 */
package com.selberix.coining.screens;

import com.selberix.coining.interactors.SharesPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider) {
    // Only checked when the runtime enables assertions.
    assert sharesPreferencesInteractorProvider != null;
    this.sharesPreferencesInteractorProvider = sharesPreferencesInteractorProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider) {
    return new SplashScreenActivity_MembersInjector(sharesPreferencesInteractorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharesPreferencesInteractor = sharesPreferencesInteractorProvider.get();
  }

  public static void injectSharesPreferencesInteractor(
      SplashScreenActivity instance,
      Provider<SharesPreferencesInteractor> sharesPreferencesInteractorProvider) {
    // Without a null check, a null activity fails here with a NullPointerException.
    instance.sharesPreferencesInteractor = sharesPreferencesInteractorProvider.get();
  }
}
