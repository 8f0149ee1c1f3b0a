/*
 * Base record for device responses: Gson fills type from key tp and id from key id under its
 * default naming.
 */
package com.selberix.coining.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseEvent {
    @SerializedName("tp")
    private int type;
    private String id;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
