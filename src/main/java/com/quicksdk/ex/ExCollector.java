/*
 * Records a caught error by logging it on one line under the library tag, together with the step
 * where it was caught.
 */
package com.quicksdk.ex;

import android.util.Log;

import com.quicksdk.constants.Constants;

public final class ExCollector {

    private ExCollector() {
    }

    public static void reportError(Throwable throwable, ExNode node) {
        Log.e(Constants.LIB_TAG, "error at " + node + ": " + throwable);
    }
}
