// Stand-in for the Bluetooth LE devices near the phone (this machine has none): the world the
// library stand-in scans and connects to.
package com.polidea.rxandroidble.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * By default the banks P1001 (MAC ...:01) and DVPiggy7 (...:02) and the unrelated device
 * Headphones (...:03) are nearby. RxBleClient.create resets it, so each app start begins afresh.
 */
public final class Nearby {

    private static final List<StandInDevice> devices = new ArrayList<>();
    private static int lastAddress;

    static {
        reset();
    }

    private Nearby() {
    }

    public static List<StandInDevice> devices() {
        return new ArrayList<>(devices);
    }

    /** The nearby bank with this name, or null. */
    public static StandInBank bank(String name) {
        for (StandInDevice device : devices) {
            if (device instanceof StandInBank && device.getName().equals(name)) {
                return (StandInBank) device;
            }
        }
        return null;
    }

    /** Puts a new bank nearby, with the next MAC address (00:11:22:33:44:04 after a reset). */
    public static StandInBank addBank(String name) {
        StandInBank bank = new StandInBank(name, nextAddress());
        devices.add(bank);
        return bank;
    }

    public static void reset() {
        devices.clear();
        lastAddress = 0;
        addBank("P1001");
        addBank("DVPiggy7");
        devices.add(new StandInDevice("Headphones", nextAddress()));
    }

    private static String nextAddress() {
        lastAddress++;
        return String.format(Locale.US, "00:11:22:33:44:%02X", lastAddress);
    }
}
