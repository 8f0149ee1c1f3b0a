/*
 * Carries one body record of a device response, bound by Gson from the keys ix, ts and ev on top
 * of the type and id inherited from ResponseEvent; getEventType turns the raw ev code into an
 * EventType.
 */
package com.selberix.coining.model.response;

import com.google.gson.annotations.SerializedName;
import com.selberix.coining.model.realm.EventType;

public class BodyEvent extends ResponseEvent {
    @SerializedName("ix")
    private int index;
    @SerializedName("ts")
    private long timestamp;
    @SerializedName("ev")
    private int eventType;

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Maps the raw code through a fixed table: for example 6 gives OPEN and 23 gives
     * SET_MONEY_VALUE, while 8 or any other unlisted code gives NONE. A message without the ev key
     * leaves the field at 0, which maps to QUARTER, not NONE.
     */
    public EventType getEventType() {
        EventType eventType;

        switch (this.eventType) {
            case 6:
                eventType = EventType.OPEN;
                break;
            case 7:
                eventType = EventType.CLOSE;
                break;
            case 0:
                eventType = EventType.QUARTER;
                break;
            case 1:
                eventType = EventType.HALF;
                break;
            case 2:
                eventType = EventType.ONE;
                break;
            case 3:
                eventType = EventType.TWO;
                break;
            case 4:
                eventType = EventType.FIVE;
                break;
            case 5:
                eventType = EventType.TEN;
                break;
            case 22:
                eventType = EventType.SET_MONEY_TIME;
                break;
            case 23:
                eventType = EventType.SET_MONEY_VALUE;
                break;
            default:
                eventType = EventType.NONE;
        }

        return eventType;
    }
}
