/*
 * Forwards touches for two player activities, picked by type. Type 0 feeds events to
 * ShortVideoActivity2's episodeList and any other value to SimplePlayerActivity's rvShortVideo.
 * The target view's onTouchEvent result is returned as the consumed flag.
 */
package app.video.player;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.databinding.ActivitySimpleVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity;
import com.lib.base_module.baseUI.BaseViewModelActivity;

public final class ShortVideoTouchListener implements View.OnTouchListener {

    // 0 for ShortVideoActivity2, otherwise SimplePlayerActivity.
    public final int type;

    /**
     * The activity is held as the common base type and cast on each touch, so it must match the
     * type code or the cast fails.
     */
    public final BaseViewModelActivity activity;

    public ShortVideoTouchListener(BaseViewModelActivity baseViewModelActivity, int type) {
        this.type = type;
        this.activity = baseViewModelActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                ShortVideoActivity2 this$0 = (ShortVideoActivity2) this.activity;
                return this$0.getBinding().episodeList.onTouchEvent(motionEvent);
            default:
                SimplePlayerActivity this$02 = (SimplePlayerActivity) this.activity;
                return this$02.getBinding().rvShortVideo.onTouchEvent(motionEvent);
        }
    }
}
