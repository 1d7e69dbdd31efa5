/*
 * Receives the outcome of an exit request: success, or failure with a message and trace.
 */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
