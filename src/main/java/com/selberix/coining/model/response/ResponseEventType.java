/*
 * Names the response kinds by integer code and converts a received code back to its constant.
 */
package com.selberix.coining.model.response;

public enum ResponseEventType {
    NONE(0),
    HEADER_UPDATE(1),
    BODY_UPDATE(2),
    NEW_EVENT_ADDED(3),
    RESPONSE_ID(4),
    SET_COIN(5);

    private int type;

    ResponseEventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Codes 1 to 5 map to the constant carrying the same number; 0, negatives and anything above 5
     * give NONE. A new constant must also get a case here, or its code resolves to NONE.
     */
    public static ResponseEventType getTypeFromInt(int code) {
        ResponseEventType eventType;
        switch (code) {
            case 1:
                eventType = HEADER_UPDATE;
                break;
            case 2:
                eventType = BODY_UPDATE;
                break;
            case 3:
                eventType = NEW_EVENT_ADDED;
                break;
            case 4:
                eventType = RESPONSE_ID;
                break;
            case 5:
                eventType = SET_COIN;
                break;
            default:
                eventType = NONE;
        }

        return eventType;
    }
}
