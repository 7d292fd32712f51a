/*
 * Runnable that carries an ad helper, a container and three callbacks, and when run asks the
 * helper to show its bottom feed ad in that container. All references are fixed at construction,
 * so the call uses the values captured when the task was created.
 */
package app.player;

import android.view.ViewGroup;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdContainerHideTask implements Runnable {

    public AdContainerHideTask(ViewGroup viewGroup, VideoDetailAdHelper videoDetailAdHelper, Function0 onShow, Function0 onDismiss, Function2 onLoaded) {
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
        // The callbacks reach showBottomFeedAd in loaded, show, dismiss order, which differs from
        // the constructor's show, dismiss, loaded order.
        videoDetailAdHelper.showBottomFeedAd(viewGroup, onLoaded, onShow, onDismiss);
    }
}
