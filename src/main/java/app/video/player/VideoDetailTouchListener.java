/*
 * Routes detail-adapter touches by action through the adapter's getters. A down reaches getOnTouch
 * unless the owner has touchLocked set. An up or cancel during a long press clears isLongPressing
 * and runs getOnTouchUp.
 */
package app.video.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoDetailTouchListener implements View.OnTouchListener {

    public final VideoDetailAdapter adapter;

    public VideoDetailTouchListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoDetailAdapter this$0 = this.adapter;
        int action = motionEvent.getAction();
        boolean booleanValue = false;
        // Action 0 is ACTION_DOWN; among the other actions, only 1 (ACTION_UP) and 3
        // (ACTION_CANCEL) do anything, and only while a long press is active.
        if (action != 0) {
            // Up or cancel ends a long press.
            if ((action == 1 || action == 3) && this$0.isLongPressing) {
                this$0.isLongPressing = false;
                Function0 function0 = this$0.getOnTouchUp();
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (!this$0.owner.touchLocked) {
            Function1 function1 = this$0.getOnTouch();
            if (function1 != null) {
                // The callback's Boolean becomes the consumed flag; every other path returns
                // false.
                booleanValue = (Boolean) function1.invoke(motionEvent);
            }
        }
        return booleanValue;
    }
}
