/*
 * Fills the two injected fields of SettingFragment from providers. The constructor, reached
 * through create, keeps one provider per field. injectMembers rejects a null fragment and then
 * asks each provider for a value on every call; the two static methods set a single field on a
 * given instance in the same way. Whether repeated calls return the same object depends on the
 * providers' scope.
 */
package com.selberix.coining.screens;

import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.realm.IRealmInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<IRealmInteractor> realmInteractorProvider;
  private final Provider<ICoiningInteractor> coiningInteractorProvider;

  public SettingFragment_MembersInjector(
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    // Assertions are checked only when the runtime enables them, so a null provider is otherwise
    // accepted here.
    assert realmInteractorProvider != null;
    this.realmInteractorProvider = realmInteractorProvider;
    assert coiningInteractorProvider != null;
    this.coiningInteractorProvider = coiningInteractorProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<ICoiningInteractor> coiningInteractorProvider) {
    return new SettingFragment_MembersInjector(realmInteractorProvider, coiningInteractorProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realmInteractor = realmInteractorProvider.get();
    instance.coiningInteractor = coiningInteractorProvider.get();
  }

  public static void injectRealmInteractor(
      SettingFragment instance, Provider<IRealmInteractor> realmInteractorProvider) {
    // No null check on the instance here, so a null fragment fails with a NullPointerException on
    // the field write.
    instance.realmInteractor = realmInteractorProvider.get();
  }

  public static void injectCoiningInteractor(
      SettingFragment instance, Provider<ICoiningInteractor> coiningInteractorProvider) {
    instance.coiningInteractor = coiningInteractorProvider.get();
  }
}
