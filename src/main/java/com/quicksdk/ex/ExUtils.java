/*
 * Logs a throwable's full stack trace under the library tag, alongside the one-line record from
 * ExCollector.
 */
package com.quicksdk.ex;

import android.util.Log;

import com.quicksdk.constants.Constants;

public final class ExUtils {

    private ExUtils() {
    }

    public static void printThrowableInfo(Throwable throwable) {
        Log.e(Constants.LIB_TAG, Log.getStackTraceString(throwable));
    }
}
