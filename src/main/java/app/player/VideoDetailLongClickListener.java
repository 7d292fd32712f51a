/*
 * Long-press listener for the video detail list: it flags the adapter as playing, runs the
 * adapter's onEmptyClick function if it is set, and consumes the event.
 */
package app.player;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoDetailLongClickListener implements View.OnLongClickListener {
    public final VideoDetailAdapter adapter;

    public VideoDetailLongClickListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VideoDetailAdapter videoDetailAdapter = this.adapter;
        int i8 = VideoDetailAdapter.initialIndex;
        // The touch listeners clear this flag on ACTION_UP or ACTION_CANCEL and then call
        // onTouchUp.
        videoDetailAdapter.setPlaying(true);
        Function0<Unit> function0 = videoDetailAdapter.getOnEmptyClick();
        if (function0 != null) {
            function0.invoke();
        }
        return true;
    }
}
