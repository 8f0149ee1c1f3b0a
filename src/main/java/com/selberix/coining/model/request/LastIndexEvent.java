package com.selberix.coining.model.request;

import com.selberix.coining.utils.Utilities;

/**
 * Request to set the last index the piggy has stored
 */
public class LastIndexEvent extends RequestEvent {

    private int lastIndex;

    /**
     * Constructor for creating a last index request
     * @param lastIndex the last index stored
     */
    public LastIndexEvent(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    /**
     * Data is "lx:" plus createFiveDigitString(lastIndex), the same piece SetupDeviceEvent sends
     * last.
     */
    @Override
    protected String getDataString() {
        // Create the last index data
        return "lx:" + Utilities.createFiveDigitString(lastIndex);
    }
}
