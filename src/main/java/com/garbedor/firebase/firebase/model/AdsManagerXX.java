/*
 * Mirrors AdsManager field for field and is bound as the "AdsManager" section under
 * Comupdateforwhatsapp. Gson fills each boolean from the JSON key in its annotation. The getters
 * and setters add no logic, so whatever the JSON held, or false, is what callers see. Adding a key
 * means adding a field, an annotation and accessors here and in each sibling class that should
 * carry it.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class AdsManagerXX {

    /**
     * A flag whose key is missing keeps Java's default of false. Callers cannot tell a missing key
     * from an explicit false.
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
