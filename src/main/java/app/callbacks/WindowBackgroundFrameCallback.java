/*
 * Choreographer frame callback that sets a BaseActivity's window background to the common window
 * background color when the posted frame runs.
 */
package app.callbacks;

import android.view.Choreographer;

import com.jz.dldj.R;
import com.jz.jzdj.app.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WindowBackgroundFrameCallback implements Choreographer.FrameCallback {
    public final BaseActivity activity;

    public WindowBackgroundFrameCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doFrame(long j) {
        BaseActivity baseActivity = activity;
        // Throws if the constructor was given a null activity, so the window is never read from
        // null.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
