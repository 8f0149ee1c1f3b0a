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
     * Money is sent in cents, rounded to the nearest cent; 12.50 becomes 1250 and 19.99 becomes
     * 1999.
     */
    @Override
    protected String getDataString() {
        // Create the total money data
        return "sm:" + Utilities.createSixDigitString((int) Math.round(money * 100));
    }
}
