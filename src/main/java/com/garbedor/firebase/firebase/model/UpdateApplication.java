/*
 * Holds the update-dialog settings that Gson reads from the top-level "UpdateApplication" key. It
 * has five strings (title, message, two button labels and two version values) and two flags,
 * isEnable and isForceUpdate. The getters and setters only store and return values. Nothing here
 * decides whether an update is due; the caller does that with these fields.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class UpdateApplication {

    /**
     * Strings left out of the JSON stay null. A dialog built from them must allow for that.
     */
    @SerializedName("Message")
    private String Message;
    @SerializedName("NoButton")
    private String NoButton;
    @SerializedName("Title")
    private String Title;
    /**
     * Both version values are kept as raw text. This class neither parses nor compares them, so
     * any ordering rule lives in the caller.
     */
    @SerializedName("Version")
    private String Version;
    @SerializedName("WhatsAppUpdatedVersion")
    private String WhatsAppUpdatedVersion;
    @SerializedName("YesButton")
    private String YesButton;
    /**
     * Both flags default to false when their keys are absent, so a missing isForceUpdate reads as
     * not forced.
     */
    @SerializedName("isEnable")
    private boolean isEnable;
    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;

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

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getWhatsAppUpdatedVersion() {
        return WhatsAppUpdatedVersion;
    }

    public void setWhatsAppUpdatedVersion(String WhatsAppUpdatedVersion) {
        this.WhatsAppUpdatedVersion = WhatsAppUpdatedVersion;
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

    public boolean isIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

}
