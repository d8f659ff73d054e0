/*
 * Holds one set of update-prompt settings read from JSON. Each @SerializedName gives Gson the
 * exact key, including capitals such as "YesButton" or "isEnable", and plain getters and setters
 * expose the private field behind it. Absent keys leave the String fields null and the two
 * booleans false.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class UpdateApplicationXXX {
    /**
     * The annotation keeps the JSON key "Message" even if the field is renamed, so the annotation
     * and not the field name decides the mapping.
     */
    @SerializedName("Message")
    private String Message;
    @SerializedName("NoButton")
    private String NoButton;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Version")
    private String Version;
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
     * Getter names put "is" in front of the field name, so isEnable is read through isIsEnable and
     * isForceUpdate through isIsForceUpdate.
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
