/*
 * Click listener for a recommendation overlay: it hands the overlay's bean to the adapter's action
 * listener, if any, and then hides the overlay.
 */
package app.player;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;

public final class VideoRecommendClickListener implements View.OnClickListener {
    public final VideoRecommendAdapter adapter;

    public final VideoRecommendAdapter.RecommendOverlay item;
    public VideoRecommendClickListener(VideoRecommendAdapter.RecommendOverlay recommendOverlay, VideoRecommendAdapter videoRecommendAdapter) {
        this.adapter = videoRecommendAdapter;
        this.item = recommendOverlay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        VideoRecommendAdapter videoRecommendAdapter = this.adapter;
        VideoRecommendAdapter.RecommendOverlay overlay = this.item;

        VideoRecommendAdapter.ItemActionListener itemActionListener = videoRecommendAdapter.getActionListener();
        if (itemActionListener != null) {
            itemActionListener.onClick(overlay.getBean());

        }
        // This runs whether or not a listener is set, so a click always closes the overlay.
        videoRecommendAdapter.hideOverlay();
    }
}
