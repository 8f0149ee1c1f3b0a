/*
 * Fills the three injected fields of CoiningInteractor from dependency providers. injectMembers
 * asks each Provider for a value at the moment of injection, so the values depend on how each
 * provider is scoped; the static inject methods set one field at a time from a given provider. The
 * fields are package-private, and this class can assign them because it shares the package.
 */
package com.selberix.coining.interactors;

import com.selberix.coining.bluetooth.IBluetooth;
import com.selberix.coining.realm.IRealmInteractor;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoiningInteractor_MembersInjector
    implements MembersInjector<CoiningInteractor> {
  private final Provider<IBluetooth> bluetoothProvider;

  private final Provider<IRealmInteractor> realmInteractorProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public CoiningInteractor_MembersInjector(
      Provider<IBluetooth> bluetoothProvider,
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // only when get() is called on it.
    assert bluetoothProvider != null;
    this.bluetoothProvider = bluetoothProvider;
    assert realmInteractorProvider != null;
    this.realmInteractorProvider = realmInteractorProvider;
    assert mixpanelAPIProvider != null;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  public static MembersInjector<CoiningInteractor> create(
      Provider<IBluetooth> bluetoothProvider,
      Provider<IRealmInteractor> realmInteractorProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new CoiningInteractor_MembersInjector(
        bluetoothProvider, realmInteractorProvider, mixpanelAPIProvider);
  }

  @Override
  public void injectMembers(CoiningInteractor instance) {
    // A null instance fails fast with an explicit message rather than on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetooth = bluetoothProvider.get();
    instance.realmInteractor = realmInteractorProvider.get();
    instance.mixpanelAPI = mixpanelAPIProvider.get();
  }

  public static void injectBluetooth(
      CoiningInteractor instance, Provider<IBluetooth> bluetoothProvider) {
    instance.bluetooth = bluetoothProvider.get();
  }

  public static void injectRealmInteractor(
      CoiningInteractor instance, Provider<IRealmInteractor> realmInteractorProvider) {
    instance.realmInteractor = realmInteractorProvider.get();
  }

  public static void injectMixpanelAPI(
      CoiningInteractor instance, Provider<MixpanelAPI> mixpanelAPIProvider) {
    instance.mixpanelAPI = mixpanelAPIProvider.get();
  }
}
