package com.selberix.coining.interactors;

import com.polidea.rxandroidble.standin.Nearby;
import com.polidea.rxandroidble.standin.StandInBank;
import com.selberix.coining.Drive;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoiningInteractorTest {

    private final List<String> events = new ArrayList<>();

    /** Replies come in notifications of at most 20 bytes and are put together again. */
    @Test
    public void reassemblesSplitReplies() {
        CoiningInteractor interactor = interactor();

        // One reply over three notifications: handled once complete.
        interactor.onDataReceived("{\"tp\":4,".getBytes());
        interactor.onDataReceived("\"id\":\"10".getBytes());
        assertEquals(Collections.emptyList(), events);
        interactor.onDataReceived("01\"}".getBytes());
        assertEquals(Collections.singletonList("DEVICE_READY_TO_CREATE 1001"), events);

        // Two replies in one notification: both handled.
        events.clear();
        interactor.onDataReceived("{\"tp\":4,\"id\":\"7\"}{\"tp\":4,\"id\":\"8\"}".getBytes());
        assertEquals(Arrays.asList("DEVICE_READY_TO_CREATE 7", "DEVICE_READY_TO_CREATE 8"), events);

        // A stray closing brace (the tail of a lost reply) before the next reply is passed over.
        events.clear();
        interactor.onDataReceived("0}{\"tp\":4,\"id\":\"9\"}".getBytes());
        interactor.onDataReceived("{\"tp\":4,\"id\":\"10\"}".getBytes());
        assertEquals(Arrays.asList("DEVICE_READY_TO_CREATE 9", "DEVICE_READY_TO_CREATE 10"), events);
    }

    /** A reset that the bank replays does not set the money again over the coins counted since. */
    @Test
    public void replayedResetKeepsTheCoinsCountedSince() {
        StandInBank bank = Drive.pair("P1001", "Pig", 50, Drive.daysFromNow(30));
        CoiningInteractor interactor = interactor();
        interactor.connectToDevice(bank.getMacAddress());
        long now = System.currentTimeMillis() / 1000;
        String[] reset = {entry(1, now - 100, 22), entry(2, 0, 23)};
        for (String entry : new String[]{reset[0], reset[1], entry(3, now - 50, 4), reset[0], reset[1],
                entry(4, now - 10, 4)}) {
            interactor.onDataReceived(entry.getBytes());
        }
        List<String> coins = new ArrayList<>();
        for (String event : events) {
            if (event.startsWith("NEW_COIN")) {
                coins.add(event);
            }
        }
        assertEquals(Arrays.asList("NEW_COIN 5.0", "NEW_COIN 10.0"), coins);
    }

    /** A disconnect stops a connection still waiting for its bank, so a later one goes through. */
    @Test
    public void disconnectStopsAPendingConnection() {
        CoiningInteractor interactor = interactor();
        // The address the next bank put nearby gets.
        String macAddress = "00:11:22:33:44:04";
        interactor.connectToDevice(macAddress);
        interactor.disconnect(macAddress);
        StandInBank bank = Nearby.addBank("P2002");
        interactor.connectToDevice(macAddress);
        Drive.idle();
        assertTrue(bank.isConnected());
    }

    /** Built as the app's module builds it; notes each event, a bank by its money. */
    private CoiningInteractor interactor() {
        CoiningInteractor interactor = new CoiningInteractor(Drive.app());
        interactor.setCoiningEventListener(new CoiningEventListener() {
            @Override
            public void onEvent(CoiningEvent event) {
                events.add(event.name());
            }

            @Override
            public void onEvent(CoiningEvent event, Object value) {
                events.add(event.name() + " "
                        + (value instanceof PiggyBankDataModel ? ((PiggyBankDataModel) value).getCurrentMoney() : value));
            }
        });
        return interactor;
    }

    private static String entry(int index, long timestamp, int code) {
        return "{\"tp\":2,\"id\":\"1001\",\"ix\":" + index + ",\"ts\":" + timestamp + ",\"ev\":" + code + "}";
    }
}
