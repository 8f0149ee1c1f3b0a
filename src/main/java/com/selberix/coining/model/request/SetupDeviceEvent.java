package com.selberix.coining.model.request;

import com.selberix.coining.utils.Utilities;

/**
 * Request to update the new device settings of a piggy bank
 */
public class SetupDeviceEvent extends RequestEvent {

    private double goal;
    private int lastIndex;

    /**
     * Constructor for setting up a device with no previous events
     */
    public SetupDeviceEvent(double goal) {
        // With this constructor lastIndex keeps its default 0.
        this.goal = goal;
    }

    /**
     * Constructor for setting up a device
     */
    public SetupDeviceEvent(double goal, int lastIndex) {
        this.goal = goal;
        this.lastIndex = lastIndex;
    }

    /**
     * The time is read each time the string is built, so repeated toString or getBytes calls can
     * differ in tn.
     */
    @Override
    protected String getDataString() {
        // Create the current time data
        // tn:XXXXXXXX -> characters representing UNIX timestamp in seconds
        String tn = "tn:" + Utilities.currentTimeSec();

        // Create the goal data
        // gl:XXXXXX -> characters representing goal*100
        String gl = "gl:" + Utilities.createSixDigitString((int) Math.round(goal * 100));

        // Create the last index data
        // lx:XXXXX -> characters representing last index stored
        String lx = "lx:" + Utilities.createFiveDigitString(lastIndex);

        // The three pieces are joined with no separator, in the order tn, gl, lx. For example, a
        // goal of 20.0 goes out as gl with 2000.
        return tn + gl + lx;
    }
}
