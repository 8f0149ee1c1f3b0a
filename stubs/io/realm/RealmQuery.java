// Stand-in for Realm's io.realm.RealmQuery (the database runs on Android only): filters the
// stored objects of one class of the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Conditions are joined with AND. Results hold the stored objects themselves, in stored order,
 * and fields are read by their names in the model class.
 */
public class RealmQuery<E extends RealmObject> {

    private final List<Object> stored;
    private final List<E> matches = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(List<Object> stored) {
        this.stored = stored;
        for (Object object : stored) {
            matches.add((E) object);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            if (!Objects.equals(read(matches.get(i), fieldName), value)) {
                matches.remove(i);
            }
        }
        return this;
    }

    /** Keeps objects whose field is strictly greater than value. */
    public RealmQuery<E> greaterThan(String fieldName, long value) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            if (!(((Number) read(matches.get(i), fieldName)).longValue() > value)) {
                matches.remove(i);
            }
        }
        return this;
    }

    /** Keeps objects whose field is strictly less than value. */
    public RealmQuery<E> lessThan(String fieldName, long value) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            if (!(((Number) read(matches.get(i), fieldName)).longValue() < value)) {
                matches.remove(i);
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(stored, matches);
    }

    /** The first match, or null when none. */
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** The first match of each distinct value of the field, in stored order. */
    public RealmResults<E> distinct(String fieldName) {
        Set<Object> seen = new HashSet<>();
        List<E> firsts = new ArrayList<>();
        for (E object : matches) {
            if (seen.add(read(object, fieldName))) {
                firsts.add(object);
            }
        }
        return new RealmResults<>(stored, firsts);
    }

    private static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }
}
