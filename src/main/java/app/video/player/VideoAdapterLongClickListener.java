/*
 * On long click, marks the detail adapter as long-pressing and fires its onLongPressStart
 * callback; the touch listeners in this package clear the flag on up or cancel.
 */
package app.video.player;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.jvm.functions.Function0;

public final class VideoAdapterLongClickListener implements View.OnLongClickListener {

    public final VideoDetailAdapter adapter;

    public VideoAdapterLongClickListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VideoDetailAdapter this$0 = this.adapter;
        this$0.isLongPressing = true;
        Function0 function0 = this$0.onLongPressStart;
        if (function0 != null) {
            function0.invoke();
        }
        // Returning true consumes the long click, so no ordinary click fires on release.
        return true;
    }
}
