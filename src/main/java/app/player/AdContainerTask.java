/*
 * Runnable that holds an ad helper, a container and three callbacks, and when run has the helper
 * show its bottom feed ad in that container. It keeps no state beyond these construction-time
 * references.
 */
package app.player;

import android.view.ViewGroup;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdContainerTask implements Runnable {

    public AdContainerTask(ViewGroup viewGroup, VideoDetailAdHelper videoDetailAdHelper, Function0 onShow, Function0 onDismiss, Function2 onLoaded) {
        this.helper = videoDetailAdHelper;
        this.container = viewGroup;
        this.onLoaded = onLoaded;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    public final VideoDetailAdHelper helper;
    public final ViewGroup container;
    public final Function2 onLoaded;
    public final Function0 onShow;
    public final Function0 onDismiss;

    @Override
    public final void run() {
        VideoDetailAdHelper videoDetailAdHelper = helper;
        ViewGroup viewGroup = container;
        Function2 onLoaded = this.onLoaded;
        Function0 onShow = this.onShow;
        Function0 onDismiss = this.onDismiss;
        // Callbacks are passed as loaded, show, dismiss, not in the constructor's show, dismiss,
        // loaded order.
        videoDetailAdHelper.showBottomFeedAd(viewGroup, onLoaded, onShow, onDismiss);
    }
}
