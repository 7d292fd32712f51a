/*
 * Runnable that hands one message to a JavaScript callback's complete method; BridgeCallback posts
 * it to the main looper so the completion runs on the UI thread.
 */
package app.bridge.network;

import com.lib.dsbridge.bridge.wendu.dsbridge.JsCallback;

public final class CompleteTask implements Runnable {
    public final JsCallback callback;

    public final String message;

    public CompleteTask(
            JsCallback callback,
            String message
    ) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.complete(message);
    }
}
