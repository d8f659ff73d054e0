/*
 * Plain Gson model with read-only getters; Gson fills the private fields by their @SerializedName
 * keys, and absent keys keep Java defaults of 0, null and false.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reminder notification under comupdateforwhatsapp's "LocalReminder" key.
 * Duration is in seconds; a missing "isEnable" leaves the reminder off.
 */
public class LocalReminderXX {

    /**
     * An int of seconds; the tests turn 3000000 here into 3000000000 ms, which is beyond int
     * range.
     */
    @SerializedName("Duration")
    private int Duration;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Title")
    private String Title;
    @SerializedName("isEnable")
    private boolean isEnable;

    public int getDuration() {
        return Duration;
    }

    public String getMessage() {
        return Message;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isIsEnable() {
        return isEnable;
    }

}
