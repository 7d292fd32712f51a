/*
 * Defers two steps: rendering an ad into its container through the helper, then telling the
 * wrapped ad to stop its video. All inputs are captured when the Runnable is created and used once
 * when it runs.
 */
package app.video.player;

import android.widget.FrameLayout;

import com.jz.ad.core.model.AbstractAd;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;

public final class VideoAdStopRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final FrameLayout adContainer;

    public final AdData adData;

    public final Function0 onStart;

    public final Function0 onEnd;

    public final AbstractAd wrapAd;

    public VideoAdStopRunnable(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, AdData adData, Function0 function0, Function0 function02, AbstractAd abstractAd) {
        this.helper = videoDetailAdHelper;
        this.adContainer = frameLayout;
        this.adData = adData;
        this.onStart = function0;
        this.onEnd = function02;
        this.wrapAd = abstractAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoDetailAdHelper this$0 = this.helper;
        FrameLayout adContainer = this.adContainer;
        AdData adData = this.adData;
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        AbstractAd wrapAd = this.wrapAd;
        // Rendering happens before onStopVideo and is outside the try, so an exception from
        // renderAd propagates and the stop call never runs.
        this$0.renderAd(adContainer, adData, onStart, onEnd);
        // Anything thrown by onStopVideo, errors included, is swallowed, so the run still ends
        // normally after a successful render.
        try {
            wrapAd.onStopVideo();
        } catch (Throwable unused) {
        }
    }
}
