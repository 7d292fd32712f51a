/*
 * Forwards every touch on the view it is attached to into the activity's episodeList view, so
 * gestures made there drive that list.
 */
package app.video.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class ActivityTouchListener implements View.OnTouchListener {

    public final ShortVideoActivity2 activity;

    public ActivityTouchListener(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ShortVideoActivity2 this$0 = this.activity;
        // Returns the list's own result, so the touch counts as handled only when episodeList
        // consumed it.
        return this$0.getBinding().episodeList.onTouchEvent(motionEvent);
    }
}
