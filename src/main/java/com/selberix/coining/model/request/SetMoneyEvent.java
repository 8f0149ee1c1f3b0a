package com.selberix.coining.model.request;

import com.selberix.coining.utils.Utilities;

/**
 * Request to set the current money inside the piggy bank
 */
public class SetMoneyEvent extends RequestEvent {

    private double money;

    /**
     * Constructor for creating a set money request
     * @param money the updated money
     */
    public SetMoneyEvent(double money) {
        this.money = money;
    }

    /**
     * Money is sent in cents, cast to int so any fraction of a cent is dropped; 12.50 becomes
     * 1250.
     */
    @Override
    protected String getDataString() {
        // Create the total money data
        String sm = "sm:" + Utilities.createSixDigitString((int)(money * 100));
        return sm;
    }
}
