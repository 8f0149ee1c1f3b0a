/*
 * Implements BaseAppComponent by wiring AppModule's factories into providers and per-class members
 * injectors. A caller builds it with builder().appModule(module).build(), which runs initialize
 * once; each inject method then hands the target to its members injector, which reads the needed
 * providers. Every module-backed provider is wrapped in DoubleCheck, so each service is created on
 * first request and the same instance is returned afterwards, matching the @Singleton scope.
 */
package com.selberix.coining.module;

import android.content.Context;

import com.selberix.coining.MainApplication;
import com.selberix.coining.MainApplication_MembersInjector;
import com.selberix.coining.bluetooth.IBluetooth;
import com.selberix.coining.interactors.CoiningInteractor;
import com.selberix.coining.interactors.CoiningInteractor_MembersInjector;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interactors.SharesPreferencesInteractor;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.screens.BluetoothActivity;
import com.selberix.coining.screens.BluetoothActivity_MembersInjector;
import com.selberix.coining.screens.DashboardFragment;
import com.selberix.coining.screens.DashboardFragment_MembersInjector;
import com.selberix.coining.screens.EditGoalActivity;
import com.selberix.coining.screens.EditGoalActivity_MembersInjector;
import com.selberix.coining.screens.EditNameActivity;
import com.selberix.coining.screens.EditNameActivity_MembersInjector;
import com.selberix.coining.screens.MainActivity;
import com.selberix.coining.screens.MainActivity_MembersInjector;
import com.selberix.coining.screens.NewDeviceActivity;
import com.selberix.coining.screens.NewDeviceActivity_MembersInjector;
import com.selberix.coining.screens.ReviewFragment;
import com.selberix.coining.screens.ReviewFragment_MembersInjector;
import com.selberix.coining.screens.SettingFragment;
import com.selberix.coining.screens.SettingFragment_MembersInjector;
import com.selberix.coining.screens.SplashScreenActivity;
import com.selberix.coining.screens.SplashScreenActivity_MembersInjector;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerBaseAppComponent implements BaseAppComponent {
  /**
   * Provider fields are assigned once in initialize and never reassigned; the members injectors
   * keep their own references to them, so replacing one afterwards would not reach injectors
   * already created.
   */
  private Provider<Realm> provideRealmProvider;
  private Provider<IRealmInteractor> provideRealmInteractorProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<ICoiningInteractor> provideCoiningInteractorProvider;
  private MembersInjector<MainApplication> mainApplicationMembersInjector;
  private Provider<SharesPreferencesInteractor> provideSharedSharesPreferencesInteractorProvider;
  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<BluetoothActivity> bluetoothActivityMembersInjector;
  private MembersInjector<NewDeviceActivity> newDeviceActivityMembersInjector;
  private MembersInjector<EditNameActivity> editNameActivityMembersInjector;
  private MembersInjector<EditGoalActivity> editGoalActivityMembersInjector;
  private Provider<IBluetooth> provideBluetoothProvider;
  private Provider<MixpanelAPI> provideMixPanelAPIProvider;
  private MembersInjector<CoiningInteractor> coiningInteractorMembersInjector;
  private MembersInjector<SettingFragment> settingFragmentMembersInjector;
  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;
  private MembersInjector<ReviewFragment> reviewFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that appModule is set.
   */
  private DaggerBaseAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; each component built from one gets its own set of cached providers.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any factory or injector that takes it as
   * an argument, otherwise that factory would capture null. For example provideRealmProvider is
   * built before provideRealmInteractorProvider, and provideApplicationContextProvider before the
   * coining, preferences, Bluetooth and Mixpanel providers.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first value: the first IRealmInteractor request calls the interactor
    // factory, which asks this provider, which calls provideRealm once; later requests for either
    // return the stored objects.
    this.provideRealmProvider = DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule));
    this.provideRealmInteractorProvider = DoubleCheck.provider(AppModule_ProvideRealmInteractorFactory.create(builder.appModule, provideRealmProvider));
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideCoiningInteractorProvider = DoubleCheck.provider(AppModule_ProvideCoiningInteractorFactory.create(builder.appModule, provideApplicationContextProvider));
    // The application receives the cached Realm interactor and coining interactor, the same
    // instances handed to the activities and fragments below.
    this.mainApplicationMembersInjector = MainApplication_MembersInjector.create(provideRealmInteractorProvider, provideCoiningInteractorProvider);
    this.provideSharedSharesPreferencesInteractorProvider = DoubleCheck.provider(AppModule_ProvideSharedSharesPreferencesInteractorFactory.create(builder.appModule, provideApplicationContextProvider));
    this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(provideSharedSharesPreferencesInteractorProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideRealmInteractorProvider, provideSharedSharesPreferencesInteractorProvider, provideCoiningInteractorProvider);
    this.bluetoothActivityMembersInjector = BluetoothActivity_MembersInjector.create(provideCoiningInteractorProvider, provideRealmInteractorProvider);
    this.newDeviceActivityMembersInjector = NewDeviceActivity_MembersInjector.create(provideCoiningInteractorProvider);
    this.editNameActivityMembersInjector = EditNameActivity_MembersInjector.create(provideRealmInteractorProvider);
    this.editGoalActivityMembersInjector = EditGoalActivity_MembersInjector.create(provideRealmInteractorProvider);
    // Bluetooth and Mixpanel providers are created only because the CoiningInteractor injector
    // below needs them; no other injector takes them.
    this.provideBluetoothProvider = DoubleCheck.provider(AppModule_ProvideBluetoothFactory.create(builder.appModule, provideApplicationContextProvider));
    this.provideMixPanelAPIProvider = DoubleCheck.provider(AppModule_ProvideMixPanelAPIFactory.create(builder.appModule, provideApplicationContextProvider));
    this.coiningInteractorMembersInjector = CoiningInteractor_MembersInjector.create(provideBluetoothProvider, provideRealmInteractorProvider, provideMixPanelAPIProvider);
    this.settingFragmentMembersInjector = SettingFragment_MembersInjector.create(provideRealmInteractorProvider, provideCoiningInteractorProvider);
    this.dashboardFragmentMembersInjector = DashboardFragment_MembersInjector.create(provideRealmInteractorProvider, provideCoiningInteractorProvider);
    this.reviewFragmentMembersInjector = ReviewFragment_MembersInjector.create(provideRealmInteractorProvider);
  }

  @Override
  public void inject(MainApplication application) {  
    // Each inject method delegates to the injector built in initialize; calling one twice on an
    // object sets its fields again to the same cached instances.
    mainApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {  
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(BluetoothActivity bluetoothActivity) {  
    bluetoothActivityMembersInjector.injectMembers(bluetoothActivity);
  }

  @Override
  public void inject(NewDeviceActivity newDeviceActivity) {  
    newDeviceActivityMembersInjector.injectMembers(newDeviceActivity);
  }

  @Override
  public void inject(EditNameActivity editNameActivity) {  
    editNameActivityMembersInjector.injectMembers(editNameActivity);
  }

  @Override
  public void inject(EditGoalActivity editGoalActivity) {  
    editGoalActivityMembersInjector.injectMembers(editGoalActivity);
  }

  @Override
  public void inject(CoiningInteractor interactor) {  
    // Fills the fields of an already constructed CoiningInteractor; the provider path that
    // constructs it does not call this.
    coiningInteractorMembersInjector.injectMembers(interactor);
  }

  @Override
  public void inject(SettingFragment settingFragment) {  
    settingFragmentMembersInjector.injectMembers(settingFragment);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {  
    dashboardFragmentMembersInjector.injectMembers(dashboardFragment);
  }

  @Override
  public void inject(ReviewFragment reviewFragment) {  
    reviewFragmentMembersInjector.injectMembers(reviewFragment);
  }

  /**
   * Collects the one required module before construction.
   */
  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  
    }
  
    public BaseAppComponent build() {  
      if (appModule == null) {
        // Thrown when build runs before appModule was given, since every module-backed provider
        // needs that module.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseAppComponent(this);
    }
  
    public Builder appModule(AppModule appModule) {  
      // A null module fails here with NullPointerException rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
