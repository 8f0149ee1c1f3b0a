// Stand-in for the piggy bank (Bluetooth hardware this machine does not have): answers the app's
// requests (com.selberix.coining.model.request) from its log of entries, with the replies that
// com.selberix.coining.model.response reads.
package com.polidea.rxandroidble.standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Requests come framed "00(" + data + ")", possibly split over several writes. Each reply goes out
 * on its own in notifications of at most 20 bytes. The bank's id is the digits of its name.
 */
public class StandInBank extends StandInDevice {

    private static final int EVENT_START = 7;
    private static final int EVENT_SET_MONEY_TIME = 22;
    private static final int EVENT_SET_MONEY_VALUE = 23;

    private static final Pattern SETUP = Pattern.compile("tn:(\\d+)gl:(\\d{6})lx:(\\d{5})");
    private static final Pattern LAST_INDEX = Pattern.compile("lx:(\\d{5})");
    private static final Pattern SET_MONEY = Pattern.compile("sm:(\\d{6})");
    private static final Pattern LIGHT = Pattern.compile("lc:(\\d{3})(\\d{3})(\\d{3})");

    private final String id;
    /** Entry i of the log is {timestamp in seconds, event code}. */
    private final List<long[]> log = new ArrayList<>();
    private final List<String> received = new ArrayList<>();
    private final StringBuilder incoming = new StringBuilder();
    private long clockOffset;
    private int light;
    private int battery = 790;

    StandInBank(String name, String macAddress) {
        super(name, macAddress);
        id = name.replaceAll("\\D", "");
        log.add(new long[]{now(), EVENT_START});
    }

    /** The id the bank reports: the digits of its name, e.g. "1001" for P1001. */
    public String getId() {
        return id;
    }

    /** A coin (0..5 = 0.25, 0.5, 1, 2, 5, 10) falls in: logged now, and announced when connected. */
    public void dropCoin(int code) {
        log.add(new long[]{now(), code});
        send(reply(3));
    }

    /** The raw battery value of the next setup header (790 at first). */
    public void setBattery(int raw) {
        battery = raw;
    }

    /** The complete request frames received so far, in order, e.g. "00(st)". */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Light colour from the last light request, as 0xFFRRGGBB (0 before any). */
    public int getLight() {
        return light;
    }

    @Override
    public void write(byte[] part) {
        incoming.append(new String(part, StandardCharsets.US_ASCII));
        int end;
        while ((end = incoming.indexOf(")")) >= 0) {
            String frame = incoming.substring(0, end + 1);
            incoming.delete(0, end + 1);
            received.add(frame);
            if (frame.startsWith("00(")) {
                handle(frame.substring(3, frame.length() - 1));
            }
        }
    }

    private void handle(String data) {
        Matcher matcher;
        if (data.equals("st")) {
            log.clear();
            log.add(new long[]{now(), EVENT_START});
            send(reply(4));
        } else if ((matcher = SETUP.matcher(data)).matches()) {
            clockOffset = Long.parseLong(matcher.group(1)) - System.currentTimeMillis() / 1000;
            int lastIndex = Integer.parseInt(matcher.group(3));
            int newEntries = Math.max(0, log.size() - 1 - lastIndex);
            send("{\"tp\":1,\"id\":\"" + id + "\",\"ne\":" + newEntries + ",\"bt\":" + battery + "}");
            sendEntriesFrom(lastIndex);
        } else if ((matcher = LAST_INDEX.matcher(data)).matches()) {
            sendEntriesFrom(Integer.parseInt(matcher.group(1)));
        } else if ((matcher = SET_MONEY.matcher(data)).matches()) {
            log.add(new long[]{now(), EVENT_SET_MONEY_TIME});
            log.add(new long[]{Long.parseLong(matcher.group(1)), EVENT_SET_MONEY_VALUE});
            send(reply(3));
        } else if ((matcher = LIGHT.matcher(data)).matches()) {
            light = 0xFF000000 | Integer.parseInt(matcher.group(1)) << 16
                    | Integer.parseInt(matcher.group(2)) << 8 | Integer.parseInt(matcher.group(3));
        }
    }

    /** Every entry with an index of at least first. */
    private void sendEntriesFrom(int first) {
        for (int index = first; index < log.size(); index++) {
            long[] entry = log.get(index);
            send("{\"tp\":2,\"id\":\"" + id + "\",\"ix\":" + index + ",\"ts\":" + entry[0]
                    + ",\"ev\":" + entry[1] + "}");
        }
    }

    private String reply(int type) {
        return "{\"tp\":" + type + ",\"id\":\"" + id + "\"}";
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }
}
