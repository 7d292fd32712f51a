/*
 * Same frame callback as the BaseActivity variant but holding a BaseBasicActivity: when its frame
 * runs it sets that window's background to common_window_background, ignoring the frame time it is
 * given.
 */
package app.listener;

import android.view.Choreographer;

import com.jz.dldj.R;
import com.jz.jzdj.app.BaseBasicActivity;

public final class BaseBasicActivityFrameCallback implements Choreographer.FrameCallback {
    public final BaseBasicActivity activity;

    public BaseBasicActivityFrameCallback(BaseBasicActivity baseBasicActivity) {
        this.activity = baseBasicActivity;
    }

    @Override
    public final void doFrame(long j) {
        BaseBasicActivity baseBasicActivity = this.activity;
        baseBasicActivity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
