package com.selberix.coining.model.request;

/**
 * RequestEvent is the abstract class used to send commands and data to the bluetooth device
 */
public abstract class RequestEvent {

    /**
     * Get the data portion of the request
     * @return string representing the data portion of the request
     */
    protected abstract String getDataString();

    /**
     * Every request is framed as "00(" + data + ")"; StartDeviceEvent, for example, sends 00(st).
     */
    @Override
    public String toString() {
        return "00(" + getDataString() + ")";
    }

    /**
     * String.getBytes() encodes with the platform default charset.
     */
    public byte[] getBytes() {
        return this.toString().getBytes();
    }
}
