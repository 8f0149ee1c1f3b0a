// Stand-in for Realm's io.realm.internal.RealmObjectProxy (the database runs on Android only).
// The in-memory stand-in stores plain objects, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
