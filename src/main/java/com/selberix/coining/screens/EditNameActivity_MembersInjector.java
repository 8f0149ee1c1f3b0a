/*
 * Fills the realmInteractor field of an EditNameActivity from the Provider it was built with,
 * calling get() at each injection. create only wraps the constructor, which stores the provider.
 * injectMembers throws NullPointerException for a null activity before assigning the field. The
 * static injectRealmInteractor assigns the same field for a given activity and provider without
 * that check.
 */
package com.selberix.coining.screens;

import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNameActivity_MembersInjector implements MembersInjector<EditNameActivity> {
  private final Provider<IRealmInteractor> realmInteractorProvider;

  public EditNameActivity_MembersInjector(Provider<IRealmInteractor> realmInteractorProvider) {
    assert realmInteractorProvider != null;
    this.realmInteractorProvider = realmInteractorProvider;
  }

  public static MembersInjector<EditNameActivity> create(
      Provider<IRealmInteractor> realmInteractorProvider) {
    return new EditNameActivity_MembersInjector(realmInteractorProvider);
  }

  @Override
  public void injectMembers(EditNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realmInteractor = realmInteractorProvider.get();
  }

  public static void injectRealmInteractor(
      EditNameActivity instance, Provider<IRealmInteractor> realmInteractorProvider) {
    instance.realmInteractor = realmInteractorProvider.get();
  }
}
