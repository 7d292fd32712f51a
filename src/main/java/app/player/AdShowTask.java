/*
 * Runnable that, when run, asks the ad helper to show or load its non-scrolling draw ad into the
 * captured FrameLayout for the captured VideoItem, forwarding the show and dismiss callbacks. It
 * does nothing besides that one call.
 */
package app.player;

import android.widget.FrameLayout;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;

public final class AdShowTask implements Runnable {

    public AdShowTask(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, VideoItem adViewState, Function0 onShow, Function0 onDismiss) {
        this.helper = videoDetailAdHelper;
        this.container = frameLayout;
        this.state = adViewState;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    public final VideoDetailAdHelper helper;
    public final FrameLayout container;
    public final VideoItem state;
    public final Function0 onShow;
    public final Function0 onDismiss;

    @Override
    public final void run() {
        VideoDetailAdHelper videoDetailAdHelper = helper;
        FrameLayout frameLayout = container;
        VideoItem adViewState = state;
        Function0 onShow = this.onShow;
        Function0 onDismiss = this.onDismiss;
        videoDetailAdHelper.showOrLoadNotScrollDrawAd(frameLayout, adViewState, onShow, onDismiss);
    }
}
