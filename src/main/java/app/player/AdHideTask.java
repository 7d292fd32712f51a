/*
 * Runnable that asks the ad helper to show or load a draw ad for the captured VideoItem in the
 * captured FrameLayout, and then tells the captured ad to stop its video. Both steps use
 * references fixed at construction.
 */
package app.player;

import android.widget.FrameLayout;

import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;

public final class AdHideTask implements Runnable {

    public AdHideTask(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, VideoItem adViewState, Function0 onShow, Function0 onDismiss, AbstractAd abstractAd) {
        this.helper = videoDetailAdHelper;
        this.container = frameLayout;
        this.state = adViewState;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.ad = abstractAd;
    }

    public final VideoDetailAdHelper helper;
    public final FrameLayout container;
    public final VideoItem state;
    public final Function0 onShow;
    public final Function0 onDismiss;
    public final AbstractAd ad;

    @Override
    public final void run() {
        VideoDetailAdHelper videoDetailAdHelper = helper;
        FrameLayout frameLayout = container;
        VideoItem adViewState = state;
        Function0 onShow = this.onShow;
        Function0 onDismiss = this.onDismiss;
        AbstractAd abstractAd = ad;
        // Runs first; if it throws, onStopVideo is never reached.
        videoDetailAdHelper.showOrLoadDrawAd(frameLayout, adViewState, onShow, onDismiss);
        // Any Throwable from stopping the ad video is swallowed, so a failure there never leaves
        // run().
        try {
            abstractAd.onStopVideo();
        } catch (Throwable ignored) {
        }
    }
}
