package com.selberix.coining.screens.interfaces;

/**
 * Callbacks for a screen; onCompleted carries the new device's MAC address.
 */
public interface IScreen {
    void onReady();
    void onCompleted(String macAddress);
}
