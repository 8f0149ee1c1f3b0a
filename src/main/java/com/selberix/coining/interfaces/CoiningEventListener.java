/*
 * Receives a CoiningEvent, with an overload that also passes an untyped payload object.
 */
package com.selberix.coining.interfaces;

import com.selberix.coining.data.CoiningEvent;

public interface CoiningEventListener {
    void onEvent(CoiningEvent coiningEvent);

    void onEvent(CoiningEvent coiningEvent, Object object);
}
