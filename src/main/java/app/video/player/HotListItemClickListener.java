/*
 * Handles clicks on one hot-list row. It keeps the adapter, the row's bean and its view holder,
 * and on click reports the bean and the holder's model position to the adapter's onItemClick
 * callback.
 */
package app.video.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoHotListAdapter;

import kotlin.jvm.functions.Function2;

public final class HotListItemClickListener implements View.OnClickListener {

    public final VideoHotListAdapter adapter;

    public final RecommendVideoBean bean;

    public final BindingAdapter.BindingViewHolder holder;

    public HotListItemClickListener(VideoHotListAdapter videoHotListAdapter, RecommendVideoBean recommendVideoBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoHotListAdapter;
        this.bean = recommendVideoBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoHotListAdapter this$0 = this.adapter;
        RecommendVideoBean nm = this.bean;
        BindingAdapter.BindingViewHolder this_bindNormalViewHolder = this.holder;
        Function2 function2 = this$0.onItemClick;
        // With no callback registered, the click is dropped.
        if (function2 != null) {
            // The position is read from the holder at click time rather than captured at bind
            // time, so it follows the row's current model position.
            function2.invoke(nm, this_bindNormalViewHolder.getModelPosition());
        }
    }
}
