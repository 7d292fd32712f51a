/*
 * Wraps a single refresh of the activity's ShortVideoViewModel in a Runnable so it can be posted
 * or delayed; the view model is looked up when the Runnable runs, not when it is built.
 */
package app.video.player;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public final class ViewModelRefreshRunnable implements Runnable {

    public final ShortVideoActivity2 activity;

    public ViewModelRefreshRunnable(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShortVideoActivity2 this$0 = this.activity;
        this$0.getViewModel().refresh();
    }
}
