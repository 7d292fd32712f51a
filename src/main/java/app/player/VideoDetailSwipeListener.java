/*
 * Touch listener for the video detail adapter that splits events in two. A press goes to the
 * adapter's onTouch function, while the release or cancel that ends a long press resets the
 * playing flag and fires onTouchUp.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoDetailSwipeListener implements View.OnTouchListener {
    public final VideoDetailAdapter adapter;

    public VideoDetailSwipeListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoDetailAdapter videoDetailAdapter = this.adapter;
        int i8 = VideoDetailAdapter.initialIndex;
        int action = motionEvent.getAction();
        // 0 = ACTION_DOWN, 1 = ACTION_UP, 3 = ACTION_CANCEL
        if (action != 0) {
            // isPlaying is set by the long-press listener, so only a release after a long press
            // reaches onTouchUp; every non-down event returns false.
            if ((action == 1 || action == 3) && videoDetailAdapter.isPlaying()) {
                videoDetailAdapter.setPlaying(false);
                Function0<Unit> function0 = videoDetailAdapter.getOnTouchUp();
                if (function0 != null) {
                    function0.invoke();
                }
            }
            return false;
        }
        Boolean bool = Boolean.FALSE;
        Function1 function1;
        // While the view model reports a speed change, presses are not consumed.
        if (!videoDetailAdapter.getViewModel().isSpeedChanged() && (function1 = videoDetailAdapter.getOnTouch()) != null) {
            bool = (Boolean) function1.invoke(motionEvent);
        }
        return bool.booleanValue();
    }
}
