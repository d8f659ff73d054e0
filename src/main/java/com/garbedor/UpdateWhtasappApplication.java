package com.garbedor;

import android.app.Application;

public class UpdateWhtasappApplication extends Application {

    private static UpdateWhtasappApplication instance;

    public static UpdateWhtasappApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
