// Stand-in for the video engine SDK's player (com.ss.ttvideoengine.TTVideoEngine), which is not
// served. It decodes nothing: prepare() reports prepared, play() runs a clock on the main looper that
// reports progress and then completion at the episode's duration, read from the source URL's
// `duration` query parameter (seconds; 60 when the URL has none). Preload tasks fetch the first bytes
// of a direct URL and remember how many were read.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.EngineStrategyListener;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.Error;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_PLAYABLE = 1;
    public static final int LOAD_STATE_STALLED = 2;
    static final int TICK_MS = 250;
    static final int DEFAULT_DURATION_MS = 60_000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService PRELOADER = Executors.newSingleThreadExecutor();
    private static final AtomicInteger PRELOAD_GENERATION = new AtomicInteger();
    private static final Map<String, Long> CACHED = new ConcurrentHashMap<>();
    private static final java.util.Set<String> CANCELLED = ConcurrentHashMap.newKeySet();
    private static final List<StrategySource> STRATEGY_SOURCES = new ArrayList<>();
    private static EngineStrategyListener strategyListener;
    private static boolean strategyEnabled;

    private final Context context;
    private final Map<Integer, Integer> options = new HashMap<>();
    private StrategySource source;
    private VideoEngineCallback callback;
    private VideoInfoListener infoListener;
    private VideoEngineInfoListener engineInfoListener;
    private Surface surface;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private int loadState;
    private boolean prepared;
    private boolean released;
    private int durationMs;
    private int positionMs;
    private int startTimeMs;
    private boolean started;
    private float speed = 1f;
    private float volume = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (released || playbackState != PLAYBACK_STATE_PLAYING) return;
            positionMs = Math.min(durationMs, positionMs + Math.round(TICK_MS * speed));
            if (callback != null) callback.onCurrentPlaybackTimeUpdate(TTVideoEngine.this, positionMs);
            if (positionMs >= durationMs) {
                setState(PLAYBACK_STATE_STOPPED);
                if (callback != null) callback.onCompletion(TTVideoEngine.this);
            } else {
                MAIN.postDelayed(this, TICK_MS);
            }
        }
    };

    public TTVideoEngine(Context context) {
        this.context = context;
    }

    public void setSource(StrategySource source) {
        MAIN.removeCallbacks(tick);
        this.source = source;
        prepared = false;
        started = false;
        positionMs = 0;
        durationMs = 0;
        if (playbackState != PLAYBACK_STATE_STOPPED) setState(PLAYBACK_STATE_STOPPED);
    }

    public StrategySource getStrategySource() {
        return source;
    }

    public String getVideoID() {
        return source == null ? null : source.vid();
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    public void setVideoInfoListener(VideoInfoListener listener) {
        this.infoListener = listener;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
        this.engineInfoListener = listener;
    }

    /**
     * Options are only recorded in this map and never read back, so none of them changes playback
     * here, unlike the SDK, where they configure the player.
     */
    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    public void setAutoRangeRead(int mode, int size) {
        options.put(-mode, size);
    }

    /**
     * No audio plays here; the louder of the two channels is only remembered so that getVolume can
     * return it, while the SDK sets the player's output volume.
     */
    public void setVolume(float left, float right) {
        volume = Math.max(left, right);
    }

    public void setPlaybackParams(PlaybackParams params) {
        if (params != null && params.getSpeed() > 0) speed = params.getSpeed();
    }

    /** As the SDK's: the position the next start of playback begins at, also when set after prepare(). */
    public void setStartTime(int startTimeMs) {
        this.startTimeMs = Math.max(0, startTimeMs);
        if (prepared && !started) positionMs = Math.min(this.startTimeMs, durationMs);
    }

    /**
     * The surface is only held here and no frame is ever drawn into it, whereas the SDK's player
     * renders the video into the surface it is given.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceSync(Surface surface) {
        this.surface = surface;
    }

    /**
     * The view is ignored and the mode is only recorded under a spare key, so nothing is scaled,
     * whereas the SDK applies the mode to how the video fills the view.
     */
    public void setDisplayMode(View view, int mode) {
        options.put(Integer.MIN_VALUE, mode);
    }

    /** Nothing is decoded, so there is no frame to draw. */
    public void forceDraw() {
    }

    public void prepare() {
        if (released || prepared) return;
        String url = source instanceof DirectUrlSource ? ((DirectUrlSource) source).firstUrl() : null;
        if (url == null || url.isEmpty()) {
            setState(PLAYBACK_STATE_ERROR);
            if (callback != null) callback.onError(new Error("kTTVideoErrorDomainVideoOwnPlayer", -499988, "no playable url"));
            return;
        }
        durationMs = durationOf(url);
        positionMs = Math.min(startTimeMs, durationMs);
        prepared = true;
        loadState = LOAD_STATE_PLAYABLE;
        if (callback != null) {
            callback.onLoadStateChanged(this, loadState);
            callback.onPrepared(this);
        }
    }

    public void play() {
        if (released) return;
        if (!prepared) prepare();
        if (!prepared || playbackState == PLAYBACK_STATE_PLAYING) return;
        if (positionMs >= durationMs) positionMs = 0;
        started = true;
        setState(PLAYBACK_STATE_PLAYING);
        MAIN.removeCallbacks(tick);
        MAIN.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) return;
        MAIN.removeCallbacks(tick);
        setState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        MAIN.removeCallbacks(tick);
        positionMs = 0;
        if (playbackState != PLAYBACK_STATE_STOPPED) setState(PLAYBACK_STATE_STOPPED);
    }

    /**
     * The clock moves at once and success is reported before this method returns; the position is
     * clamped to the duration, which is 0 before prepare(). The SDK reports a seek's completion
     * only once the player has reached the new position.
     */
    public void seekTo(int positionMs, SeekCompletionListener listener) {
        started = true;
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        if (listener != null) listener.onCompletion(true);
    }

    public void release() {
        MAIN.removeCallbacks(tick);
        released = true;
        prepared = false;
        playbackState = PLAYBACK_STATE_STOPPED;
        callback = null;
        surface = null;
    }

    /**
     * Releases synchronously on the caller's thread, unlike the SDK, which hands the release off
     * the caller's thread.
     */
    public void releaseAsync() {
        release();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getLoadState() {
        return loadState;
    }

    public int getDuration() {
        return durationMs;
    }

    public int getCurrentPlaybackTime() {
        return positionMs;
    }

    public float getVolume() {
        return volume;
    }

    public float getSpeed() {
        return speed;
    }

    private void setState(int state) {
        playbackState = state;
        if (callback != null) callback.onPlaybackStateChanged(this, state);
    }

    /**
     * For example, duration=12.5 gives 12500 ms, and a value that does not parse falls back to
     * 60000 ms, just as a URL without the parameter does. The SDK takes the length from the media
     * itself.
     */
    static int durationOf(String url) {
        try {
            String seconds = Uri.parse(url).getQueryParameter("duration");
            if (seconds != null) return (int) Math.round(Double.parseDouble(seconds) * 1000);
        } catch (RuntimeException ignored) {
        }
        return DEFAULT_DURATION_MS;
    }

    public interface SeekCompletionListener {
        void onCompletion(boolean success);
    }

    // --- preload and strategy ---

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    /** Reads up to the item's preload size from its direct URL off the main thread. */
    public static void addTask(PreloaderURLItem item) {
        int generation = PRELOAD_GENERATION.get();
        if (item.source != null) CANCELLED.remove(item.source.vid());
        PRELOADER.execute(() -> {
            if (generation != PRELOAD_GENERATION.get()) return;
            if (item.source != null && CANCELLED.remove(item.source.vid())) return;
            String url = item.source instanceof DirectUrlSource ? ((DirectUrlSource) item.source).firstUrl() : null;
            long read = 0;
            String error = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestProperty("Range", "bytes=0-" + (item.preloadSize - 1));
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    int n;
                    while (read < item.preloadSize && (n = in.read(buf)) > 0) read += n;
                } finally {
                    conn.disconnect();
                }
                CACHED.put(item.source.vid(), read);
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            if (item.listener != null && generation == PRELOAD_GENERATION.get()) {
                boolean ok = error == null;
                String err = error;
                MAIN.post(() -> item.listener.onPreloadResult(item.source, ok, err));
            }
        });
    }

    /** Drops a queued preload of the source with this key (its vid) before it starts. */
    public static void cancelPreloadTask(String key) {
        if (key != null) CANCELLED.add(key);
    }

    public static void cancelAllPreloadTasks() {
        PRELOAD_GENERATION.incrementAndGet();
    }

    public static long quickGetCacheFileSize(String vid) {
        Long size = vid == null ? null : CACHED.get(vid);
        return size == null ? 0 : size;
    }

    /**
     * Both arguments are ignored here; the only effect is that later setStrategySources calls
     * queue 800 KiB preloads, while the SDK chooses its strategy by type and scene.
     */
    public static void enableEngineStrategy(int type, int scene) {
        strategyEnabled = true;
    }

    /**
     * The listener is kept but never called, because no pre-render engine is ever made here.
     */
    public static void setEngineStrategyListener(EngineStrategyListener listener) {
        strategyListener = listener;
    }

    public static synchronized void setStrategySources(List<? extends StrategySource> sources) {
        STRATEGY_SOURCES.clear();
        if (sources != null) STRATEGY_SOURCES.addAll(sources);
        for (StrategySource s : STRATEGY_SOURCES) {
            if (strategyEnabled && s instanceof DirectUrlSource) addTask(new PreloaderURLItem(s, 800 * 1024));
        }
    }

    public static synchronized void clearAllStrategy() {
        STRATEGY_SOURCES.clear();
        strategyEnabled = false;
    }

    /** The stand-in keeps no pre-rendered engines, so there is none to hand over. */
    public static TTVideoEngine removePreRenderEngine(String vid) {
        return null;
    }
}
