/*
 * Choreographer frame callback that sets the held activity's window background to the common
 * window background color when the posted frame runs.
 */
package app.callbacks;

import android.view.Choreographer;

import com.jz.dldj.R;
import com.jz.jzdj.app.BaseBasicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BasicWindowBackgroundFrameCallback implements Choreographer.FrameCallback {
    public final BaseBasicActivity activity;

    public BasicWindowBackgroundFrameCallback(BaseBasicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doFrame(long j) {
        BaseBasicActivity basicActivity = activity;
        int defaultValue = BaseBasicActivity.REQUEST_CODE;
        // Throws if the constructor was given a null activity, before the window is touched.
        Intrinsics.checkNotNullParameter(basicActivity, "this$0");
        basicActivity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
