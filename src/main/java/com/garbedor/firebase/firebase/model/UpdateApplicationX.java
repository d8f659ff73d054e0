/*
 * Holds one set of update-prompt settings read from JSON. Each @SerializedName gives Gson the
 * exact key, including capitals such as "Message" or "isForceUpdate", and plain getters and
 * setters expose the private field behind it. Fields whose keys are absent keep Java defaults, so
 * Strings stay null and the two booleans stay false.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class UpdateApplicationX {
    /**
     * The annotation fixes the key, so renaming the field leaves the JSON mapping unchanged as
     * long as the annotation stays.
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
