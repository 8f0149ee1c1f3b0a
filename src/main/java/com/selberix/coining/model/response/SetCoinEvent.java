/*
 * Holds a coin-setting record bound by Gson from keys ic, mn, mx and vl, plus the inherited type
 * and id.
 */
package com.selberix.coining.model.response;

import com.google.gson.annotations.SerializedName;

public class SetCoinEvent extends ResponseEvent {
    @SerializedName("ic")
    private int coin;
    @SerializedName("mn")
    private int min;
    @SerializedName("mx")
    private int max;
    @SerializedName("vl")
    private int value;
}
