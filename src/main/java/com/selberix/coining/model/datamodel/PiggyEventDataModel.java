/*
 * Holds one piggy event's index, type, owner, value and time. The time is kept as a Date, but it
 * is set, and can also be read, as seconds through Utilities conversions.
 */
package com.selberix.coining.model.datamodel;

import com.selberix.coining.model.realm.EventType;
import com.selberix.coining.utils.Utilities;

import java.util.Date;

/**
 * In-memory form of a piggy event, such as a money reset. PiggyEventDataMapper converts it to and
 * from the PiggyEvent record.
 */
public class PiggyEventDataModel {

    private int index;
    private EventType type;
    private String ownerId;
    private double value;
    private Date timestamp;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Converts the stored Date back to seconds with Utilities, the same unit that setTimestamp
     * takes.
     */
    public long getTimestampInSec() {
        return Utilities.convertDateToSec(timestamp);
    }

    /**
     * Takes seconds, not a Date, and converts them with Utilities; getTimestamp then returns the
     * converted Date.
     */
    public void setTimestamp(long secTimestamp) {
        this.timestamp = Utilities.convertSecToDate(secTimestamp);
    }
}
