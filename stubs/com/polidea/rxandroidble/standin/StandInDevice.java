// Stand-in for a Bluetooth LE device near the phone (this machine has no Bluetooth devices): a
// name, a MAC address and one GATT characteristic that the library stand-in writes to and gets
// notifications from.
package com.polidea.rxandroidble.standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import rx.functions.Action1;

public class StandInDevice {

    /** Every stand-in device offers one service with one characteristic (notify and write). */
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    private static final int NOTIFICATION_SIZE = 20;

    private final String name;
    private final String macAddress;
    private Action1<byte[]> notifier;

    StandInDevice(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isConnected() {
        return notifier != null;
    }

    /** Called by the library stand-in when a link comes up; notifications go to notifier. */
    public void connect(Action1<byte[]> notifier) {
        this.notifier = notifier;
    }

    /** Called by the library stand-in when the link ends. */
    public void disconnect() {
        notifier = null;
    }

    /** Called by the library stand-in with each write (at most 20 bytes); this device ignores it. */
    public void write(byte[] part) {
    }

    /** Sends the text in notifications of at most 20 bytes; nothing when not connected. */
    protected void send(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        for (int start = 0; start < bytes.length && notifier != null; start += NOTIFICATION_SIZE) {
            notifier.call(Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + NOTIFICATION_SIZE)));
        }
    }
}
