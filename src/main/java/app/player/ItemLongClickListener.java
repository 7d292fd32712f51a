/*
 * Long-click listener that marks the adapter as playing, then calls the adapter's onEmptyClick
 * callback if one is set.
 */
package app.player;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

import kotlin.jvm.functions.Function0;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public ItemLongClickListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    public final VideoDetailAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        VideoDetailAdapter videoDetailAdapter = adapter;
        int initialIndex = VideoDetailAdapter.initialIndex;
        videoDetailAdapter.setPlaying(true);
        Function0 function0 = videoDetailAdapter.getOnEmptyClick();
        if (function0 != null) {
            function0.invoke();
        }
        // Returning true consumes the long press, so the view does not also deliver a normal click
        // for it.
        return true;
    }
}
