/*
 * Keeps each preference key string in one place, so every reader and writer of a flag uses the
 * same key.
 */
package com.garbedor.Constant;

/**
 * SharedPreferences keys used by SessionManager.
 */
public class APIConstants {

    public static final String KEY_FIRST_TIME = "isFirstTimeOpen";
    public static final String KEY_ISUPDATE = "isCheckUpdates";
    public static final String KEY_SECOND_TIME = "isSecondTimeOpen";
    public static final String KEY_Rate_CONDITION = "isRateCondition";
}
