/*
 * Sets ReviewFragment's realmInteractor field from a Dagger Provider, asking the provider with
 * get() on each injectMembers call.
 */
package com.selberix.coining.screens;

import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<IRealmInteractor> realmInteractorProvider;

  public ReviewFragment_MembersInjector(Provider<IRealmInteractor> realmInteractorProvider) {  
    assert realmInteractorProvider != null;
    this.realmInteractorProvider = realmInteractorProvider;
  }

  public static MembersInjector<ReviewFragment> create(Provider<IRealmInteractor> realmInteractorProvider) {  
      return new ReviewFragment_MembersInjector(realmInteractorProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {  
    // A null fragment is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which needs this class to share ReviewFragment's
    // package.
    instance.realmInteractor = realmInteractorProvider.get();
  }

  public static void injectRealmInteractor(ReviewFragment instance, Provider<IRealmInteractor> realmInteractorProvider) {  
    instance.realmInteractor = realmInteractorProvider.get();
  }
}
