/*
 * Holds library-wide constants such as the version, log tag, storage prefix and flag values. All
 * are compile-time constants, so classes that use them inline the values and must be recompiled
 * after a change.
 */
package com.quicksdk.constants;

/**
 * Common definitions/constants
 */

public final class Constants {
    public static final String VERSION_NAME = "2.1.9";
    public static final int VERSION_CODE = 1;

    public static final boolean DEBUG = false;

    public static final String LIB_PREFIX = "com_quicksdk";
    public static final String DEVICE_ID_KEY = "device_id";

    public static final String FIXED_TOKEN = "YOUR_FIXED_TOKEN";

    public static final String FLAG_ON = "1";

    public static final String NULL_TEXT = "null";
    public static final String ERROR_CODE = "30001";
    public static final String LIB_TAG = "BaseLib";

}
