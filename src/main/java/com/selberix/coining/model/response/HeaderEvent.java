/*
 * Holds a header record bound by Gson: the count from key ne and the battery level from key bt,
 * plus the inherited type and id.
 */
package com.selberix.coining.model.response;

import com.google.gson.annotations.SerializedName;

public class HeaderEvent extends ResponseEvent {

    @SerializedName("ne")
    private int newEventCount;
    @SerializedName("bt")
    private int batteryLevel;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getNewEventCount() {
        return newEventCount;
    }
}
