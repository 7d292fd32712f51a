/*
 * Defers one renderAd call on the helper, drawing the captured AdData into the captured
 * FrameLayout when the Runnable runs. The start and end callbacks are handed to the helper as they
 * are.
 */
package app.video.player;

import android.widget.FrameLayout;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;

public final class AdRenderRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final FrameLayout adContainer;

    public final AdData adData;

    public final Function0 onStart;

    public final Function0 onEnd;

    public AdRenderRunnable(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, AdData adData, Function0 function0, Function0 function02) {
        this.helper = videoDetailAdHelper;
        this.adContainer = frameLayout;
        this.adData = adData;
        this.onStart = function0;
        this.onEnd = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoDetailAdHelper this$0 = this.helper;
        FrameLayout adContainer = this.adContainer;
        AdData adData = this.adData;
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        // This is the same call VideoAdStopRunnable makes first, but here no video is stopped
        // afterwards.
        this$0.renderAd(adContainer, adData, onStart, onEnd);
    }
}
