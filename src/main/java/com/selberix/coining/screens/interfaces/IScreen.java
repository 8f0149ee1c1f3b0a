package com.selberix.coining.screens.interfaces;

/**
 * Callbacks for a screen; onCompleted carries a message.
 */
public interface IScreen {
    void onReady();
    void onCompleted(String message);
}
