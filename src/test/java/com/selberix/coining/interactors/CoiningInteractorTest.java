package com.selberix.coining.interactors;

import com.selberix.coining.Drive;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interfaces.CoiningEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CoiningInteractorTest {

    /** Replies come in notifications of at most 20 bytes and are put together again. */
    @Test
    public void reassemblesSplitReplies() {
        // Built as the app's module builds it.
        CoiningInteractor interactor = new CoiningInteractor(Drive.app());
        final List<String> events = new ArrayList<>();
        interactor.setCoiningEventListener(new CoiningEventListener() {
            @Override
            public void onEvent(CoiningEvent event) {
                events.add(event.name());
            }

            @Override
            public void onEvent(CoiningEvent event, Object value) {
                events.add(event.name() + " " + value);
            }
        });

        // One reply over three notifications: handled once complete.
        interactor.onDataReceived("{\"tp\":4,".getBytes());
        interactor.onDataReceived("\"id\":\"10".getBytes());
        assertEquals(Collections.emptyList(), events);
        interactor.onDataReceived("01\"}".getBytes());
        assertEquals(Collections.singletonList("DEVICE_READY_TO_CREATE 1001"), events);

        // Two replies in one notification: the second is handled with the next chunk.
        events.clear();
        interactor.onDataReceived("{\"tp\":4,\"id\":\"7\"}{\"tp\":4,\"id\":\"8\"}".getBytes());
        assertEquals(Collections.singletonList("DEVICE_READY_TO_CREATE 7"), events);
        interactor.onDataReceived("{\"tp\":4,".getBytes());
        interactor.onDataReceived("\"id\":\"9\"}".getBytes());
        assertEquals(Arrays.asList("DEVICE_READY_TO_CREATE 7", "DEVICE_READY_TO_CREATE 8",
                "DEVICE_READY_TO_CREATE 9"), events);
    }
}
