/*
 * Handles clicks on a normal recommend-list row. On click it passes the row's bean and current
 * model position to the adapter's onShowListener, a different callback from the onItemClick the
 * hot list uses.
 */
package app.video.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;

import kotlin.jvm.functions.Function2;

public final class RecommendItemClickListener implements View.OnClickListener {

    public final VideoRecommendAdapter adapter;

    public final RecommendVideoBean bean;

    public final BindingAdapter.BindingViewHolder holder;

    public RecommendItemClickListener(VideoRecommendAdapter videoRecommendAdapter, RecommendVideoBean recommendVideoBean, BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.adapter = videoRecommendAdapter;
        this.bean = recommendVideoBean;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoRecommendAdapter this$0 = this.adapter;
        RecommendVideoBean nm = this.bean;
        BindingAdapter.BindingViewHolder this_bindNormalViewHolder = this.holder;
        // The callback is read from the adapter field on each click, so one set after binding is
        // still used; a null callback skips the click.
        Function2 function2 = this$0.onShowListener;
        if (function2 != null) {
            // The model position is taken from the holder at click time. For example, a row that
            // moved from index 3 to 2 after a removal reports 2.
            function2.invoke(nm, this_bindNormalViewHolder.getModelPosition());
        }
    }
}
