/*
 * Carries the options of one ad request: filled through Builder, then read by the aggregator's
 * loaders and by AdSceneRequest. The builder writes straight into a single LoadParams, and build
 * returns that same object, so builder calls made after build still change params already handed
 * out. Unset fields keep Java defaults, except fullSplash, which starts true, and splashTimeOut,
 * which starts at 4200.
 */
package com.jz.ad.core;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a caller asks of one ad request: sizes, rendering, splash options and report fields. */
public class LoadParams {

    private boolean loadAndShow;
    private float acceptedAdWidthDp;
    private float acceptedAdHeightDp;
    private boolean allowFullClick;
    private int nativeRenderLayoutId;
    private int nativeLiveRenderLayoutId;
    private boolean feedForceSmallPic;
    private boolean videoPlayMuted;
    private boolean canInterruptVideoPlay;
    /**
     * Splash is full screen unless the caller sets this to false.
     */
    private boolean fullSplash = true;
    private boolean shakable;
    /**
     * This value is used as given when the builder's splashTimeOut is never called.
     */
    private int splashTimeOut = 4200;
    private View splashBottomArea;
    /**
     * Null until the builder's reportExt is called with a map.
     */
    private Map<String, Object> reportExt;
    /**
     * Free-form extras, never null. ext(key, value) adds an entry or replaces one, and a replaced
     * key keeps its first position.
     */
    private final Map<String, Object> ext = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Show the first ad as soon as it is loaded. */
    public boolean isLoadAndShow() { return loadAndShow; }

    public float getAcceptedAdWidthDp() { return acceptedAdWidthDp; }

    public float getAcceptedAdHeightDp() { return acceptedAdHeightDp; }

    public boolean getAllowFullClick() { return allowFullClick; }

    public int getNativeRenderLayoutId() { return nativeRenderLayoutId; }

    public int getNativeLiveRenderLayoutId() { return nativeLiveRenderLayoutId; }

    public boolean getFeedForceSmallPic() { return feedForceSmallPic; }

    public boolean getVideoPlayMuted() { return videoPlayMuted; }

    public boolean getCanInterruptVideoPlay() { return canInterruptVideoPlay; }

    public boolean getFullSplash() { return fullSplash; }

    public boolean getShakable() { return shakable; }

    public int getSplashTimeOut() { return splashTimeOut; }

    public View getSplashBottomArea() { return splashBottomArea; }

    /** Fields added to every event the request and its ads report. */
    public Map<String, Object> getReportExt() { return reportExt; }

    /**
     * Null both for a missing key and for a key stored with a null value.
     */
    public Object getExt(String key) { return ext.get(key); }

    /**
     * Returns the live map rather than a copy, so changes made through it reach these params.
     */
    public Map<String, Object> getExt() { return ext; }

    public static class Builder {
        /**
         * The one instance that every setter writes to and that build hands out.
         */
        private final LoadParams params = new LoadParams();

        public Builder loadAndShow(boolean value) { params.loadAndShow = value; return this; }

        public Builder acceptedAdWidthDp(float value) { params.acceptedAdWidthDp = value; return this; }

        public Builder acceptedAdHeightDp(float value) { params.acceptedAdHeightDp = value; return this; }

        public Builder allowFullClick(boolean value) { params.allowFullClick = value; return this; }

        public Builder nativeRenderLayoutId(int value) { params.nativeRenderLayoutId = value; return this; }

        public Builder nativeLiveRenderLayoutId(int value) { params.nativeLiveRenderLayoutId = value; return this; }

        public Builder feedForceSmallPic(boolean value) { params.feedForceSmallPic = value; return this; }

        public Builder videoPlayMuted(boolean value) { params.videoPlayMuted = value; return this; }

        public Builder canInterruptVideoPlay(boolean value) { params.canInterruptVideoPlay = value; return this; }

        public Builder fullSplash(boolean value) { params.fullSplash = value; return this; }

        public Builder shakable(boolean value) { params.shakable = value; return this; }

        public Builder splashTimeOut(int value) { params.splashTimeOut = value; return this; }

        public Builder splashBottomArea(View value) { params.splashBottomArea = value; return this; }

        public Builder reportExt(Map<String, ?> value) {
            // The caller's map is copied in its own order, so later changes to that map don't
            // reach the params; passing null clears the field.
            params.reportExt = value == null ? null : new LinkedHashMap<>(value);
            return this;
        }

        public Builder ext(String key, Object value) { params.ext.put(key, value); return this; }

        /**
         * Returns the same object on each call, so two builds from one builder share their params.
         */
        public LoadParams build() { return params; }
    }
}
