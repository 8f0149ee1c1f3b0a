/*
 * Fills the coiningInteractor field of a NewDeviceActivity from the Provider it was built with,
 * calling get() at each injection. create only wraps the constructor, which stores the provider.
 * injectMembers throws NullPointerException for a null activity before assigning the field. The
 * static injectCoiningInteractor assigns the same field for a given activity and provider without
 * that check.
 */
package com.selberix.coining.screens;

import com.selberix.coining.interactors.ICoiningInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeviceActivity_MembersInjector implements MembersInjector<NewDeviceActivity> {
  private final Provider<ICoiningInteractor> coiningInteractorProvider;

  public NewDeviceActivity_MembersInjector(
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    assert coiningInteractorProvider != null;
    this.coiningInteractorProvider = coiningInteractorProvider;
  }

  public static MembersInjector<NewDeviceActivity> create(
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    return new NewDeviceActivity_MembersInjector(coiningInteractorProvider);
  }

  @Override
  public void injectMembers(NewDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.coiningInteractor = coiningInteractorProvider.get();
  }

  public static void injectCoiningInteractor(
      NewDeviceActivity instance, Provider<ICoiningInteractor> coiningInteractorProvider) {
    instance.coiningInteractor = coiningInteractorProvider.get();
  }
}
