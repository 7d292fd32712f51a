/*
 * Runnable that, when run, asks the ad helper to show or load a draw ad into the captured
 * FrameLayout for the captured VideoItem, passing the show and dismiss callbacks. Unlike the task
 * that also holds an ad, it does not stop any ad video afterwards.
 */
package app.player;

import android.widget.FrameLayout;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;

public final class AdHideNoStopTask implements Runnable {

    public AdHideNoStopTask(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, VideoItem adViewState, Function0 onShow, Function0 onDismiss) {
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
        videoDetailAdHelper.showOrLoadDrawAd(frameLayout, adViewState, onShow, onDismiss);
    }
}
