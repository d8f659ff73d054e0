/*
 * Holds the update-prompt settings that come from the database root through FirebaseModel, with
 * each @SerializedName giving the exact JSON key. Dialogs fills its update prompt from the button
 * texts, title and message, and hides Cancel by comparing Version with isForceUpdate. LoadAllAds
 * and Notification take Version and WhatsAppUpdatedVersion as dotted version strings that are
 * compared part by part. Absent keys leave Strings null and booleans false.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class UpdateApplicationXX {
    @SerializedName("Message")
    private String Message;
    @SerializedName("NoButton")
    private String NoButton;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Version")
    private String Version;
    /**
     * Dotted version such as "2.17.79". Notification splits it on "." and parses each part as an
     * int, so a non-numeric part throws NumberFormatException there.
     */
    @SerializedName("WhatsAppUpdatedVersion")
    private String WhatsAppUpdatedVersion;
    @SerializedName("YesButton")
    private String YesButton;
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

    /**
     * The "is" prefix is added to the field name, so the getter reads isIsEnable, and the same
     * holds for isIsForceUpdate below.
     */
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
