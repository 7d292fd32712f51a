/*
 * Adapts an asynchronous result to a JavaScript callback. Either outcome posts a CompleteTask to
 * the main looper, so the callback runs on the UI thread, and then removes this entry from the
 * manager's pending map under its key.
 */
package app.bridge.network;

import android.os.Handler;
import android.os.Looper;

import com.lib.dsbridge.bridge.wendu.dsbridge.JsCallback;

public final class BridgeCallback implements AsyncCallManager.Callback2 {
    public final JsCallback callback;

    public final String key;

    public final AsyncCallManager manager;

    public BridgeCallback(JsCallback callback, AsyncCallManager manager, String key) {
        this.manager = manager;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onFailure(String error) {
        new Handler(Looper.getMainLooper()).post(new CompleteTask( callback, error));
        this.manager.callbacks.remove(this.key);
    }


    @Override
    public void onSuccess(String result) {
        new Handler(Looper.getMainLooper()).post(new CompleteTask( callback, result));
        this.manager.callbacks.remove(this.key);
    }

}
