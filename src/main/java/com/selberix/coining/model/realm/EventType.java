package com.selberix.coining.model.realm;

/**
 * Enum for all the possible types of events returned from the bluetooth device
 */
public enum EventType {
    /**
     * Coin types carry the values 0 to 5; this number is what getValue returns.
     */
    QUARTER(0),
    HALF(1),
    ONE(2),
    TWO(3),
    FIVE(4),
    TEN(5),
    OPEN(20),
    CLOSE(21),
    SET_MONEY(-2),
    SET_MONEY_TIME(22),
    SET_MONEY_VALUE(23),
    NONE(-1);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps a stored number (what getValue returns) back to its type. Any number not listed gives
     * NONE, so the result is never null.
     */
    public static EventType getEventTypeFromValue(int value) {
        EventType event;
        switch (value) {
            case 0:
                event = QUARTER;
                break;
            case 1:
                event = HALF;
                break;
            case 2:
                event = ONE;
                break;
            case 3:
                event = TWO;
                break;
            case 4:
                event = FIVE;
                break;
            case 5:
                event = TEN;
                break;
            case 20:
                event = OPEN;
                break;
            case 21:
                event = CLOSE;
                break;
            case -2:
                event = SET_MONEY;
                break;
            case 22:
                event = SET_MONEY_TIME;
                break;
            case 23:
                event = SET_MONEY_VALUE;
                break;
            default:
                event = NONE;
                break;
        }
        return event;
    }
}
