package com.selberix.coining.model.request;

/**
 * Request to start up the device
 */
public class StartDeviceEvent extends RequestEvent {
    /**
     * The data is only the command "st"; this request has no fields.
     */
    @Override
    public String getDataString() {
        // Request followed by string 'st'
        return "st";
    }
}
