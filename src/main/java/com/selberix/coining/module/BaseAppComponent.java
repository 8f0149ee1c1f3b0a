/*
 * Declares the app's singleton Dagger component over AppModule and the classes whose fields it can
 * fill; each inject method populates the @Inject fields of the given object from the module's
 * providers.
 */
package com.selberix.coining.module;

import com.selberix.coining.MainApplication;
import com.selberix.coining.interactors.CoiningInteractor;
import com.selberix.coining.screens.BluetoothActivity;
import com.selberix.coining.screens.DashboardFragment;
import com.selberix.coining.screens.EditGoalActivity;
import com.selberix.coining.screens.EditNameActivity;
import com.selberix.coining.screens.MainActivity;
import com.selberix.coining.screens.NewDeviceActivity;
import com.selberix.coining.screens.ReviewFragment;
import com.selberix.coining.screens.SettingFragment;
import com.selberix.coining.screens.SplashScreenActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface BaseAppComponent {
    void inject(MainApplication application);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(MainActivity mainActivity);

    void inject(BluetoothActivity bluetoothActivity);

    void inject(NewDeviceActivity newDeviceActivity);

    void inject(EditNameActivity editNameActivity);

    void inject(EditGoalActivity editGoalActivity);

    /**
     * CoiningInteractor is also built by AppModule through its constructor, so its injected fields
     * are set only once this method is called on that instance.
     */
    void inject(CoiningInteractor interactor);

    void inject(SettingFragment settingFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(ReviewFragment reviewFragment);
}
