/*
 * Runnable that sends one HTTP request through HttpClientUtil and routes the reply to the callback
 * registered in the manager's map. Because the request is only enqueued, run returns at once and
 * the reply arrives later on another thread.
 */
package app.bridge.network;

import java.util.HashMap;
import java.util.Map;

public final class PostRequestTask implements Runnable {

    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final String data;
    public final AsyncCallManager manager;
    public PostRequestTask(AsyncCallManager asyncCallManager, String url, String method,
                           HashMap<String, String> headers, String data) {
        this.manager = asyncCallManager;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.data = data;
    }

    @Override
    public void run() {
        // Only exceptions thrown while building or enqueuing the request reach the catch; network
        // failures come back as text through onResult.
        try {
            HttpClientUtil.request(this.url, this.method, this.headers, this.data,
                    new HttpClientUtil.ResponseCallback() {
                        @Override
                        public void onResult(String result) {
                            // callbacks are registered under the request url
                            AsyncCallManager.Callback2 cb2 = manager.callbacks.get(url);
                            // A missing entry, for example one already removed by an earlier
                            // completion, drops the result silently.
                            if (cb2 != null) {
                                cb2.onSuccess(result);
                            }
                        }
                    });
        } catch (Exception e) {
            AsyncCallManager.Callback2 callback = manager.callbacks.get(url);
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
        }
    }
}
