/*
 * Holds one event read from the coin bank as a Realm record: an index, a coin value, a timestamp
 * and an owner id. Each public getter and setter goes through the matching realmGet$ or realmSet$
 * method. A Realm proxy that overrides those methods can therefore read and write the stored
 * record, while a plain instance keeps the values in its own fields. setCoinValueFromEventType
 * turns a coin type into its amount.
 */
package com.selberix.coining.model.realm;

import io.realm.CoinEventRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * CoinEvent is a realm object representing an event returned from the bluetooth device.
 */
public class CoinEvent extends RealmObject implements CoinEventRealmProxyInterface {

    /**
     * The event index
     */
    private int index;

    /**
     * The value of an inserted coin
     */
    private double coinValue;

    /**
     * The timestamp for this event
     */
    private long timestamp;

    /**
     * string representation for the owner of this object
     */
    private String ownerId;

    /**
     * A Realm proxy is given its object context here before any accessor runs; a plain new
     * CoinEvent skips this and starts with zero numbers and a null owner.
     */
    public CoinEvent() {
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

    public double getCoinValue() {
        return realmGet$coinValue();
    }

    public void setCoinValue(double coinValue) {
        realmSet$coinValue(coinValue);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * The owner getter and setter use the ownerId storage methods, so owner and ownerId are one
     * value.
     */
    public String getOwner() {
        return realmGet$ownerId();
    }

    public void setOwner(String owner) {
        realmSet$ownerId(owner);
    }

    /**
     * Only the six coin types set an amount, for example TWO stores 2.00; OPEN, CLOSE, NONE and
     * the SET_MONEY types leave coinValue as it was, and a null eventType makes the switch throw
     * NullPointerException.
     */
    public void setCoinValueFromEventType(EventType eventType) {
        // Get the coin value from the event type
        switch (eventType) {
            case QUARTER:
                setCoinValue(0.25);
                break;
            case HALF:
                setCoinValue(0.50);
                break;
            case ONE:
                setCoinValue(1.00);
                break;
            case TWO:
                setCoinValue(2.00);
                break;
            case FIVE:
                setCoinValue(5.00);
                break;
            case TEN:
                setCoinValue(10.00);
                break;
            default:
                break;
        }
    }

    @Override
    public double realmGet$coinValue() {
        return coinValue;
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
    public void realmSet$coinValue(double coinValue) {
        this.coinValue = coinValue;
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
}
