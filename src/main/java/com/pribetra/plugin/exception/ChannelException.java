package com.pribetra.plugin.exception;

/**
 * Thrown when no channel can be found, or a source of it cannot be read.
 */
public class ChannelException extends Exception {
    public ChannelException() {
    }
}
