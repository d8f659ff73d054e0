/*
 * Holds five boolean flags that Gson reads from JSON, each bound to the key named in its
 * SerializedName annotation. FirebaseModel reaches it through its top-level "AdsManager" key. The
 * getters and setters only read and write the fields, with no checks. AdsManagerX, AdsManagerXX
 * and AdsManagerXXX repeat the same shape for the nested sections.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class AdsManager {

    /**
     * Gson only sets fields whose keys appear in the input, so a missing key leaves its flag at
     * false, Java's default for boolean.
     */
    @SerializedName("isAllAdRemove")
    private boolean isAllAdRemove;
    @SerializedName("isBannerRemove")
    private boolean isBannerRemove;
    @SerializedName("isIntertialAdRemove")
    private boolean isIntertialAdRemove;
    @SerializedName("isNativeAdRemove")
    private boolean isNativeAdRemove;
    @SerializedName("isStartRemove")
    private boolean isStartRemove;

    public boolean isIsAllAdRemove() {
        return isAllAdRemove;
    }

    public void setIsAllAdRemove(boolean isAllAdRemove) {
        this.isAllAdRemove = isAllAdRemove;
    }

    public boolean isIsBannerRemove() {
        return isBannerRemove;
    }

    public void setIsBannerRemove(boolean isBannerRemove) {
        this.isBannerRemove = isBannerRemove;
    }

    public boolean isIsIntertialAdRemove() {
        return isIntertialAdRemove;
    }

    public void setIsIntertialAdRemove(boolean isIntertialAdRemove) {
        this.isIntertialAdRemove = isIntertialAdRemove;
    }

    public boolean isIsNativeAdRemove() {
        return isNativeAdRemove;
    }

    public void setIsNativeAdRemove(boolean isNativeAdRemove) {
        this.isNativeAdRemove = isNativeAdRemove;
    }

    public boolean isIsStartRemove() {
        return isStartRemove;
    }

    public void setIsStartRemove(boolean isStartRemove) {
        this.isStartRemove = isStartRemove;
    }

}
