/*
 * Receives the outcome of channel SDK initialisation: success, or failure with a message and
 * trace.
 */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
