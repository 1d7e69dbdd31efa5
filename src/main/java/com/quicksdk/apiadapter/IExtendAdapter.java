/*
 * Exposes optional channel functions chosen by an integer code, with a support check and a call
 * that returns text.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface IExtendAdapter {
    boolean isFunctionSupported(int funcCode);

    String callFunction(Activity activity, int funcCode);
}
