package com.lib.dsbridge.bridge.wendu.dsbridge;

/**
 * The callback a bridge method of the web page gets as its second argument: the same answer
 * channel as {@link CompletionHandler}, under the name the app's JS API objects use.
 */
public interface JsCallback<T> extends CompletionHandler<T> {
}
