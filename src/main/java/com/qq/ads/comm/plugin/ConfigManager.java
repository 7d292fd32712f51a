/*
 * Keeps one shared, lazily created instance that holds the current config, a retry count and the
 * pending, current and failed URL lists in volatile fields. recordEvent, updateUrls and refresh
 * each hand this instance and their arguments to gdtadv.getVresult under their own integer
 * selector, so all their work happens on that side.
 */
package com.qq.ads.comm.plugin;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import yaq.gdtadv;

// Method bodies are dispatched to native code through gdtadv.
public class ConfigManager {

    private static final String logTag = Constants.TAG;

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * object.
     */
    private static volatile ConfigManager instance;

    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Lets refresh be handed to anything that takes a Runnable, such as an executor or a handler.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };


    private volatile ConfigData config;
    private volatile int retryCount;
    private volatile List<String> pendingUrls;
    private volatile String currentUrl;
    private volatile List<String> failedUrls;

    private ConfigManager() {}

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating one.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    private void recordEvent(String url, long responseTime, int code) {
        gdtadv.getVresult(553, 0, this, url, responseTime, code);
    }

    public void updateUrls(List<String> urls, boolean force) {
        gdtadv.getVresult(554, 0, this, urls, force);
    }

    public void refresh() {
        gdtadv.getVresult(555, 0, this);
    }
}
