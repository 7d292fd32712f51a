/*
 * Touch listener whose result is whatever episodeList returns for the same event, so the attached
 * view reports a touch as handled exactly when episodeList does.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

/**
 * Forwards every touch on the attached view to the binding's episodeList.
 */
public final class VideoTouchListener implements View.OnTouchListener {

    public VideoTouchListener(ShortVideoActivity2 shortVideoActivity2) {
        this.activity = shortVideoActivity2;
    }

    public final ShortVideoActivity2 activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ShortVideoActivity2 shortVideoActivity2 = activity;
        int initialPosition = ShortVideoActivity2.initialPosition;
        // The MotionEvent is passed unchanged, so its coordinates stay relative to the attached
        // view rather than to episodeList.
        return shortVideoActivity2.getBinding().episodeList.onTouchEvent(motionEvent);
    }
}
