/*
 * Click listener for one item of the hot list. It passes the recommend bean and the holder's
 * current model position to the adapter's item click listener, and does nothing when none is set.
 */
package app.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoHotListAdapter;

import kotlin.jvm.functions.Function2;

public final class VideoHotListClickListener implements View.OnClickListener {
    public final VideoHotListAdapter adapter;
    public final RecommendVideoBean recommendBean;
    public final BindingAdapter.BindingViewHolder holder;

    public VideoHotListClickListener(VideoHotListAdapter videoHotListAdapter, RecommendVideoBean recommendVideoBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoHotListAdapter;
        this.recommendBean = recommendVideoBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        VideoHotListAdapter videoHotListAdapter = this.adapter;
        RecommendVideoBean recommendBean = this.recommendBean;
        BindingAdapter.BindingViewHolder viewHolder = this.holder;

        Function2 function2 = videoHotListAdapter.getItemClickListener();
        if (function2 != null) {
            // The position comes from the holder at click time, so an item moved after binding
            // reports where it is now.
            function2.invoke(recommendBean,viewHolder.getModelPosition());

        }
    }
}
