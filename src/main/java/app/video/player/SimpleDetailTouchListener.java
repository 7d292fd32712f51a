/*
 * Reads the touch action but does nothing with it, and never consumes the event.
 */
package app.video.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoSimpleDetailAdapter;

public final class SimpleDetailTouchListener implements View.OnTouchListener {

    public final VideoSimpleDetailAdapter adapter;

    public SimpleDetailTouchListener(VideoSimpleDetailAdapter videoSimpleDetailAdapter) {
        this.adapter = videoSimpleDetailAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getAction();
        // Returning false lets the view and its parents handle the touch as if no listener were
        // attached.
        return false;
    }
}
