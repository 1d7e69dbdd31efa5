package com.quicksdk.apiadapter.downjoy;

/**
 * The channel adapter's log tag, shared by the other adapters of this channel.
 */
public class ActivityAdapter {
    public static final String TAG = "channel.downjoy";
}
