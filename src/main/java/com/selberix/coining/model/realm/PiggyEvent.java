/*
 * Holds one event read from the coin bank as a Realm record: an index, a numeric type, a value, a
 * timestamp and an owner id. As in CoinEvent, the public accessors go through the realmGet$ and
 * realmSet$ methods, so a Realm proxy can back them with stored data. Unlike CoinEvent, it keeps
 * the kind of event as a plain number instead of turning it into an amount.
 */
package com.selberix.coining.model.realm;

import io.realm.PiggyEventRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * PiggyEvent is a realm object representing an event returned from the bluetooth device.
 */
public class PiggyEvent extends RealmObject implements PiggyEventRealmProxyInterface {

    /**
     * The event index
     */
    private int index;

    /**
     * The id for the type of event
     */
    private int type;

    /**
     * The value of an inserted coin
     */
    private double value;

    /**
     * The timestamp for this event
     */
    private long timestamp;

    /**
     * string representation for the owner of this object
     */
    private String ownerId;

    /**
     * A Realm proxy receives its object context here; a plain instance starts with zero numbers
     * and a null owner.
     */
    public PiggyEvent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    /**
     * The type holds a number like the ones EventType.getValue returns.
     * EventType.getEventTypeFromValue turns it back, so 20 gives OPEN and an unlisted 7 gives
     * NONE.
     */
    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * The value is stored as given, and nothing here checks it against the type.
     */
    public double getValue() {
        return realmGet$value();
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getOwnerId() {
        return realmGet$ownerId();
    }

    public void setOwnerId(String owner) {
        realmSet$ownerId(owner);
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$ownerId() {
        return ownerId;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$ownerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }
}
