/*
 * Handles a tap on a barrage entry in the recommend adapter. It hands the holder's bean to the
 * action listener's onBeanSelected, then hides the barrage.
 */
package app.video.player;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;

public final class RecommendApplyClickListener implements View.OnClickListener {

    public final VideoRecommendAdapter adapter;

    public final VideoRecommendAdapter.BarrageHolder holder;

    /**
     * The holder comes first in the parameters and the adapter second.
     */
    public RecommendApplyClickListener(VideoRecommendAdapter.BarrageHolder barrageHolder, VideoRecommendAdapter videoRecommendAdapter) {
        this.adapter = videoRecommendAdapter;
        this.holder = barrageHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoRecommendAdapter this$0 = this.adapter;
        VideoRecommendAdapter.BarrageHolder this_apply = this.holder;
        VideoRecommendAdapter.OnVideoActionListener onVideoActionListener = this$0.videoActionListener;
        if (onVideoActionListener != null) {
            onVideoActionListener.onBeanSelected(this_apply.bean);
        }
        // The barrage is hidden even when no listener is set.
        this$0.hideBarrage();
    }
}
