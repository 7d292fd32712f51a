/*
 * Choreographer frame callback that, on the frame it was posted for, sets the held BaseActivity's
 * window background to the common_window_background colour resource; the frame time argument is
 * ignored.
 */
package app.listener;

import android.view.Choreographer;

import com.jz.dldj.R;
import com.jz.jzdj.app.BaseActivity;

public final class BaseActivityFrameCallback implements Choreographer.FrameCallback {
    public final BaseActivity activity;

    public BaseActivityFrameCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void doFrame(long j) {
        BaseActivity baseActivity = this.activity;
        baseActivity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
