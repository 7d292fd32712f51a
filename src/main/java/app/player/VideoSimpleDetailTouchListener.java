/*
 * Touch listener for the simple detail adapter that returns false for every event, so it consumes
 * nothing and touches reach the view's normal handling.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoSimpleDetailAdapter;

public final class VideoSimpleDetailTouchListener implements View.OnTouchListener {
    public final VideoSimpleDetailAdapter adapter;

    public VideoSimpleDetailTouchListener(VideoSimpleDetailAdapter videoSimpleDetailAdapter) {
        this.adapter = videoSimpleDetailAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoSimpleDetailAdapter videoSimpleDetailAdapter = this.adapter;
        motionEvent.getAction();
        return false;
    }
}
