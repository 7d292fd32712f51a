/*
 * Runnable that, when run, asks the given short video activity's view model to load the welfare
 * widget, so whatever runs the task decides when that load happens.
 */
package app.player;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public final class ShortVideoLoadTask implements Runnable {
    public final ShortVideoActivity2 activity;

    public ShortVideoLoadTask(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        shortVideoActivity2.getViewModel().loadWelfareWidget();
    }
}
