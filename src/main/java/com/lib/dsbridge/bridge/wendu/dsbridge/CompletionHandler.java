package com.lib.dsbridge.bridge.wendu.dsbridge;

/**
 * The answer channel of an asynchronous JS API call of the bridge: the native side completes it
 * with a value (or without one), or sends progress data while the call stays open.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
