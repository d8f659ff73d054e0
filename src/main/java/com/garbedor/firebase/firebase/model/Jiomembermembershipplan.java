/*
 * Binds the JSON object under FirebaseModel's "jiomembermembershipplan" key into its four
 * sections, typed with the XXX-suffixed classes. Each field is filled by Gson from its annotated
 * key, and the getters and setters do nothing more. When a section is missing from the input its
 * field stays null, and callers must check for that before reaching into it.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class Jiomembermembershipplan {

    @SerializedName("AdsManager")
    private AdsManagerXXX AdsManager;
    @SerializedName("LocalReminder")
    private LocalReminderXXX LocalReminder;
    @SerializedName("RateUsManager")
    private RateUsManagerXXX RateUsManager;
    @SerializedName("UpdateApplication")
    private UpdateApplicationXXX UpdateApplication;

    public AdsManagerXXX getAdsManager() {
        return AdsManager;
    }

    public void setAdsManager(AdsManagerXXX AdsManager) {
        this.AdsManager = AdsManager;
    }

    public LocalReminderXXX getLocalReminder() {
        return LocalReminder;
    }

    public void setLocalReminder(LocalReminderXXX LocalReminder) {
        this.LocalReminder = LocalReminder;
    }

    public RateUsManagerXXX getRateUsManager() {
        return RateUsManager;
    }

    public void setRateUsManager(RateUsManagerXXX RateUsManager) {
        this.RateUsManager = RateUsManager;
    }

    public UpdateApplicationXXX getUpdateApplication() {
        return UpdateApplication;
    }

    public void setUpdateApplication(UpdateApplicationXXX UpdateApplication) {
        this.UpdateApplication = UpdateApplication;
    }

}
