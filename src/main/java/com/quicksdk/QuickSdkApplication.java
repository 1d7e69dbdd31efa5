package com.quicksdk;

import android.app.Application;

import com.quicksdk.utility.AppConfig;

/**
 * Base application: loads the channel settings from the app's assets before anything else runs.
 */
public class QuickSdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.getInstance().load(this);
    }
}
