/*
 * Sets up app-wide services when the process starts: crash reporting, the Dagger component, fonts,
 * Realm and Joda-Time. It then injects the Realm and coining interactors into itself. The
 * component is built before injection and is exposed through getComponent, and onTerminate closes
 * both injected interactors.
 */
package com.selberix.coining;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.module.AppModule;
import com.selberix.coining.module.BaseAppComponent;
import com.selberix.coining.module.DaggerBaseAppComponent;
import com.selberix.coining.realm.IRealmInteractor;
import com.cydero.fontain.Fontain;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class MainApplication extends Application {

    @Inject
    IRealmInteractor realmInteractor;

    @Inject
    ICoiningInteractor coiningInteractor;

    protected BaseAppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        // Must run before inject(), which calls through component.
        createComponent();

        // Font setup
        Fontain.init(this, getString(R.string.font_folder));
        Realm.init(this);
        JodaTimeAndroid.init(this);
        // Runs after Realm.init, so the injected interactors are created once Realm is
        // initialised.
        inject();
    }

    /**
     * Protected so a subclass can build a different component; onCreate calls it before inject().
     */
    protected void createComponent() {
        component = DaggerBaseAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public BaseAppComponent getComponent() {
        return component;
    }

    private void inject() {
        component.inject(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        realmInteractor.close();
        coiningInteractor.close();
    }
}
