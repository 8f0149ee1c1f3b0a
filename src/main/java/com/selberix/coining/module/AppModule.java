/*
 * Supplies the app's shared services to the Dagger graph: the context passed to the constructor
 * feeds the Bluetooth, preferences, coining and Mixpanel providers, and the Realm provider feeds
 * the Realm interactor. Each provider is scoped @Singleton, so within one component each object is
 * built once and reused.
 */
package com.selberix.coining.module;

import android.content.Context;

import com.selberix.coining.bluetooth.BluetoothLeRx;
import com.selberix.coining.bluetooth.IBluetooth;
import com.selberix.coining.interactors.CoiningInteractor;
import com.selberix.coining.interactors.ICoiningInteractor;
import com.selberix.coining.interactors.SharesPreferencesInteractor;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.realm.RealmInteractor;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * Kept for the component's lifetime and returned to every provider that asks for a Context.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return this.context;
    }

    @Provides
    @Singleton
    public IBluetooth provideBluetooth(Context context) {
        return new BluetoothLeRx(context);
    }

    @Provides
    @Singleton
    public IRealmInteractor provideRealmInteractor(Realm realm) {
        return new RealmInteractor(realm);
    }

    @Provides
    @Singleton
    public SharesPreferencesInteractor provideSharedSharesPreferencesInteractor(Context context) {
        return new SharesPreferencesInteractor(context);
    }

    @Provides
    @Singleton
    public Realm provideRealm() {
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    public ICoiningInteractor provideCoiningInteractor(Context context) {
        return new CoiningInteractor(context);
    }

    @Provides
    @Singleton
    public MixpanelAPI provideMixPanelAPI(Context context) {
        return MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
    }
}
