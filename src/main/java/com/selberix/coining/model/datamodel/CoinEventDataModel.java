/*
 * Plain data holder for one coin event: an index, a coin value, a Date timestamp and an owner id.
 * The timestamp can also be set or read as seconds, converted through Utilities. The coin value
 * can be set directly or derived from an EventType.
 */
package com.selberix.coining.model.datamodel;

import com.selberix.coining.model.realm.EventType;
import com.selberix.coining.utils.Utilities;

import java.util.Date;

public class CoinEventDataModel {

    private int index;
    private double coinValue;
    private Date timestamp;
    private String ownerId;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getCoinValue() {
        return coinValue;
    }

    public void setCoinValue(double coinValue) {
        this.coinValue = coinValue;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Seconds form of the timestamp; CoinEventDataMapper uses it when building a CoinEvent.
     */
    public long getTimestampSec() {
        return Utilities.convertDateToSec(timestamp);
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestamp(long secTimestamp) {
        this.timestamp = Utilities.convertSecToDate(secTimestamp);
    }

    public String getOwner() {
        return ownerId;
    }

    public void setOwner(String owner) {
        this.ownerId = owner;
    }

    /**
     * Maps each coin denomination to its value, e.g. HALF gives 0.5 and TEN gives 10. Any other
     * EventType leaves coinValue unchanged. A null eventType throws NullPointerException from the
     * switch.
     */
    public void setCoinValueFromEventType(EventType eventType) {
        switch (eventType) {

            case QUARTER:
                coinValue = 0.25;
                break;
            case HALF:
                coinValue = 0.5;
                break;
            case ONE:
                coinValue = 1;
                break;
            case TWO:
                coinValue = 2;
                break;
            case FIVE:
                coinValue = 5;
                break;
            case TEN:
                coinValue = 10;
                break;
        }
    }
}
