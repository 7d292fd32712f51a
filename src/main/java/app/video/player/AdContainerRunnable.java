/*
 * Wraps one showBottomFeedAd call on the helper in a Runnable so it can be queued and run later.
 * The container and the load, start and end callbacks are fixed when it is built.
 */
package app.video.player;

import android.view.ViewGroup;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdContainerRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final ViewGroup adContainer;

    public final Function2 onLoad;

    public final Function0 onStart;

    public final Function0 onEnd;

    /**
     * The Function2 is the last parameter but becomes the second argument of showBottomFeedAd. The
     * two Function0 values map to onStart and onEnd in the order given.
     */
    public AdContainerRunnable(ViewGroup viewGroup, VideoDetailAdHelper videoDetailAdHelper, Function0 function0, Function0 function02, Function2 function2) {
        this.helper = videoDetailAdHelper;
        this.adContainer = viewGroup;
        this.onLoad = function2;
        this.onStart = function0;
        this.onEnd = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoDetailAdHelper this$0 = this.helper;
        ViewGroup adContainer = this.adContainer;
        Function2 onLoad = this.onLoad;
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        this$0.showBottomFeedAd(adContainer, onLoad, onStart, onEnd);
    }
}
