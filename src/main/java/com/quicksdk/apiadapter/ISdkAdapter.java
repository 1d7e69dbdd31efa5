/*
 * The lifecycle a channel adapter implements: init, update check and exit on an activity, whether
 * exit shows its own dialog, and version strings.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    boolean isShowExitDialog();

    void init(Activity activity);

    void checkUpdate(Activity activity);

    void exit(Activity activity);

    String getSdkSubVersion();

    String getChannelSdkVersion();
}
