/*
 * Stand-in for the Firebase Realtime Database client: the data under a reference, mapped onto
 * model classes with Gson, so @SerializedName keys hold.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement data;

    DataSnapshot(JsonElement data) {
        this.data = data;
    }

    public <T> T getValue(Class<T> valueType) {
        // Real Firebase ignores @SerializedName and maps @PropertyName names.
        return new Gson().fromJson(data, valueType);
    }
}
