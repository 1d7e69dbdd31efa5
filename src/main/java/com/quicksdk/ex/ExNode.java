package com.quicksdk.ex;

/**
 * The step at which an error was caught.
 */
public enum ExNode {
    INIT, EXIT, PAY
}
