/*
 * Holds the aggregator's state for the whole process in one instance: the Application and
 * InitConfig that init sets once, the ad configs of each scene, and the app-status listeners. init
 * keeps the config and loads the scene configs from the app's source. It also counts started
 * activities, so listeners hear on the main thread when the app goes to the background and comes
 * back. Scene configs come from refreshAdConfigs, from setAdConfig, or from the defaults that
 * getAdConfig fills in when a scene is asked for.
 */
package com.jz.ad.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jz.ad.IImageLoader;
import com.jz.ad.IInterceptor;
import com.jz.ad.IRuntime;
import com.jz.ad.InitConfig;
import com.jz.ad.core.net.entity.AdConfigBean;
import com.jz.ad.core.utils.AdLog;
import com.jz.ad.core.utils.Sync;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/** The aggregator's state: the app it runs in, the init config and the ad configs of the scenes. */
public final class AGGInner {

    public static final AGGInner instance = new AGGInner();

    private Application app;
    private InitConfig initConfig;
    private final Map<String, AdConfigBean> adConfigs = new ConcurrentHashMap<>();
    private final List<IAppStatusCallback> appStatusMonitors = new CopyOnWriteArrayList<>();
    /**
     * Tasks waiting for the main thread; each main-thread callback scheduled by post runs one of
     * them, oldest first.
     */
    private final ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    private int startedActivities;

    private AGGInner() {}

    public static AGGInner getInstance() { return instance; }

    /** Runs the oldest task that was posted to the main thread. */
    public static void runPostedTask(AGGInner inner) {
        // poll gives null on an empty queue, so a callback that finds nothing does nothing.
        Runnable task = inner.pendingTasks.poll();
        if (task != null) task.run();
    }

    public boolean isInit() { return initConfig != null; }

    public Application getApp() { return app; }

    public InitConfig getInitConfig() { return initConfig; }

    public IRuntime getRuntime() { return initConfig.getRuntime(); }

    public IInterceptor getInterceptor() { return initConfig.getInterceptor(); }

    public IImageLoader getImageLoader() { return initConfig == null ? null : initConfig.getImageLoader(); }

    public synchronized void init(Application app, InitConfig config) {
        // A second init is ignored, so the first Application and config stay in place.
        if (isInit()) return;
        this.app = app;
        this.initConfig = config;
        // The config can turn debug logging on but cannot turn it off once it is on.
        AdLog.debug = AdLog.debug || config.getDebug();
        refreshAdConfigs();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment: only the start that takes the count from 0 to 1 reports the
                // foreground (false).
                if (startedActivities++ == 0) post(() -> notifyAppStatus(false));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement: only the stop that takes the count from 1 to 0 reports the
                // background (true).
                if (--startedActivities == 0) post(() -> notifyAppStatus(true));
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    private void post(Runnable task) {
        // The task is queued before its callback is scheduled, and each post adds one task and one
        // callback, so the two counts match.
        pendingTasks.add(task);
        Sync.INSTANCE.runOnMain(() -> runPostedTask(this));
    }

    private void notifyAppStatus(boolean background) {
        // CopyOnWriteArrayList iterates over a snapshot, so a monitor added during notification
        // does not disturb the loop.
        for (IAppStatusCallback callback : appStatusMonitors) callback.onAppBackground(background);
    }

    public void addAppStatusMonitor(IAppStatusCallback callback) {
        appStatusMonitors.add(callback);
    }

    /** Reads the ad configs again from the app's source. */
    public void refreshAdConfigs() {
        // With no init config or no source, every scene config is dropped, and getAdConfig falls
        // back to defaults.
        if (initConfig == null || initConfig.getAdConfigSource() == null) {
            adConfigs.clear();
            return;
        }
        try {
            List<AdConfigBean> configs = initConfig.getAdConfigSource().invoke();
            // The map is cleared only after the source has returned, so a source that throws
            // leaves the previous configs in place.
            adConfigs.clear();
            // When two configs name the same scene, the later one wins.
            for (AdConfigBean config : configs) adConfigs.put(config.getAdScene(), config);
        } catch (RuntimeException e) {
            AdLog.print(e);
        }
    }

    public void setAdConfig(AdConfigBean config) {
        // Stays until the next refreshAdConfigs clears the map.
        adConfigs.put(config.getAdScene(), config);
    }

    /** The scene's config from the app's source, else the default one. */
    public AdConfigBean getAdConfig(String adScene) {
        AdConfigBean config = adConfigs.get(adScene);
        if (config == null) {
            // A scene not in the map gets a default built from its name, and that default is
            // cached. Later calls return the same object, and sceneCount counts it.
            config = DefaultAdConfigs.INSTANCE.forScene(adScene);
            adConfigs.put(adScene, config);
        }
        return config;
    }

    public int sceneCount() { return adConfigs.size(); }
}
