/*
 * Base wrapper that each network-specific ad extends. The loader fills in the material, strategy
 * and request ids, and the app shows the ad through one of the show methods. The network's own
 * callbacks come back through the call* methods, which report events and forward to the app's
 * listener. Subclasses override the material getters, registerViewForInteraction and onDestroy,
 * whose defaults here return empty values or do nothing. Showing, posting and destroying share the
 * shown and destroyed flags. Report events need a strategy, so fillInfo must run before show for
 * anything to be reported.
 */
package com.jz.ad.core.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jz.ad.IAdListener;
import com.jz.ad.IRewardAdListener;
import com.jz.ad.ISplashAdListener;
import com.jz.ad.core.LoadParams;
import com.jz.ad.core.event.EventParams;
import com.jz.ad.core.event.EventReportHelper;
import com.jz.ad.core.net.entity.AdConfigBean;
import com.jz.ad.core.utils.AdLog;
import com.jz.ad.core.utils.AdWidgetHelper;
import com.jz.ad.core.utils.Sync;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One ad returned by an ad network, wrapped for the aggregator: its material, the strategy it was
 * loaded with, its report fields, and the callbacks that it hands on to the listener.
 *
 * @param <T> the ad network's own ad object
 */
public abstract class AbstractAd<T> {

    /** Minutes an ad stays valid when the network gives no period of its own. */
    public static final int DEFAULT_VALID_PERIOD = 30;

    /**
     * The network's ad object; isValidAd treats a null material as not valid.
     */
    private T material;
    private View adView;
    private AdConfigBean.AdStrategy strategy;
    private LoadParams loadParams;
    /**
     * Weak references, so a kept ad does not keep an activity or its views alive.
     */
    private WeakReference<Context> contextWeak;
    private WeakReference<ViewGroup> containerWeak;
    private IAdListener adListener;
    private String requestId;
    private String originalRequestId;
    private String adnAdRequestId;
    private String adnSubSrc;
    private int ecpm;
    /**
     * Position of this ad in the list a request returned; it is also reported as index.
     */
    private int listIndex;
    private long loadTime;
    /**
     * Holds elapsedRealtime at fill. Validity is measured from here, so time spent in device sleep
     * still counts.
     */
    private long fillTime;
    private boolean shown;
    private boolean destroyed;
    private boolean rewarded;
    /**
     * Counts the network's show callbacks; only the first one sends the show-callback event.
     */
    private int mShowCallbackCount;
    /** Read by reflection by the pages that limit repeated clicks. */
    private int mClickCallbackCount;
    /**
     * At most one task waits at a time, and a second post replaces the first before it runs.
     */
    private Runnable pendingTask;
    private LiveCouponInfo liveCouponInfo;
    /**
     * Extra report fields merged into every event's params. Insertion order is kept, and later
     * keys replace earlier ones.
     */
    private final Map<String, Object> reportParams = new LinkedHashMap<>();

    /** Runs the task that {@link #post} left for the main thread. */
    public static void runPostedTask(AbstractAd<?> ad) {
        Runnable task = ad.pendingTask;
        // The field is cleared before the task runs. When two posts queue two runs, the later task
        // runs once and the second run finds nothing.
        ad.pendingTask = null;
        // Covers a post made after destroyAd, which would otherwise still run.
        if (task != null && !ad.destroyed) task.run();
    }

    // ----------------------------------------------------------------- filled by the loader

    public void fillInfo(AdConfigBean.AdStrategy strategy, long startTime) {
        this.strategy = strategy;
        this.loadTime = startTime;
        // Restarts the validity window, so the ad stays valid for getValidPeriod minutes from this
        // moment.
        this.fillTime = SystemClock.elapsedRealtime();
    }

    public T getMaterial() { return material; }

    public void setMaterial(T material) { this.material = material; }

    public void setAdView(View view) { this.adView = view; }

    public View getLoadedView() { return adView; }

    public AdConfigBean.AdStrategy getStrategy() { return strategy; }

    public LoadParams getLoadParams() { return loadParams; }

    public void setLoadParams(LoadParams loadParams) {
        this.loadParams = loadParams;
        // Report fields from the load params join reportParams and can overwrite earlier keys.
        // Calling this again adds keys but never removes them.
        if (loadParams != null && loadParams.getReportExt() != null) {
            updateReportParams(loadParams.getReportExt());
        }
    }

    public void setContextWeak(WeakReference<Context> context) { this.contextWeak = context; }

    public Context getContext() { return contextWeak == null ? null : contextWeak.get(); }

    public void setListIndex(int index) { this.listIndex = index; }

    public int getListIndex() { return listIndex; }

    public void setRequestId(String id) { this.requestId = id; }

    public String getRequestId() { return requestId; }

    public void setOriginalRequestId(String id) { this.originalRequestId = id; }

    public String getOriginalRequestId() { return originalRequestId; }

    public void setAdnAdRequestId(String id) { this.adnAdRequestId = id; }

    public String getAdnAdRequestId() { return adnAdRequestId; }

    public void setAdnSubSrc(String subSrc) { this.adnSubSrc = subSrc; }

    public String getAdnSubSrc() { return adnSubSrc; }

    public int getEcpm() { return ecpm; }

    public void setEcpm(int ecpm) { this.ecpm = ecpm; }

    public LiveCouponInfo getLiveCouponInfo() { return liveCouponInfo; }

    public void setLiveCouponInfo(LiveCouponInfo info) { this.liveCouponInfo = info; }

    // ----------------------------------------------------------------- from the strategy

    public String getAdScene() { return strategy == null ? null : strategy.getAdScene(); }

    public String getAddi() { return strategy == null ? null : strategy.getAddi(); }

    public String getAdPosId() { return strategy == null ? null : strategy.getAdPosId(); }

    public String getAdnSrc() { return strategy == null ? null : strategy.getAdnSrc(); }

    public String getAdType() { return strategy == null ? null : strategy.getAdType(); }

    public boolean isBiddingAd() { return strategy != null && strategy.isBidding(); }

    /** Milliseconds the ad may stay on screen before it may be replaced; 0 means no limit. */
    public long getAllowShowDuration() { return strategy == null ? 0L : strategy.getAllowShowDuration(); }

    /** Native ads are drawn by the app from their material; express ads bring their own view. */
    public boolean isRenderNative() { return strategy != null && strategy.isNativeRender(); }

    // ----------------------------------------------------------------- report fields

    public Map<String, Object> getReportParams() { return reportParams; }

    public void updateReportParams(String key, Object value) {
        if (key != null) reportParams.put(key, value);
    }

    public void updateReportParams(Map<String, ?> params) {
        if (params == null) return;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            updateReportParams(entry.getKey(), entry.getValue());
        }
    }

    // ----------------------------------------------------------------- validity

    /** Minutes the ad stays valid after it was filled. */
    public int getValidPeriod() {
        int period = strategy == null ? 0 : strategy.getValidPeriod();
        // A strategy period of 0 or below falls back to 30 minutes, while 15 stays 15.
        return period > 0 ? period : DEFAULT_VALID_PERIOD;
    }

    public boolean isValidAd() {
        if (destroyed || material == null) return false;
        // Minutes become milliseconds as a long. A 30-minute period gives 1,800,000 ms, so an ad
        // filled 29 minutes ago is valid and one filled 31 minutes ago is not.
        return SystemClock.elapsedRealtime() - fillTime < getValidPeriod() * 60_000L;
    }

    /** A valid ad that has not been shown yet. */
    public boolean isCanShowAd() { return !shown && isValidAd(); }

    public boolean isShown() { return shown; }

    public boolean isHasCoupon() { return liveCouponInfo != null && liveCouponInfo.getHas_coupon(); }

    /** Milliseconds the coupon strip stays visible after the ad shows. */
    public long getShowAdCouponInfoDelay() { return strategy == null ? 5000L : strategy.getCouponShowDelay(); }

    // ----------------------------------------------------------------- material description

    public int getAdPatternType() { return 0; }

    public String getTitle() { return null; }

    public String getDescription() { return null; }

    public String getInitButtonText() { return null; }

    public String getIconUrl() { return null; }

    public List<String> getImageList() { return null; }

    /** 1 download, 2 deep link, 0 web page. */
    public int getInteractionType() { return 0; }

    /**
     * Only interaction type 1 counts as a download, and clicks pass this flag to the listener.
     */
    public boolean isDownloadAd() { return getInteractionType() == 1; }

    /** 0 idle, 1 active, 2 paused, 4 complete, 8 installed, 16 failed. */
    public int getDownloadStatus() { return 0; }

    public AdComplianceInfo getAdComplianceInfo() { return null; }

    public Drawable getAdLogo(Context context, int style) { return null; }

    public String getSubSrc(T ad) { return null; }

    /** The network's media view (video or image) for native rendering. */
    public View getAdView(Context context) { return adView; }

    // ----------------------------------------------------------------- showing

    public void setAdListener(IAdListener listener) { this.adListener = listener; }

    public IAdListener getAdListener() { return adListener; }

    /** Shows a full-screen ad (reward, interstitial) from the given context. */
    public void show(Context context) {
        if (context == null) {
            AdLog.print(getAdScene(), "show: no context");
            return;
        }
        if (destroyed) return;
        // The ad is marked shown before showInner runs, so isCanShowAd turns false even if the
        // network never shows it.
        shown = true;
        contextWeak = new WeakReference<>(context);
        reportEvent("ad_code_show");
        // The default showInner falls back to the container kept by an earlier container show, if
        // there is one.
        showInner(context);
    }

    /** Shows a feed, draw or splash ad inside the container. */
    public void show(ViewGroup container) {
        if (container == null) {
            AdLog.print(getAdScene(), "show: no container");
            return;
        }
        if (destroyed) return;
        // The ad is marked shown before rendering, so isCanShowAd is false from here on even if
        // rendering fails.
        shown = true;
        // Kept so that callAdClickCallback can pass the container and renderExpress can register
        // it.
        containerWeak = new WeakReference<>(container);
        reportEvent("ad_code_show");
        if (isRenderNative()) {
            renderNative(container);
        } else {
            // Express ads attach their view in this callback, which also fires onAdShow through
            // attach.
            renderExpress(view -> {
                attach(container, view);
                return Unit.INSTANCE;
            });
        }
    }

    protected void showInner(Context context) {
        ViewGroup container = containerWeak == null ? null : containerWeak.get();
        // Re-enters the container show, which reports ad_code_show again and renders into the kept
        // container.
        if (container != null) show(container);
    }

    /** Express ads hand their ready view to the callback. */
    public void renderExpress(Function1<? super View, Unit> callback) {
        Context context = getContext();
        // Without a context the stored adView is used. With one, getAdView decides, and by default
        // it also returns adView.
        View view = context == null ? adView : getAdView(context);
        // With no view the callback never runs, so nothing is attached and onAdShow is not fired.
        if (view != null && callback != null) callback.invoke(view);
        ViewGroup container = containerWeak == null ? null : containerWeak.get();
        // The whole container serves as both the click area and the creative view for the network.
        if (container != null) {
            registerViewForInteraction(container, Collections.singletonList(container),
                    Collections.singletonList(container), null);
        }
    }

    private void renderNative(ViewGroup container) {
        Context context = container.getContext();
        // A layout id of 0, or no load params, skips inflation and goes to the media-view
        // fallback.
        int layoutId = loadParams == null ? 0 : loadParams.getNativeRenderLayoutId();
        View root = null;
        if (layoutId != 0) {
            try {
                // With attachToRoot false the view gets the container's layout params, and attach
                // adds it later.
                root = LayoutInflater.from(context).inflate(layoutId, container, false);
            } catch (RuntimeException e) {
                // A bad layout id is logged and treated like no layout.
                AdLog.print(getAdScene(), e);
            }
        }
        AdWidgetHelper helper = null;
        // Only a ViewGroup root can host the widget helper. A plain inflated view is dropped in
        // favour of the media view or the text fallback.
        if (root instanceof ViewGroup) {
            helper = new AdWidgetHelper(this, (ViewGroup) root);
            helper.bind();
        } else {
            View media = getAdView(context);
            if (media != null) {
                root = media;
            } else {
                TextView text = new TextView(context);
                // The title wins over the description; if both are null, the text view is empty.
                text.setText(getTitle() != null ? getTitle() : getDescription());
                // a grey card with white centred text, seen on the player's black ad pages too
                text.setBackgroundColor(0xFF444444);
                text.setTextColor(0xFFFFFFFF);
                text.setGravity(android.view.Gravity.CENTER);
                root = text;
            }
        }
        attach(container, root);
        // The root alone serves as the click and creative view, and the helper, if any, is passed
        // to the four-argument overload.
        List<View> clicks = new ArrayList<>();
        clicks.add(root);
        registerViewForInteraction(container, clicks, clicks, helper);
    }

    private void attach(ViewGroup container, View view) {
        // A view still held by another parent is detached first, since addView throws for a view
        // that already has a parent.
        if (view.getParent() instanceof ViewGroup && view.getParent() != container) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears whatever the container showed before, including an earlier ad.
        container.removeAllViews();
        if (view.getParent() == null) container.addView(view);
        // onAdShow fires on attach, separately from the network's own show callback in
        // callAdShowCallback.
        if (adListener != null) adListener.onAdShow(this);
    }

    /** Hands the views to the ad network, which reports exposure and clicks on them. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViewList,
                                           List<View> creativeViewList) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViewList,
                                           List<View> creativeViewList, AdWidgetHelper helper) {
        // The helper is ignored by default; subclasses that need it override this overload.
        registerViewForInteraction(container, clickViewList, creativeViewList);
    }

    /** Leaves a task for the main thread; {@link #runPostedTask} runs it. */
    protected void post(Runnable task) {
        // The task is stored before scheduling, so the main-thread run picks up the latest task.
        pendingTask = task;
        Sync.INSTANCE.runOnMain(() -> runPostedTask(this));
    }

    public void onResume() {}

    public void onStopVideo() {}

    protected void onDestroy() {}

    public void destroyAd() {
        // A second call returns at once, so onDestroy runs at most once.
        if (destroyed) return;
        destroyed = true;
        // Drops any task that is still waiting for the main thread.
        pendingTask = null;
        try {
            // A runtime exception from the network's cleanup is only logged, so the listener is
            // still cleared afterwards.
            onDestroy();
        } catch (RuntimeException e) {
            AdLog.print(getAdScene(), e);
        }
        adListener = null;
    }

    public boolean isDestroyed() { return destroyed; }

    // ----------------------------------------------------------------- callbacks from the network

    public void callAdShowCallback() {
        mShowCallbackCount++;
        // Repeated show callbacks from the network still reach the listener each time but are
        // reported only once.
        if (mShowCallbackCount == 1) reportEvent("ad_code_show_callback");
        if (adListener != null) adListener.onAdShowCallback(this);
    }

    public void callAdClickCallback() {
        mClickCallbackCount++;
        // Each click is reported and counted. The listener gets the container, or null once it is
        // gone or when the ad was shown from a context only.
        reportEvent("ad_code_click_callback");
        View view = containerWeak == null ? null : containerWeak.get();
        if (adListener != null) adListener.onAdClicked(view, this, isDownloadAd());
    }

    public void callAdClose() {
        reportEvent("ad_code_close");
        if (adListener != null) adListener.onAdClose(this);
    }

    public void callAdSkipped() {
        reportEvent("ad_code_splash_skip_click");
        // A listener without the splash interface gets onAdClose instead, so a skip still ends the
        // ad for it.
        if (adListener instanceof ISplashAdListener) ((ISplashAdListener) adListener).onAdSkipped(this);
        else if (adListener != null) adListener.onAdClose(this);
    }

    public void callAdReward(boolean arrived) {
        // The reward event goes out only once; later calls with true only reach the listener.
        if (arrived && !rewarded) {
            rewarded = true;
            reportEvent("ad_code_reward");
        }
        // The listener hears every call, whether or not the reward arrived, but only if it is a
        // reward listener.
        if (adListener instanceof IRewardAdListener) ((IRewardAdListener) adListener).onRewardArrived(this, arrived);
    }

    public void callAdRenderFail(int code, String message) {
        AdLog.print(getAdScene(), "render fail code=" + code + ", msg=" + message);
        if (adListener != null) adListener.onAdRenderFail(this, code, message);
    }

    public void callAdVideoLoad() { logAdD("video load"); }

    public void callAdVideoLoadError() { callAdVideoLoadError(-1, null); }

    public void callAdVideoLoadError(int code, String message) {
        if (adListener != null) adListener.onAdVideoError(this, code, message);
    }

    public void callAdVideoPlayStart() {
        if (adListener != null) adListener.onAdVideoStart(this);
    }

    public void callAdVideoPlayPause() { logAdD("video pause"); }

    public void callAdVideoPlayContinue() { logAdD("video continue"); }

    public void callAdVideoProcessUpdate(long current, long duration) {}

    public void callAdVideoPlayComplete() {
        if (adListener != null) adListener.onAdVideoComplete(this);
    }

    public void callAdDownloadIdle() { logAdD("download idle"); }

    public void callAdDownloadActive() { logAdD("download active"); }

    public void callAdDownloadPaused() { logAdD("download paused"); }

    public void callAdDownloadComplete() { logAdD("download complete"); }

    public void callAdDownloadFailed() { logAdD("download failed"); }

    public void callAdInstalled() { logAdD("installed"); }

    protected void logAdD(String message) {
        AdLog.print(getAdScene(), message);
    }

    private void reportEvent(String eventId) {
        // Without a strategy no event is built, so an ad not filled through fillInfo reports
        // nothing.
        if (strategy == null) return;
        // Each event builds fresh params from the ad's current fields, so a changed ecpm shows up
        // in later events.
        EventParams params = EventParams.build(this);
        EventReportHelper.report(eventId, params);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{scene=" + getAdScene() + ", addi=" + getAddi()
                + ", ecpm=" + ecpm + ", index=" + listIndex + "}";
    }
}
