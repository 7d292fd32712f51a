/*
 * Packages one loadAd call on the helper as a Runnable so it can be queued and run later. The
 * container, ad item and start/end callbacks are fixed when it is built and forwarded in the same
 * order.
 */
package app.video.player;

import android.widget.FrameLayout;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;

public final class AdLoadRunnable implements Runnable {

    public final VideoDetailAdHelper helper;

    public final FrameLayout adContainer;

    public final ListItem adData;

    public final Function0 onStart;

    public final Function0 onEnd;

    public AdLoadRunnable(VideoDetailAdHelper videoDetailAdHelper, FrameLayout frameLayout, ListItem adData, Function0 function0, Function0 function02) {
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
        ListItem adData = this.adData;
        Function0 onStart = this.onStart;
        Function0 onEnd = this.onEnd;
        // The ad item here is a ListItem going to loadAd, unlike AdRenderRunnable, which passes
        // AdData to renderAd.
        this$0.loadAd(adContainer, adData, onStart, onEnd);
    }
}
