// Stand-in for Realm's io.realm.RealmResults (the database runs on Android only): a list of
// stored objects of the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final List<Object> stored;

    RealmResults(List<Object> stored, Collection<E> results) {
        super(results);
        this.stored = stored;
    }

    /** Removes the first result from the store (and from this list); false when there is none. */
    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        E first = remove(0);
        for (Iterator<Object> it = stored.iterator(); it.hasNext(); ) {
            if (it.next() == first) {
                it.remove();
                break;
            }
        }
        return true;
    }
}
