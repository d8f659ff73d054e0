/*
 * Carries the same rate-us fields as RateUsManager for the "RateUsManager" section under
 * Comlastestguideforwhatsapp. Gson fills six strings and one boolean by their annotated keys, and
 * the accessors add no logic or defaults. Values here are independent of the top-level section, so
 * a caller must read from whichever parent section it means.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class RateUsManagerX {

    /**
     * Missing keys leave the strings null. Gson keeps an empty JSON string as "", which is
     * distinct from null.
     */
    @SerializedName("Email")
    private String Email;
    @SerializedName("LaterButton")
    private String LaterButton;
    @SerializedName("Message")
    private String Message;
    @SerializedName("NoButton")
    private String NoButton;
    @SerializedName("Title")
    private String Title;
    @SerializedName("YesButton")
    private String YesButton;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("isEnable")
    private boolean isEnable;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getLaterButton() {
        return LaterButton;
    }

    public void setLaterButton(String LaterButton) {
        this.LaterButton = LaterButton;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getNoButton() {
        return NoButton;
    }

    public void setNoButton(String NoButton) {
        this.NoButton = NoButton;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getYesButton() {
        return YesButton;
    }

    public void setYesButton(String YesButton) {
        this.YesButton = YesButton;
    }

    public boolean isIsEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

}
