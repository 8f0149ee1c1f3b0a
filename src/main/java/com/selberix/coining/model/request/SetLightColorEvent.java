package com.selberix.coining.model.request;

import com.selberix.coining.utils.Utilities;

/**
 * Request to set the colour of the piggy bank's light
 */
public class SetLightColorEvent extends RequestEvent {

    private int red;
    private int green;
    private int blue;

    public SetLightColorEvent(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Data is "lc:" and the three parts as three-digit numbers, e.g. lc:255128000.
     */
    @Override
    protected String getDataString() {
        return "lc:" + Utilities.createThreeDigitString(red) + Utilities.createThreeDigitString(green)
                + Utilities.createThreeDigitString(blue);
    }
}
