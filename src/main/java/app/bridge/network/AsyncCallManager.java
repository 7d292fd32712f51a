/*
 * Holds the shared state for asynchronous bridge calls: a pool of ten threads for running work and
 * a concurrent map of pending callbacks keyed by string.
 */
package app.bridge.network;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncCallManager {
    public interface Callback2 {
        void onFailure(String error);

        void onSuccess(String result);
    }

    public ExecutorService executor = Executors.newFixedThreadPool(10);
    public ConcurrentHashMap<String, Callback2> callbacks = new ConcurrentHashMap<>();

    public AsyncCallManager() {
        new ConcurrentHashMap<>();
    }
}
